/*
 * Gson fills these nullable fields from the coupon-check reply, so any missing key stays null; the
 * coupon itself sits one level down, inside data.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to a coupon check: data.promoCode is the coupon when it applies.
 */
data class ValidateCouponResponse(
    @field:SerializedName("success")
    val success: Boolean? = null,

    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("data")
    val data: ValidateCouponResponse.CouponValidData? = null
) {
    /**
     * Wraps the single coupon object, which is null when the reply's data has no promoCode.
     */
    data class CouponValidData(
        @field:SerializedName("promoCode")
        val promoCode: PromoCodesItem? = null
    )
}
