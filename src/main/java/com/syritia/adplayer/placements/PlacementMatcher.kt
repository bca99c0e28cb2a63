package com.syritia.adplayer.placements

/**
 * Picks, from the placements of one tag, the one its player should be attached to.
 */
internal interface PlacementMatcher {
    fun pickPlacement(candidates: List<PlayerPlacement>): PlayerPlacement?
}
