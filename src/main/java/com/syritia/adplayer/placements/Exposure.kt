/*
 * Holds a visibility reading; side-scrolling whenever the left or right hidden offset exceeds
 * zero.
 */
package com.syritia.adplayer.placements

data class Exposure(
    val visibility: Float,
    val isVisible: Boolean,
    val hiddenOffset: HiddenOffset = HiddenOffset.NONE,
) {
    val isSideScrolling: Boolean get() = hiddenOffset.left > 0 || hiddenOffset.right > 0
}
