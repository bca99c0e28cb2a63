package com.syritia.adplayer.placements

/**
 * Picks a visible, playing floating placement not above its parent; allowFloatingAbove is not
 * checked.
 */
internal object FloatingPlacementBelowMatcher : PlacementMatcher {
    override fun pickPlacement(candidates: List<PlayerPlacement>): PlayerPlacement? {
        // Playing floating placements that are not located above their parent.
        val floatingPlacementsBelowParent = candidates
            .filter {
                !it.isFloatingPlacementLocatedAboveParent() &&
                        it.isPlaying
            }

        // The first match in candidate order wins; null when none match.
        return floatingPlacementsBelowParent.firstOrNull {
            // Only visible floating placements qualify.
            it.type is PlacementType.Floating && it.isVisible
        }
    }
}
