/*
 * Typed counterpart of CandidateResponse, with docs as Doc records plus numFound and start.
 */
package com.branorex.zalrira.android.activity.election_native.canditate_profile.model.candidate_data

data class Response(
    val docs: List<Doc>,
    val numFound: Int,
    val start: Int
)
