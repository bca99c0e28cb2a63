/*
 * Immutable Gson target for one category JSON object, with every value read as a nullable String.
 * Every constructor parameter defaults to null, so Kotlin also generates a no-argument constructor
 * for the class.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.SerializedName

/**
 * A numeric item_count such as 12 is read through Gson's String handling as the text "12".
 */
data class NewsCategoryItem(
    @SerializedName("item_count")
    val itemCount: String? = null,

    @SerializedName("category_id")
    val categoryId: String? = null,

    @SerializedName("read_more")
    val readMore: String? = null,

    @SerializedName("label_color")
    val labelColor: String? = null,

    @SerializedName("darkmode_label_color")
    val darkModelabelColor: String? = null,

    @SerializedName("imageurl")
    val imageurl: String? = null,

    @SerializedName("titleShown")
    val titleShown: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("name_en")
    val nameEn: String? = null,

    @SerializedName("imageurl_dark")
    val imageurlDark: String? = null,

    @SerializedName("design_type")
    val designType: String? = null,

    @SerializedName("key")
    val key: String? = null
)
