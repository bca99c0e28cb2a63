package com.branorex.zalrira.android.activity.data.model.classifiedcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One classified category: id, label and the icon shown in the filter grid.
 */
public class Category {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("icon480")
    @Expose
    private String icon480;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getIcon480() {
        return icon480;
    }
}
