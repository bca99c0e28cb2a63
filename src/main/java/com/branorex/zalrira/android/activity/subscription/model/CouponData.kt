/*
 * Wraps the promoCodes list, and both the list and its entries may be null.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

data class CouponData(
    @field:SerializedName("promoCodes")
    val promoCodes: List<PromoCodesItem?>? = null
)
