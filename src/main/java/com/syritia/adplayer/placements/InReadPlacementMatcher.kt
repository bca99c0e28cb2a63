/*
 * Among visible InRead placements, returns the one with the highest rank value. On ties
 * maxByOrNull keeps the earliest, and it returns null when none match.
 */
package com.syritia.adplayer.placements

internal object InReadPlacementMatcher : PlacementMatcher {
    override fun pickPlacement(candidates: List<PlayerPlacement>): PlayerPlacement? {
        return candidates
            .filter { placement ->
                placement.type is PlacementType.InRead && placement.isVisible
            }
            .maxByOrNull { placement ->
                placement.rank.value
            }
    }
}
