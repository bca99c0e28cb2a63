/*
 * Pairs a tag with its placement rank, ordering only by that rank.
 */
package com.syritia.adplayer.player

import com.syritia.adplayer.placements.PlacementRank
import com.syritia.adplayer.tags.AdPlayerTagInternal

internal data class RankedTag(
    val tag: AdPlayerTagInternal,
    val rank: PlacementRank
) : Comparable<RankedTag> {
    /**
     * Tags are ignored here, so equal ranks compare as 0 even when the data-class equals differs.
     */
    override fun compareTo(other: RankedTag): Int {
        return this.rank.compareTo(other.rank)
    }

    /**
     * Suppress the complex big tag content in logs
     * */
    override fun toString(): String {
        return "RankedTag(tag=${tag.who}, rank=$rank)"
    }
}
