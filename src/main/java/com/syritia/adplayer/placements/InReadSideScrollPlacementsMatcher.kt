package com.syritia.adplayer.placements

/**
 * A [PlacementMatcher] that selects the first [PlacementType.InRead] placement whose exposure is side scrolling.
 */
internal object InReadSideScrollPlacementsMatcher : PlacementMatcher {
    /**
     * Returns null when nothing matches; if several match, the earliest in list order wins.
     */
    override fun pickPlacement(candidates: List<PlayerPlacement>): PlayerPlacement? = candidates.firstOrNull {
        it.type is PlacementType.InRead && it.exposure.value.isSideScrolling
    }
}
