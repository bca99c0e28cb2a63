/*
 * Holds the current plan's SubscriptionData under the subscriptionData key, and it stays null when
 * that key is absent.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

data class CurrentPlanData(
    @field:SerializedName("subscriptionData")
    val subscriptionData: SubscriptionData? = null
)
