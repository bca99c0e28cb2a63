package com.branorex.zalrira.android.activity.data.model.classifiedAdPost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The posted ad's category reply: the ad type.
 */
public class CategoryAdsPost {
    @SerializedName("ads_type")
    @Expose
    private String adsType;

    public String getAdsType() {
        return adsType;
    }
}
