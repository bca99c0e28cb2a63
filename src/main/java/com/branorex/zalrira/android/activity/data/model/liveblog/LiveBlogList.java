package com.branorex.zalrira.android.activity.data.model.liveblog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the election live-blog strip: its title, the kind of target (article_id, photo,
 * liveblog or url) and the target itself (an article id, an image URL, a live-blog id or a URL).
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
