/*
 * Hidden offsets for each side, each defaulting to zero; NONE holds all zeros.
 */
package com.syritia.adplayer.placements

data class HiddenOffset(
    val left: Int = 0,
    val right: Int = 0,
    val top: Int = 0,
    val bottom: Int = 0,
) {
    companion object {
        val NONE: HiddenOffset = HiddenOffset()
    }
}
