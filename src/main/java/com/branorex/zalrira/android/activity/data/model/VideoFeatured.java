/*
 * Maps one featured-video section from JSON into five strings. item_count stays a string, so
 * callers must parse it if they need a number.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoFeatured {
    @SerializedName("key_type")
    @Expose
    public String keyType;
    @SerializedName("sub_key")
    @Expose
    public String subKey;
    @SerializedName("item_count")
    @Expose
    public String itemCount;
    @SerializedName("label")
    @Expose
    public String label;
    @SerializedName("read_more")
    @Expose
    public String readMore;
}
