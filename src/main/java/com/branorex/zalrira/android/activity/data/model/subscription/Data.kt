/*
 * Holds an address, phone and device record keyed by id and user_id, with every value, timestamps
 * included, kept as a string.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

/**
 * Only other_city has a default (empty), so callers may omit it.
 */
data class Data(
    val address: String,
    val city: String,
    val other_city: String = "",
    val country: String,
    val created_at: String,
    val device_id: String,
    val device_type: String,
    val gst_no: String,
    val id: String,
    val phone: String,
    val state: String,
    val updated_at: String,
    val user_id: String
)
