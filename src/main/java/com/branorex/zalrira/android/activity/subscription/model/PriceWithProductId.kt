/*
 * Pairs a price, kept as text rather than a number, with its currency and product identifier.
 */
package com.branorex.zalrira.android.activity.subscription.model

data class PriceWithProductId(
    val currency: String,
    val price: String,
    val productId: String
)
