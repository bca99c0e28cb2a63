/*
 * Wraps a single ResponseX, whose docs list holds the podcast entries.
 */
package com.branorex.zalrira.android.activity.podcast.model

import androidx.annotation.Keep

@Keep
data class PodcastResponse(
    val response: ResponseX
)
