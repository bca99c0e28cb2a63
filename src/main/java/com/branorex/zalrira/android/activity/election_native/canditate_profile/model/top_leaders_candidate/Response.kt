/*
 * Carries the list of Doc entries together with the integer numFound and start values.
 */
package com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate

data class Response(
    val docs: List<Doc>,
    val numFound: Int,
    val start: Int
)
