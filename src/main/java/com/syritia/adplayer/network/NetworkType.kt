/*
 * Models the device's connection kind as a closed set: three fixed objects (codes 0, 1, 2) and a
 * cellular case carrying its subtype.
 */
package com.syritia.adplayer.network

sealed interface NetworkType {
    object Unknown : NetworkType {
        override fun toString(): String = "Unknown"
        override val ref1Value: Int = 0
    }

    object Ethernet : NetworkType {
        override fun toString(): String = "Ethernet"
        override val ref1Value: Int = 1
    }

    object WiFi : NetworkType {
        override fun toString(): String = "WiFi"
        override val ref1Value: Int = 2
    }

    data class Cellular(val type: CellularNetworkType) : NetworkType {
        /**
         * Cellular has no code of its own and reuses its subtype's value.
         */
        override val ref1Value: Int = type.ref1Value
    }

    val ref1Value: Int
}
