package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to starting a payment: data.transationData carries the transaction to pay; code 409
 * means the user already holds the plan.
 */
data class PaymentInitiateResponse(
    @field:SerializedName("success")
    val success: Boolean? = null,

    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("data")
    val data: PaymentInitiateResponse.InitiateData? = null
) {
    data class InitiateData(
        @field:SerializedName("transationData")
        val transationData: TransactionData? = null
    )
}
