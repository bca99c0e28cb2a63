/*
 * Screen size and scale; getScaled truncates, e.g. 3 at scale 1.5 gives 4.
 */
package com.syritia.adplayer.utils

data class DisplayData(
  val heightPx: Int,
  val widthPx: Int,
  val scale: Float,
  val screenSizeInch: Float,
) {
  fun getScaled(value: Int) = (value * scale).toInt()
}
