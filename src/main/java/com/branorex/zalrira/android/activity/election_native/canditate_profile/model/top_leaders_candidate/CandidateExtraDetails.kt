/*
 * Holds six string details about a candidate, all fixed at construction and never parsed or
 * checked here.
 */
package com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate

data class CandidateExtraDetails(
    val constituency: String,
    val dob: String,
    val place: String,
    val position: String,
    val school: String,
    val webSite: String
)
