/*
 * Gson model for a payment start reply. It holds an error code, a checksum, success text and a
 * user id, plus an optional nested PayuHash object.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * payuhash is the only mutable, nullable field. It is null when the reply carries no payuhash
 * object.
 */
data class PaymentStart(

	@field:SerializedName("error")
	@field:Expose
	val error: Int,

	@field:SerializedName("checksum")
	@field:Expose
	val checksum: String,

	@field:SerializedName("success")
	@field:Expose
	val success: String,

	@field:SerializedName("userid")
	@field:Expose
	val userid: String,

	@field:SerializedName("payuhash")
	@field:Expose
	var payuhash: PayuHash? = null
)
