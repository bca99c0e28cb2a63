/*
 * Gson model that reads the subscription_product array into a list of SubscriptionProduct entries.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductResponse(

	@field:SerializedName("subscription_product")
	@Expose
	val subscription_product: List<SubscriptionProduct>
)
