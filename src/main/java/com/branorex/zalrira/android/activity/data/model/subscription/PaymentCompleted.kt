/*
 * Models a payment-completion JSON reply: status, failure and success as strings plus an integer
 * error code, each bound by SerializedName and marked Expose.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentCompleted(
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("failure")
    val failure: String,
    @Expose
    @SerializedName("success")
    val success: String,
    @Expose
    @SerializedName("error")
    val error: Int
)
