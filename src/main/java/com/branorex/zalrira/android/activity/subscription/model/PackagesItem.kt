/*
 * Describes one purchasable option inside a package; every value, including prices, tax, discount
 * percentage and duration, arrives as a nullable String that callers must parse before doing any
 * arithmetic.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use, and any
 * key missing from the JSON leaves its property null.
 */
data class PackagesItem(

	@field:SerializedName("tax")
	val tax: String? = null,

	@field:SerializedName("package_id")
	val packageId: String? = null,

	@field:SerializedName("discount_percentage")
	val discountPercentage: String? = null,

	@field:SerializedName("package_duration_days")
	val package_duration_days: String? = null,

	@field:SerializedName("discount_message")
	val discountMessage: String? = null,

	@field:SerializedName("package_discount_price")
	val packageDiscountPrice: String? = null,

	@field:SerializedName("package_duration")
	val packageDuration: String? = null,

	@field:SerializedName("effective_monthly_price")
	val effectiveMonthlyPrice: String? = null,

	@field:SerializedName("package_price")
	val packagePrice: String? = null,

	)
