package com.branorex.zalrira.android.activity.data.model.constituency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One constituency tile: its name and the page it opens.
 */
public class Locations {
    @SerializedName("location_name")
    @Expose
    private String locationName;
    @SerializedName("url")
    @Expose
    private String url;

    public String getLocationName() {
        return locationName;
    }

    public String getUrl() {
        return url;
    }
}
