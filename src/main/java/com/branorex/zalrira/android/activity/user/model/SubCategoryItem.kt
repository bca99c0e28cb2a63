/*
 * Gson reads one subcategory from snake_case JSON keys. isSelected is typed as a String, not a
 * Boolean, and every field may be null.
 */
package com.branorex.zalrira.android.activity.user.model

import com.google.gson.annotations.SerializedName

data class SubCategoryItem(

    @SerializedName("category_name")
    val categoryName: String? = null,

    @SerializedName("is_selected")
    val isSelected: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("category_slug")
    val categorySlug: String? = null

)
