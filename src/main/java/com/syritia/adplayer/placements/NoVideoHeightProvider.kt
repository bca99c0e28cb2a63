package com.syritia.adplayer.placements

/**
 * Gives the placement's height for a width while no video is loaded.
 */
fun interface NoVideoHeightProvider {
    fun computeHeight(width: Int): Int
}
