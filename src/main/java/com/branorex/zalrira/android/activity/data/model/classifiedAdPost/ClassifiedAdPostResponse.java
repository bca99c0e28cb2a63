/*
 * Holds the single nested object Gson reads from the category_ads_post key, exposed through plain
 * accessors.
 */
package com.branorex.zalrira.android.activity.data.model.classifiedAdPost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassifiedAdPostResponse {

    /**
     * Null when the key is missing or JSON null, so callers must check it before use.
     */
    @SerializedName("category_ads_post")
    @Expose
    private CategoryAdsPost categoryAdsPost;

    public CategoryAdsPost getCategoryAdsPost() {
        return categoryAdsPost;
    }

    public void setCategoryAdsPost(CategoryAdsPost categoryAdsPost) {
        this.categoryAdsPost = categoryAdsPost;
    }

}
