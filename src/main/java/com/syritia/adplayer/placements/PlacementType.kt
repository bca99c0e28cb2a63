/*
 * Defines the fixed set of placement kinds, each with a display name, a typeRank and a
 * serverValue. The two numberings differ: Floating has rank 0 but server value 1, and InRead has
 * the reverse.
 */
package com.syritia.adplayer.placements

/**
 * Sealed class representing different types of placements.
 *
 * @property name Specifies the name of the placement type.
 */
@Suppress("LeakingThis")
sealed class PlacementType(val name: String, val typeRank: Int, val serverValue: Int) {
    /**
     * This is the only kind that holds data, so two Floating values are equal only when their
     * floatingType matches.
     */
    data class Floating(
        val floatingType: FloatingType,
    ) : PlacementType(name = "Floating", typeRank = 0, serverValue = 1)

    data object InRead : PlacementType(name = "Inread", typeRank = 1, serverValue = 0) {
        /**
         * Returns "InRead", while name stays "Inread".
         */
        override fun toString(): String = "InRead"
    }

    data object Interstitial : PlacementType(name = "Interstitial", typeRank = 2, serverValue = 2) {
        override fun toString(): String = "Interstitial"
    }

    data object Fullscreen : PlacementType(name = "Fullscreen", typeRank = 3, serverValue = 3) {
        override fun toString(): String = "Fullscreen"
    }
}
