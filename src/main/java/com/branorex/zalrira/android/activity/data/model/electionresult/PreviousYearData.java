/*
 * Gson fills each field from its JSON key and nothing checks the values; enable, native, height
 * and position are all strings, null when their keys are missing, so height and position need
 * parsing before use as numbers.
 */
package com.branorex.zalrira.android.activity.data.model.electionresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One component of a state's election result page; enable ("true") shows it, position orders it on
 * the page.
 */
public class PreviousYearData {
    @SerializedName("enable")
    @Expose
    private String enable;
    /**
     * The trailing underscore is needed because native is a Java keyword; the annotation keeps the
     * JSON key "native".
     */
    @SerializedName("native")
    @Expose
    private String native_;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("height")
    @Expose
    private String height;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("detail")
    @Expose
    private String detail;
    @SerializedName("position")
    @Expose
    private String position;

    public String getEnable() {
        return enable;
    }

    public String getNative() {
        return native_;
    }

    public String getTitle() {
        return title;
    }

    public String getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

    public String getDetail() {
        return detail;
    }

    public String getPosition() {
        return position;
    }
}
