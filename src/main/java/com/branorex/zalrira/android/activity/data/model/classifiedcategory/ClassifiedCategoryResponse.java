/*
 * Gson fills category from the "category" JSON array; the list is null when that key is missing
 * and empty for an empty array.
 */
package com.branorex.zalrira.android.activity.data.model.classifiedcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The classified category list.
 */
public class ClassifiedCategoryResponse {
    @SerializedName("category")
    @Expose
    private List<Category> category;

    public List<Category> getCategory() {
        return category;
    }
}
