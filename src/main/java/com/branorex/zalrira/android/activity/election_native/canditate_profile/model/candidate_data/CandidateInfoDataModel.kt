/*
 * Wraps a single response whose docs stay as raw Gson JsonObject values.
 */
package com.branorex.zalrira.android.activity.election_native.canditate_profile.model.candidate_data

data class CandidateInfoDataModel(
    val response: CandidateResponse
)
