/*
 * Gson model holding eleven hash strings, one for each named payment operation, and it is nested
 * in PaymentStart as its payuhash field. Each property maps to a JSON key of the same name. A
 * property can be renamed without breaking parsing only while its SerializedName key stays
 * unchanged.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All eleven fields are non-null String values with no defaults, so code that builds one directly
 * must pass every hash.
 */
data class PayuHash(

	@field:SerializedName("payment_hash")
	@field:Expose
	val payment_hash: String,

	@field:SerializedName("get_merchant_ibibo_codes_hash")
	@field:Expose
	val get_merchant_ibibo_codes_hash: String,

	@field:SerializedName("vas_for_mobile_sdk_hash")
	@field:Expose
	val vas_for_mobile_sdk_hash: String,

	@field:SerializedName("emi_hash")
	@field:Expose
	val emi_hash: String,

	@field:SerializedName("payment_related_details_for_mobile_sdk_hash")
	@field:Expose
	val payment_related_details_for_mobile_sdk_hash: String,

	@field:SerializedName("verify_payment_hash")
	@field:Expose
	val verify_payment_hash: String,

	@field:SerializedName("send_sms_hash")
	@field:Expose
	val send_sms_hash: String,

	@field:SerializedName("get_user_cards_hash")
	@field:Expose
	val get_user_cards_hash: String,

	@field:SerializedName("edit_user_card_hash")
	@field:Expose
	val edit_user_card_hash: String,

	@field:SerializedName("save_user_card_hash")
	@field:Expose
	val save_user_card_hash: String,

	@field:SerializedName("delete_user_card_hash")
	@field:Expose
	val delete_user_card_hash: String
)
