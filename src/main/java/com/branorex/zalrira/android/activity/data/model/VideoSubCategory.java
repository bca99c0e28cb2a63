/*
 * Maps a video subcategory's JSON keys into strings, and also holds a list of Docs. The list has
 * neither @SerializedName nor @Expose.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoSubCategory {

    @SerializedName("key_type")
    @Expose
    public String key_type;
    @SerializedName("sub_key")
    @Expose
    public String subKey;
    @SerializedName("key_source")
    @Expose
    public String key_source;
    @SerializedName("sub_label")
    @Expose
    public String subLabel;

    @SerializedName("item_count")
    @Expose
    public String itemCount;
    @SerializedName("read_more")
    @Expose
    public String readMore;

    /**
     * Gson would match this only to a key named docsArrayList, and a Gson instance set to include
     * only exposed fields skips it entirely.
     */
    public List<Docs>  docsArrayList;
}
