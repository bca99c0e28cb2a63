/*
 * One candidate record with paired en and hn text fields, where every field except _version_ is a
 * non-null String.
 */
package com.branorex.zalrira.android.activity.election_native.canditate_profile.model.candidate_data

data class Doc(
    val _version_: Long,
    val candidate_name_en: String,
    val candidate_name_hn: String,
    val candidate_order: String,
    val candidate_type: String,
    val gender: String,
    val candidate_id: String,
    val loksabha_year: String,
    val sub_date: String,
    val user_id: String,
    val winner_code: String,
    val candidate_party_name_en: String,
    val candidate_party_name_hn: String,
    val candidate_vote_received: String,
    val vidhansabha_name_en: String,
    val vidhansabha_name_hn: String
)
