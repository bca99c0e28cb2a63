/*
 * Wraps a nested result object and a status string; each stays null when its key is absent.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

data class PayuUPIResponse(

	@field:SerializedName("result")
	val result: PayUDataResponse? = null,

	@field:SerializedName("status")
	val status: String? = null
)
