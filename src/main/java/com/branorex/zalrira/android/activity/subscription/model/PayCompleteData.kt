/*
 * Carries a payment completion reply's single nullable TransationData field.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

data class PayCompleteData(

	@SerializedName("transationData")
	val transationData: TransationData? = null
)
