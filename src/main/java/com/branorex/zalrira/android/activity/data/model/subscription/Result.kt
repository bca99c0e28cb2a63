/*
 * Holds seven hash strings as immutable values; it has no serialization annotations, so any JSON
 * mapping relies on the field names as written.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

data class Result(
	val emi_hash: String,
	val get_merchant_ibibo_codes_hash: String,
	val payment_hash: String,
	val payment_related_details_for_mobile_sdk_hash: String,
	val send_sms_hash: String,
	val vas_for_mobile_sdk_hash: String,
	val verify_payment_hash: String
)
