package com.branorex.zalrira.android.activity.data.model.electionresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One component of a state's election result page; enable ("true") shows it, position orders it on
 * the page.
 */
public class Videos {
    @SerializedName("sub_key")
    @Expose
    private String subKey;
    @SerializedName("enable")
    @Expose
    private String enable;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("position")
    @Expose
    private String position;

    public String getSubKey() {
        return subKey;
    }

    public String getEnable() {
        return enable;
    }

    public String getTitle() {
        return title;
    }

    public String getPosition() {
        return position;
    }
}
