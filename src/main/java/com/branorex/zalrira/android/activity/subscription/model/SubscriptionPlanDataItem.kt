/*
 * Represents one subscription plan parsed by Gson from JSON. Every mapped field is nullable, so a
 * missing key leaves that field at its default. It also carries a local selection flag.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can call, leaving defaults in place for absent keys. Prices stay strings as received.
 * isSelected has no SerializedName, so Gson matches it by its own name, and it is a var so callers
 * can change it after parsing.
 */
data class SubscriptionPlanDataItem(
@SerializedName("subscription_image") val subscriptionImage:Any? = null,

	@SerializedName("sell_price") val sellPrice:String? = null,

	@SerializedName("duration_type") val durationType:String? = null,

	@SerializedName("subscription_description_hi") val subscriptionDescriptionHi:String? = null,

	@SerializedName("subscription_description") val subscriptionDescription:String? = null,

	@SerializedName("subscription_name") val subscriptionName:String? = null,

	@SerializedName("subscription_name_hi") val subscriptionNameHi:String? = null,

	@SerializedName("free_trial_duration") val freeTrialDuration:Int? = null,

	@SerializedName("mrp_price") val mrpPrice:String? = null,

	@SerializedName("subscription_duration") val subscriptionDuration:Int? = null,

	@field:SerializedName("features") val features:List<FeaturesItem>? = null,

	@field:SerializedName("bundle_products") val bundleProducts:List<BundleProductsItem>? = null,

	@SerializedName("highlight_text") val highlightText:String? = null,

	@SerializedName("highlight_text_hi") val highlightTextHi:String? = null,

	@SerializedName("currency") val currency:String? = null,

	@SerializedName("id") val id:Int? = null,

	@SerializedName("subscription_type") val subscriptionType:String? = null,

	@SerializedName("free_trial_type") val freeTrialType:String? = null,

    var isSelected:Boolean=false,
)
