/*
 * Holds the podcast entries as a docs list of PodcastDoc items.
 */
package com.branorex.zalrira.android.activity.podcast.model

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ResponseX(
    val docs: ArrayList<PodcastDoc>
)
