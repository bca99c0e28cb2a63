/*
 * Describes one subscription offer as read from JSON by Gson, with each field bound to its key
 * through SerializedName and marked with Expose. Price, tax, duration and ids all stay strings, so
 * any arithmetic or comparison needs parsing by the caller first.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only is_subscribed is a var, so it can be flipped on an existing instance; because data class
 * equality covers it, flipping it also changes equals and hashCode results.
 */
data class SubscriptionPackageItem(
    @Expose
    @SerializedName("Description_Notinclude")
    val Description_Notinclude: String,
    @Expose
    @SerializedName("Description_include")
    val Description_include: String,
    @Expose
    @SerializedName("Package_name")
    val Package_name: String,
    @Expose
    @SerializedName("package_duration")
    val package_duration: String,
    @Expose
    @SerializedName("package_id")
    val package_id: String,
    @Expose
    @SerializedName("g_package_id")
    val g_package_id: String,
    @Expose
    @SerializedName("whats_included")
    val whats_included: String,
    @Expose
    @SerializedName("package_image_url")
    val package_image_url: String,
    @Expose
    @SerializedName("package_price")
    val package_price: String,
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("is_subscribed")
    var is_subscribed: Boolean,
    @Expose
    @SerializedName("tax")
    val tax: String
)
