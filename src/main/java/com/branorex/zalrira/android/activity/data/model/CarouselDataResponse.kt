/*
 * Holds one carousel item as nine optional strings, each mapped by Gson from the JSON key of the
 * same name.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing key leaves it null, and Kotlin also generates a
 * no-argument constructor.
 */
data class CarouselDataResponse(
    @SerializedName("imgName")
    val imgName: String? = null,
    @SerializedName("modDate")
    val modDate: String? = null,
    @SerializedName("webTitleUrl")
    val webTitleUrl: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("subcategory")
    val subcategory: String? = null,
    @SerializedName("headline")
    val headline: String? = null
)
