/*
 * Same shape as Inc and Mahagathbandhan, one party's live seat tally per instance.
 */
package com.branorex.zalrira.android.activity.data.model.livetallywithparty

/**
 * No field is nullable or defaulted, so each one must be given a value when an instance is built.
 */
data class Nda(
    val party_color: String,
    val party_group: String,
    val party_id: Any,
    val party_leading_seat: Int,
    val party_link: Any,
    val party_logo: Any,
    val party_name: String,
    val party_name_en: String,
    val party_won_seat: Int,
    val priority_order: Int
)
