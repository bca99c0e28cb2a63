package com.syritia.adplayer.activities

import com.syritia.adplayer.placements.AdPlayerPlacementConfiguration
import com.syritia.adplayer.placements.PlacementType
import com.syritia.adplayer.tags.AdPlayerGuiState

/**
 * Placement settings for interstitials; identical to the fullscreen ones except the fullscreen
 * control is disallowed, leaving skip, sound and play.
 */
internal val interstitialPlacementConfiguration = AdPlayerPlacementConfiguration(
    type = PlacementType.Interstitial,
    allowedGuiState = AdPlayerGuiState(
        showSkip = true,
        showSound = true,
        showPlay = true,
        showFullscreen = false,
        showPlaylist = false
    )
)
