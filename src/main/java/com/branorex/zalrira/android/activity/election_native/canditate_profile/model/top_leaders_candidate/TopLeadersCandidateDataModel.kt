/*
 * Outermost wrapper whose only field holds the Response containing the Doc list.
 */
package com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate

data class TopLeadersCandidateDataModel(
    val response: Response
)
