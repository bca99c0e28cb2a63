package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * The transaction a payment was started for.
 */
data class TransactionData(
    @field:SerializedName("transaction_id")
    val transactionId: String? = null
)
