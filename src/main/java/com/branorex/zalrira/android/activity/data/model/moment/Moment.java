package com.branorex.zalrira.android.activity.data.model.moment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One moment of an election timeline: type is video, article_id or photo, destination the video code
 * or article id.
 */
public class Moment {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("sub_title")
    @Expose
    private String subTitle;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("destination")
    @Expose
    private String destination;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getDestination() {
        return destination;
    }
}
