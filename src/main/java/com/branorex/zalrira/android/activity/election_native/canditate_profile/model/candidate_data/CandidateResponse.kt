/*
 * Carries docs as untyped JsonObject values, with numFound and start integers alongside.
 */
package com.branorex.zalrira.android.activity.election_native.canditate_profile.model.candidate_data

import com.google.gson.JsonObject

data class CandidateResponse(
    val docs: List<JsonObject>,
    val numFound: Int,
    val start: Int
)
