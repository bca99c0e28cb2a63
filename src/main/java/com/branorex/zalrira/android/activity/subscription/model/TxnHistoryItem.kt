/*
 * Holds one subscription transaction-history record as Gson parses it from JSON, joining plan
 * details, prices, promo-code discount, location and payment identifiers in one immutable value.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

data class TxnHistoryItem(

	@field:SerializedName("sell_price")
	val sellPrice: String? = null,

	@field:SerializedName("subscription_description")
	val subscriptionDescription: String? = null,

	@field:SerializedName("free_trial_duration")
	val freeTrialDuration: Int? = null,

	@field:SerializedName("subscription_name")
	val subscriptionName: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("promo_code")
	val promoCode: String? = null,

	@field:SerializedName("promo_code_max_discount_value")
	val promoCodeMaxDiscountValue: String? = null,

	@field:SerializedName("razorpay_payment_id")
	val razorpayPaymentId: String? = null,

	@field:SerializedName("subscription_duration")
	val subscriptionDuration: Int? = null,

	@field:SerializedName("subscription_id")
	val subscriptionId: Int? = null,

	@field:SerializedName("promo_code_discount_type")
	val promoCodeDiscountType: String? = null,

	@field:SerializedName("city_name")
	val cityName: String? = null,

	@field:SerializedName("subscription_description_ta")
	val subscriptionDescriptionTa: String? = null,

	@field:SerializedName("currency")
	val currency: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("free_trial_type")
	val freeTrialType: String? = null,

	@field:SerializedName("subscription_name_ta")
	val subscriptionNameTa: String? = null,

	@field:SerializedName("transaction_id")
	val transactionId: String? = null,

	@field:SerializedName("subscription_image")
	val subscriptionImage: String? = null,

	@field:SerializedName("duration_type")
	val durationType: String? = null,

	@field:SerializedName("payment_status")
	val paymentStatus: String? = null,

	@field:SerializedName("mrp_price")
	val mrpPrice: String? = null,

	@field:SerializedName("subscription_description_hi")
	val subscriptionDescriptionHi: String? = null,

	@field:SerializedName("promo_code_discount_value")
	val promoCodeDiscountValue: Int? = null,

	@field:SerializedName("country_code")
	val countryCode: String? = null,

	@field:SerializedName("subscription_name_hi")
	val subscriptionNameHi: String? = null,

	@field:SerializedName("subscription_type")
	val subscriptionType: String? = null,

	@field:SerializedName("gst_number")
	val gstNumber: String? = null,

	@field:SerializedName("payable_amount")
	val payableAmount: String? = null,

	@field:SerializedName("state_code")
	val stateCode: String? = null,

	@field:SerializedName("promo_code_discount_amount")
	val promoCodeDiscountAmount: String? = null
)
