/*
 * Holds a list of podcast entries as Clips, each one a PodcastDoc.
 */
package com.branorex.zalrira.android.activity.podcast.model

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class PodcastResponseNew(
    val Clips:ArrayList<PodcastDoc>
)
