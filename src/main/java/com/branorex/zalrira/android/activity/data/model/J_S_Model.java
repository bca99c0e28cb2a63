package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One joke or shayari card: its image.
 */
public class J_S_Model {
    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }
}
