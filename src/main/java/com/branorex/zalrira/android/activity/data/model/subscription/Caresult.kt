/*
 * Holds five hash strings, one per property, in snake_case with no annotations.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

data class Caresult(
    val get_merchant_ibibo_codes_hash_ca: String,
    val payment_hash_ca: String,
    val payment_related_details_for_mobile_sdk_hash_ca: String,
    val vas_for_mobile_sdk_hash_ca: String,
    val verify_payment_hash_ca: String
)
