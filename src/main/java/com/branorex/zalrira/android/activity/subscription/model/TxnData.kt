package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * The transactions of the history list.
 */
data class TxnData(
    @field:SerializedName("txnHistory")
    val txnHistory: List<TxnHistoryItem?>? = null
)
