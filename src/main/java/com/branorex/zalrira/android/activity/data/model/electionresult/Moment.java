package com.branorex.zalrira.android.activity.data.model.electionresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One component of a state's election result page; enable ("true") shows it, position orders it on
 * the page.
 */
public class Moment {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("base_url")
    @Expose
    private String baseUrl;
    @SerializedName("sub_url")
    @Expose
    private String subUrl;
    @SerializedName("enable")
    @Expose
    private String enable;
    @SerializedName("position")
    @Expose
    private String position;

    public String getTitle() {
        return title;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getSubUrl() {
        return subUrl;
    }

    public String getEnable() {
        return enable;
    }

    public String getPosition() {
        return position;
    }
}
