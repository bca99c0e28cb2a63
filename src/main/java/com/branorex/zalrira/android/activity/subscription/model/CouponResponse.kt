/*
 * Response envelope for coupons, carrying a status code, a success flag, a message and the
 * CouponData payload.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

data class CouponResponse(
    @field:SerializedName("code")
    val code: Int? = null,
    @field:SerializedName("data")
    val data: CouponData? = null,
    @field:SerializedName("success")
    val success: Boolean? = null,
    @field:SerializedName("message")
    val message: String? = null
)
