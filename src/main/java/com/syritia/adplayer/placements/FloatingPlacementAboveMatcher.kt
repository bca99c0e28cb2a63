package com.syritia.adplayer.placements

/**
 * Picks a visible, playing floating placement above its parent, only when floating above is
 * allowed.
 */
internal object FloatingPlacementAboveMatcher : PlacementMatcher {
    override fun pickPlacement(candidates: List<PlayerPlacement>): PlayerPlacement? {
        // Playing floating placements located above their parent that are allowed to float above it.
        val floatingPlacementsAboveParent = candidates
            .filter {
                it.isFloatingPlacementLocatedAboveParent() &&
                        it.isPlaying &&
                        it.allowFloatingAbove
            }

        // Candidate order decides the winner among several matches; null when none match.
        return floatingPlacementsAboveParent.firstOrNull {
            // Only visible floating placements qualify.
            it.type is PlacementType.Floating && it.isVisible
        }
    }
}
