package com.branorex.zalrira.android.activity.data.model.statelistmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One state of the state list with its sub-categories (cities).
 */
public class AppCategory {
    @SerializedName("id")
    private String id;
    @SerializedName("label")
    private String label;
    @SerializedName("value")
    private String value;
    @SerializedName("sub")
    private List<Sub> sub;

    public String getValue() {
        return value;
    }

    public List<Sub> getSub() {
        return sub;
    }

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
