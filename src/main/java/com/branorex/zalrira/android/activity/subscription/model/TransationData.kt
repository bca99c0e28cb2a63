/*
 * Holds one subscription payment record (plan, pricing, tax, promo code, gateway identifiers and
 * payer name), filled from JSON by Gson through the serialized names on each property.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * Gson can use it, and any key missing from the JSON leaves its property null. Money and tax
 * figures such as sellPrice, payableAmount and cgst are Strings, so callers must parse them before
 * doing arithmetic. Gson accepts a JSON number for a String field, but a non-numeric string in an
 * Int field such as promoCodeDiscountValue or userId makes parsing fail. As a data class, equals,
 * hashCode and copy compare or copy all of these fields.
 */
data class TransationData(
    @SerializedName("sgst")
    val sgst: String?=null,
    @SerializedName("razorpay_plan_id")
    val razorpayPlanId: String?=null,
    @SerializedName("sell_price")
    val sellPrice: String?=null,
    @SerializedName("subscription_name")
    val subscriptionName: String?=null,
    @SerializedName("free_trial_duration")
    val freeTrialDuration: Int?=null,
    @SerializedName("gst")
    val gst: String?=null,
    @SerializedName("promo_code")
    val promoCode: String?=null,
    @SerializedName("promo_code_max_discount_value")
    val promoCodeMaxDiscountValue: String?=null,
    @SerializedName("razorpay_payment_id")
    val razorpayPaymentId: String?=null,
    @SerializedName("igst")
    val igst: String?=null,
    @SerializedName("subscription_duration")
    val subscriptionDuration: Int?=null,
    @SerializedName("subscription_id")
    val subscriptionId: Int?=null,
    @SerializedName("promo_code_discount_type")
    val promoCodeDiscountType: String?=null,
    @SerializedName("product_id")
    val productId: Int?=null,
    @SerializedName("return_url")
    val returnUrl: String?=null,
    @SerializedName("base_amount")
    val baseAmount: String?=null,
    @SerializedName("currency")
    val currency: String?=null,
    @SerializedName("id")
    val id: Int?=null,
    @SerializedName("free_trial_type")
    val freeTrialType: String?=null,
    @SerializedName("first_name")
    val firstName: String?=null,
    @SerializedName("transaction_id")
    val transactionId: String?=null,
    @SerializedName("duration_type")
    val durationType: String?=null,
    @SerializedName("payment_status")
    val paymentStatus: String?=null,
    @SerializedName("razorpay_sub_id")
    val razorpaySubId: String?=null,
    @SerializedName("last_name")
    val lastName: String?=null,
    @SerializedName("mrp_price")
    val mrpPrice: String?=null,
    @SerializedName("cgst")
    val cgst: String?=null,
    @SerializedName("promo_code_discount_value")
    val promoCodeDiscountValue: Int?=null,
    @SerializedName("user_id")
    val userId: Int?=null,
    @SerializedName("razorpay_order_id")
    val razorpayOrderId: String?=null,
    @SerializedName("subscription_type")
    val subscriptionType: String?=null,
    @SerializedName("payable_amount")
    val payableAmount: String?=null,
    @SerializedName("promo_code_discount_amount")
    val promoCodeDiscountAmount: String?=null,
    @SerializedName("razorpay_status")
    val razorpayStatus: String?=null
)
