/*
 * Groups mid-roll entries, kept as untyped values, with pre-roll and post-roll flags.
 */
package com.branorex.zalrira.android.activity.podcast.model.clip

data class Monetization(
    val MidRolls: List<Any>,
    val PostRoll: Boolean,
    val PreRoll: Boolean
)
