package com.branorex.zalrira.android.activity.data.model.liveblog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One live blog entry: its title, and a destination that type says how to open (video,
 * article_id, photo, liveblog or url).
 */
public class LiveBlogList {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("destination")
    private String destination;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getDestination() {
        return destination;
    }
}
