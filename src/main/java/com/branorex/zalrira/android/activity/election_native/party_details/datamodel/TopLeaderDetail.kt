/*
 * Holds one leader's name, image reference and id, all as strings.
 */
package com.branorex.zalrira.android.activity.election_native.party_details.datamodel

data class TopLeaderDetail(
    val Name: String,
    val candidate_img: String,
    val id: String
)
