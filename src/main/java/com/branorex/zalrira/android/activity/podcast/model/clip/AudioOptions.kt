/*
 * Holds the two audio flags nested inside a clip response.
 */
package com.branorex.zalrira.android.activity.podcast.model.clip

data class AudioOptions(
    val AutoLevelAudio: Boolean,
    val IncludeIntroOutro: Boolean
)
