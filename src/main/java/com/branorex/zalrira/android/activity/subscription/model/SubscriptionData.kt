/*
 * Holds one subscription record as parsed by Gson, with every field nullable so that a JSON key
 * left out of the payload reads as null. The record's only logic is a derived property that
 * flattens the feature list into one comma-separated string of identifiers.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

data class SubscriptionData(

    @field:SerializedName("end_date")
    val endDate: String? = null,

    @field:SerializedName("sell_price")
    val sellPrice: String? = null,

    @field:SerializedName("subscription_description")
    val subscriptionDescription: String? = null,

    @field:SerializedName("subscription_name")
    val subscriptionName: String? = null,

    @field:SerializedName("free_trial_duration")
    val freeTrialDuration: Int? = null,

    @field:SerializedName("highlight_text_hi")
    val highlightTextHi: String? = null,

    @field:SerializedName("subscription_duration")
    val subscriptionDuration: Int? = null,

    @field:SerializedName("features")
    val features: List<FeaturesItem?>? = null,

    @field:SerializedName("bundle_products")
    val bundleProducts: List<BundleProductsItem?>? = null,

    @field:SerializedName("highlight_text")
    val highlightText: String? = null,

    @field:SerializedName("subscription_description_ta")
    val subscriptionDescriptionTa: String? = null,

    @field:SerializedName("currency")
    val currency: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("free_trial_type")
    val freeTrialType: String? = null,

    @field:SerializedName("subscription_name_ta")
    val subscriptionNameTa: String? = null,

    @field:SerializedName("start_date")
    val startDate: String? = null,

    @field:SerializedName("transaction_id")
    val transactionId: String? = null,

    @field:SerializedName("subscription_image")
    val subscriptionImage: String? = null,

    @field:SerializedName("duration_type")
    val durationType: String? = null,

    @field:SerializedName("mrp_price")
    val mrpPrice: String? = null,

    @field:SerializedName("subscription_description_hi")
    val subscriptionDescriptionHi: String? = null,

    @field:SerializedName("highlight_text_ta")
    val highlightTextTa: String? = null,

    @field:SerializedName("subscription_name_hi")
    val subscriptionNameHi: String? = null,

    @field:SerializedName("subscription_type")
    val subscriptionType: String? = null,

    @field:SerializedName("row_id")
    val rowId: Int? = null,

    @field:SerializedName("is_cancelled")
    val isCancelled: Boolean? = null
){
        // This is a getter, so it is recomputed on every read. Because it is declared in the body,
        // it is not part of the generated equals, hashCode, copy or toString.
        val allFeatureIdentifiersString: String
            get() {
                // A null list and an empty list both give "".
                return if (features.isNullOrEmpty()) {
                    ""
                } else {
                    // Null items and items whose featureIdentifier is null are skipped. For
                    // example, items with identifiers "a", none and "b" give "a,b", and a list
                    // where every item is skipped also gives "".
                    features.mapNotNull { it?.featureIdentifier }.joinToString(",")
                }
            }
    }
