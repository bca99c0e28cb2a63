/*
 * Gson fills each field from the JSON key named on it; every value, including the flags enable and
 * native and the position, is a string and is null when its key is absent.
 */
package com.branorex.zalrira.android.activity.data.model.electionresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One component of a state's election result page; enable ("true") shows it, position orders it on
 * the page.
 */
public class LiveTally {
    @SerializedName("feed_url")
    @Expose
    private String feedUrl;
    @SerializedName("enable")
    @Expose
    private String enable;
    /**
     * Named native_ because native is a Java keyword; SerializedName still maps it to the JSON key
     * "native", and getNative returns it.
     */
    @SerializedName("native")
    @Expose
    private String native_;
    @SerializedName("view_more")
    @Expose
    private String viewMore;
    @SerializedName("base_url")
    @Expose
    private String baseUrl;
    /**
     * Stored apart from baseUrl; nothing here joins them.
     */
    @SerializedName("sub_url")
    @Expose
    private String subUrl;
    @SerializedName("position")
    @Expose
    private String position;

    public String getFeedUrl() {
        return feedUrl;
    }

    public String getEnable() {
        return enable;
    }

    public String getNative() {
        return native_;
    }

    public String getViewMore() {
        return viewMore;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getSubUrl() {
        return subUrl;
    }

    public String getPosition() {
        return position;
    }
}
