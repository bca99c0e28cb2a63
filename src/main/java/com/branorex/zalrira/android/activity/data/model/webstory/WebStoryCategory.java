/*
 * Gson model for a JSON object whose "categories" array is read into a list of
 * WebstoryCategoryItem entries.
 */
package com.branorex.zalrira.android.activity.data.model.webstory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WebStoryCategory {

    @SerializedName("categories")
    @Expose
    private List<WebstoryCategoryItem> categories = null;

    public List<WebstoryCategoryItem> getCategories() {
        return categories;
    }


    public void setCategories(List<WebstoryCategoryItem> categories) {
        this.categories = categories;
    }

}
