/*
 * Response envelope for a subscription cancellation, in which data is typed Any, so Gson fills it
 * with generic maps, lists or primitives.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

data class CancelSubscriptionResponse(
    @field:SerializedName("code")
    val code: Int? = null,
    @field:SerializedName("data")
    val data: Any? = null,
    @field:SerializedName("success")
    val success: Boolean? = null,
    @field:SerializedName("message")
    val message: String? = null
)
