package com.syritia.adplayer.placements

/**
 * A [PlacementMatcher] that selects the first visible [PlacementType.Interstitial] placement.
 */
internal object InterstitialPlacementMatcher : PlacementMatcher {
    /**
     * The earliest match in list order wins, and the result is null when nothing matches.
     */
    override fun pickPlacement(candidates: List<PlayerPlacement>): PlayerPlacement? = candidates.firstOrNull {
        it.type is PlacementType.Interstitial && it.isVisible
    }
}
