/*
 * Groups integer network type codes into five categories, each paired with a ref1Value number.
 */
package com.syritia.adplayer.network

public enum class CellularNetworkType(private val networkTypes: List<Int>, public val ref1Value: Int) {
  Unknown(listOf(), 3),
  Type2G(listOf(1, 2, 4, 7, 11, 16), 4),
  Type3G(listOf(3, 5, 6, 8, 9, 10, 12, 14, 15, 17), 5),
  Type4G(listOf(13, 18, 19), 6),
  Type5G(listOf(20), 7);

  public companion object {
    /**
     * Returns the first category whose list contains the code, so a null or unlisted code gives
     * Unknown.
     */
    public fun fromAndroidNetworkType(type: Int?): CellularNetworkType =
      values().firstOrNull { type in it.networkTypes } ?: Unknown
  }
}
