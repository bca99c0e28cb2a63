package com.syritia.adplayer.placements

/**
 * Represents a container for exposure and priority information.
 *
 * Ranks are compared by the product of the exposure's visibility and the priority;
 * a higher product results in a higher rank.
 *
 * @property exposure The container's exposure, determining its visibility.
 * @property priority The priority associated with the visibility. A higher number indicates a higher rank.
 *
 */
internal data class PlacementRank(
    val exposure: Exposure,
    val priority: Int,
) : Comparable<PlacementRank> {

    /**
     * For example, visibility 0.5 with priority 4 gives 2.0, which outranks visibility 1.0 with
     * priority 1.
     */
    private val combinedRank: Float = exposure.visibility * priority
    /**
     * This can return 0 for ranks that equals treats as different.
     */
    override fun compareTo(other: PlacementRank): Int = this.combinedRank.compareTo(other.combinedRank)

    override fun toString(): String =
        "PlacementRank(exposure=$exposure, priority=$priority, combinedRank=$combinedRank)"
}
