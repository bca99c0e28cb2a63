/*
 * Immutable settings for one ad placement. The defaults give an InRead placement with no parent
 * that collapses between ads and allows all five GUI controls.
 */
package com.syritia.adplayer.placements

import com.syritia.adplayer.PlacementId
import com.syritia.adplayer.tags.AdPlayerGuiState

data class AdPlayerPlacementConfiguration(
    val type: PlacementType = PlacementType.InRead,
    val parentPlacementId: PlacementId? = null,
    val collapseBetweenAds: Boolean = true,
    val allowedGuiState: AdPlayerGuiState = AdPlayerGuiState(
        showSkip = true,
        showSound = true,
        showPlay = true,
        showFullscreen = true,
        showPlaylist = true
    )
)
