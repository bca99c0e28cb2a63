/*
 * Gson model for a failed payment reply, mapping the JSON keys status, success and error onto
 * read-only properties.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentFailed(

	@field:SerializedName("status")
	@field:Expose
	val status: String,

	@field:SerializedName("success")
	@field:Expose
	val success: String,

	@field:SerializedName("error")
	@field:Expose
	val error: Int
)
