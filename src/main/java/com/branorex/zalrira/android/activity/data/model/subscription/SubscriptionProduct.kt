/*
 * Wraps a single product identifier string, serialized under the JSON key product_id.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubscriptionProduct(
    @Expose
    @SerializedName("product_id")
    val product_id: String
)
