/*
 * Picks the first visible Fullscreen placement in candidate order, or null when none qualifies.
 */
package com.syritia.adplayer.placements

internal object FullscreenPlacementMatcher : PlacementMatcher {
    override fun pickPlacement(candidates: List<PlayerPlacement>): PlayerPlacement? {
        return candidates.firstOrNull { placement ->
            placement.type is PlacementType.Fullscreen && placement.isVisible
        }
    }
}
