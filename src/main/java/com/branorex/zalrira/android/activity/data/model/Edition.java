package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One e-paper edition (city) of the editions list: its name and its key.
 */
public class Edition {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("key")
    @Expose
    private String key;

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }
}
