package com.syritia.adplayer.placements

import com.syritia.adplayer.PlacementId
import com.syritia.adplayer.TagId
import com.syritia.adplayer.tags.AdPlayerTagInternal
import kotlinx.coroutines.flow.StateFlow

/**
 * Public interface for managing player placements.
 */
internal interface PlacementsManager {

    /**
     * A StateFlow that represents a map of placements by their tag IDs.
     *
     * Maps [TagId] to its corresponding [PlayerPlacement] instance.
     */
    val placementsByTag: StateFlow<Map<TagId, PlayerPlacement>>

    /**
     * All placements that are currently managed, mapped by their [PlacementId].
     */
    val allPlacements: StateFlow<Map<PlacementId, PlayerPlacement>>

    /**
     * Checks if the given tag is currently in transition.
     *
     * @param tag The tag for which to check the transition status.
     * @return `true` if the tag is in transition, `false` otherwise.
     */
    fun isTagInTransition(tag: AdPlayerTagInternal): Boolean

    /**
     * Attaches a placement to the manager.
     *
     * @param placement Placement to attach.
     */
    fun onAttached(placement: PlayerPlacement)

    /**
     * Detaches a placement from the manager.
     *
     * @param placementId Unique ID of the placement to detach.
     */
    fun onDetached(placementId: PlacementId)

    /**
     * Checks if the placement with the specified ID is currently visible.
     */
    fun isVisible(placementId: PlacementId): Boolean

    /**
     * This checks placements for one tag, while isVisible checks a single placement by its ID.
     */
    fun hasVisiblePlacements(tagId: TagId): Boolean

    /**
     * This is a separate call from onDetached, though both take a PlacementId.
     */
    fun onPlacementClosed(placementId: PlacementId)
}
