/*
 * Gson maps a JSON reply with a code, a success flag, a message and a CurrentPlanData payload into
 * this class.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a missing key stays null.
 */
data class CurrentPlanResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("data") val data: CurrentPlanData? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null
)
