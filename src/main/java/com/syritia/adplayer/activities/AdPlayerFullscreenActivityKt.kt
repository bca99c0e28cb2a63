package com.syritia.adplayer.activities

import com.syritia.adplayer.placements.AdPlayerPlacementConfiguration
import com.syritia.adplayer.placements.PlacementType
import com.syritia.adplayer.tags.AdPlayerGuiState

/**
 * Placement settings for the fullscreen activity: skip, sound, play and fullscreen controls are
 * allowed, the playlist control is not.
 */
internal val fullscreenPlacementConfiguration = AdPlayerPlacementConfiguration(
    type = PlacementType.Fullscreen,
    allowedGuiState = AdPlayerGuiState(
        showSkip = true,
        showSound = true,
        showPlay = true,
        showFullscreen = true,
        showPlaylist = false
    )
)
