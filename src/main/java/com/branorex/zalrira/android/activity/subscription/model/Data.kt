/*
 * Gson reads the subscriptionPlanData key into a list of SubscriptionPlanDataItem entries.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * The list stays null when the key is absent.
 */
data class Data(
    @SerializedName("subscriptionPlanData") val subscriptionPlanData: List<SubscriptionPlanDataItem>? = null
)
