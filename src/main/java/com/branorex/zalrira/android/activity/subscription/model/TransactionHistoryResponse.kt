package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * The user's transactions of a year.
 */
data class TransactionHistoryResponse(
    @field:SerializedName("success")
    val success: Boolean? = null,

    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("data")
    val data: TxnData? = null
)
