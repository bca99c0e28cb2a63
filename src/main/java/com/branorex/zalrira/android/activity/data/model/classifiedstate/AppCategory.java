/*
 * Gson sets id and label from their JSON keys; label alone has a setter, so callers can replace
 * the shown text after parsing while id stays as received.
 */
package com.branorex.zalrira.android.activity.data.model.classifiedstate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One state of the classified state list.
 */
public class AppCategory {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("label")
    @Expose
    private String label;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
