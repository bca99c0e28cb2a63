/*
 * Wraps a list of Program records in a single response value whose list reference cannot be
 * reassigned.
 */
package com.branorex.zalrira.android.activity.podcast.model.programs

data class PodcastMainResponse(
    val Programs: List<Program>
)
