/*
 * Wraps a single Response whose docs are typed Doc records.
 */
package com.branorex.zalrira.android.activity.election_native.canditate_profile.model.candidate_data

data class CandidateProfileDataModel(
    val response: Response
)
