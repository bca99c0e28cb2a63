package com.syritia.adplayer.activities

import com.syritia.adplayer.placements.AdPlayerPlacementConfiguration
import com.syritia.adplayer.placements.PlacementType
import com.syritia.adplayer.tags.AdPlayerGuiState

/**
 * Fullscreen starts unmuted, unlike the interstitial configuration; placementBox is off in both.
 */
internal val fullscreenPlacementConfiguration = AdPlayerPlacementConfiguration(
    placementType = PlacementType.Fullscreen,
    guiState = AdPlayerGuiState(
        mainContainer = true,
        nonImaContainer = true,
        defaultStatusBox = true,
        unmuteAdPlayer = true,
        placementBox = false
    )
)
