/*
 * Gson model for one web-story category entry, mapping the JSON keys "category_name",
 * "category_name_en" and "sub_key" onto three string fields exposed through plain getters and
 * setters.
 */
package com.branorex.zalrira.android.activity.data.model.webstory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebstoryCategoryItem {

    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("category_name_en")
    @Expose
    private String categoryNameEn;
    /**
     * Any of the three fields stays null when its key is missing from the JSON.
     */
    @SerializedName("sub_key")
    @Expose
    private String subKey;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }


    public String getSubKey() {
        return subKey;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public void setSubKey(String subKey) {
        this.subKey = subKey;
    }

}
