package com.branorex.zalrira.android.activity.data.model.electionresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One component of a state's election result page; enable ("true") shows it, position orders it on
 * the page.
 * A web page of the given height.
 */
public class WebviewComponent3 {
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("enable")
    @Expose
    private String enable;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("height")
    @Expose
    private String height;
    @SerializedName("position")
    @Expose
    private String position;

    public String getUrl() {
        return url;
    }

    public String getEnable() {
        return enable;
    }

    public String getTitle() {
        return title;
    }

    public String getHeight() {
        return height;
    }

    public String getPosition() {
        return position;
    }
}
