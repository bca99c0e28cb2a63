/*
 * Groups leader details with a colour code and an enable value kept as text.
 */
package com.branorex.zalrira.android.activity.election_native.party_details.datamodel

data class TopLeader(
    val colorcode: String,
    val enable: String,
    val top_leader_details: List<TopLeaderDetail>
)
