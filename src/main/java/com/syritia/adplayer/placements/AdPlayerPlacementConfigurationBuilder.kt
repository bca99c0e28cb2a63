/*
 * Holds the two settings callers may change, both starting at the data class defaults. build
 * copies the default configuration with just those two replaced.
 */
package com.syritia.adplayer.placements

class AdPlayerPlacementConfigurationBuilder {

    companion object {

        private val defaults = AdPlayerPlacementConfiguration()
    }

    var allowedGuiState = defaults.allowedGuiState

    var collapseBetweenAds = defaults.collapseBetweenAds

    internal fun build(): AdPlayerPlacementConfiguration {
        return defaults.copy(
            allowedGuiState = allowedGuiState,
            collapseBetweenAds = collapseBetweenAds
        )
    }
}
