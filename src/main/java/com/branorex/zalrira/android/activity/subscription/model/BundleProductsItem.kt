/*
 * Gson-mapped description of one product in a bundle, holding its domain and image URLs, its
 * locale codes and its name; every field defaults to null when its key is missing.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

data class BundleProductsItem(
    @field:SerializedName("domain_url")
    val domainUrl: String? = null,
    @field:SerializedName("image_url")
    val imageUrl: String? = null,
    @field:SerializedName("short_locale")
    val shortLocale: String? = null,
    @field:SerializedName("locale")
    val locale: String? = null,
    @field:SerializedName("product_name")
    val productName: String? = null
)
