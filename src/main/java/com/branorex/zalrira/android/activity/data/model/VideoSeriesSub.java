/*
 * Maps one series entry from JSON as five strings: key type, sub key, image URL, sub label and key
 * source.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoSeriesSub {
    @SerializedName("key_type")
    @Expose
    public String keyType;

    @SerializedName("sub_key")
    @Expose
    public String subKey;

    @SerializedName("image_url")
    @Expose
    public String imageURL;

    @SerializedName("sub_label")
    @Expose
    public String subLabel;

    @SerializedName("key_source")
    @Expose
    public String keySource;
}
