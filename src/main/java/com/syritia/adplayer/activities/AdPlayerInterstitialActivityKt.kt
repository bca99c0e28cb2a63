package com.syritia.adplayer.activities

import com.syritia.adplayer.placements.AdPlayerPlacementConfiguration
import com.syritia.adplayer.placements.PlacementType
import com.syritia.adplayer.tags.AdPlayerGuiState

/**
 * Same GUI flags as fullscreen except unmuteAdPlayer is false, so the player stays muted.
 */
internal val interstitialPlacementConfiguration = AdPlayerPlacementConfiguration(
    placementType = PlacementType.Interstitial,
    guiState = AdPlayerGuiState(
        mainContainer = true,
        nonImaContainer = true,
        defaultStatusBox = true,
        unmuteAdPlayer = false,
        placementBox = false
    )
)
