package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * The PayU payment result the checkout hands back.
 */
data class PayUDataResponse(
    @field:SerializedName("txnid")
    val txnid: String? = null,

    @field:SerializedName("mode")
    val mode: String? = null,

    @field:SerializedName("productinfo")
    val productinfo: String? = null,

    @field:SerializedName("amount")
    val amount: String? = null,

    @field:SerializedName("addedon")
    val addedon: String? = null
)
