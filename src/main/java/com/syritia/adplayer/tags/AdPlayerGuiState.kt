/*
 * Holds five visibility flags for player controls; equals always returns false and hashCode is
 * random, so no instance ever equals another, or itself.
 */
package com.syritia.adplayer.tags

import kotlin.random.Random

@Suppress("EqualsOrHashCode")
data class AdPlayerGuiState(
    val showSkip: Boolean,
    val showSound: Boolean,
    val showPlay: Boolean,
    val showFullscreen: Boolean,
    val showPlaylist: Boolean
) {
    override fun equals(other: Any?): Boolean {
        // PREVENT COMPARISON
        return false
    }

    override fun hashCode(): Int {
        // PREVENT HASHING
        return Random.nextInt()
    }
}
