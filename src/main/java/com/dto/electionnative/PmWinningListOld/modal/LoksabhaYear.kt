/*
 * Holds one year's figures as a flat, immutable record that pairs two parties side by side with
 * year-wide counts.
 */
package com.dto.electionnative.PmWinningListOld.modal

/**
 * Fields ending in _1 describe one party and those ending in _2 describe the other, while
 * party_leader_image and the total_ counts have no suffix, so each record carries only one of
 * each.
 */
data class LoksabhaYear(
    val candidate_party_id_1: Int,
    val candidate_party_id_2: Int,
    val loksabha_year: Int,
    val party_count_1: Int,
    val party_count_2: Int,
    val party_name_en_1: String,
    val party_name_en_2: String,
    val party_name_hn_1: String,
    val party_name_hn_2: String,
    val short_party_name_en_1: String,
    val short_party_name_en_2: String,
    val short_party_name_gj_1: String,
    val short_party_name_gj_2: String,
    val short_party_name_hn_1: String,
    val short_party_name_hn_2: String,
    val short_party_name_mh_1: String,
    val short_party_name_mh_2: String,
    val party_leader_image: String,
    val party_color_1: String,
    val party_color_2: String,
    val total_count_parliament: Int,
    val total_female_voter: Int,
    val total_male_voter: Int,
    val total_voter: Int
)
