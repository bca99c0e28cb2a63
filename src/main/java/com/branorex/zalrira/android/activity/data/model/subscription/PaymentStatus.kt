/*
 * Gson model of a subscription payment status reply, with each property bound to the JSON key of
 * the same name. Every property is also marked @Expose, so a Gson instance set to skip fields
 * without that annotation still reads and writes all of them. None of the properties has a default
 * value.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentStatus(
    @Expose
    @SerializedName("current_time")
    val current_time: Int,
    @Expose
    @SerializedName("expires_date_ms")
    val expires_date_ms: Int,
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("error")
    val error: Int,
    @Expose
    @SerializedName("package_name")
    val package_name: String,
    @Expose
    @SerializedName("package_id")
    val package_id: String,
    @Expose
    @SerializedName("whats_included")
    val whats_included: String,
    @Expose
    @SerializedName("gateway")
    val gateway: String,
    @Expose
    @SerializedName("autoRenewing")
    val autoRenewing: Boolean,
    @Expose
    @SerializedName("amount")
    val amount: String,
)
