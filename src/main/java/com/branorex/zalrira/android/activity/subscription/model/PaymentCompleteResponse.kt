package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to completing a payment: data.transationData is the paid transaction.
 */
data class PaymentCompleteResponse(
    @field:SerializedName("success")
    val success: Boolean? = null,

    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("data")
    val data: PayCompleteData? = null
)
