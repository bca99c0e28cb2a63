package com.syritia.adplayer.placements

import com.syritia.adplayer.PlacementId
import java.util.concurrent.ConcurrentHashMap

/**
 * The registry of placement views on screen, by placement id: a view registers itself when
 * attached to its window and unregisters when detached.
 */
internal interface PlacementsProvider {
    fun getPlacementView(placementId: PlacementId): AdPlayerPlacementView?
    fun onPlacementViewCreated(view: AdPlayerPlacementView)
    fun onPlacementViewDestroyed(placementId: PlacementId)
}

internal val globalPlacementsProvider: PlacementsProvider = PlacementsProviderImpl()

internal class PlacementsProviderImpl : PlacementsProvider {
    private val views = ConcurrentHashMap<PlacementId, AdPlayerPlacementView>()

    override fun getPlacementView(placementId: PlacementId): AdPlayerPlacementView? = views[placementId]

    override fun onPlacementViewCreated(view: AdPlayerPlacementView) {
        views[view.placementId] = view
    }

    override fun onPlacementViewDestroyed(placementId: PlacementId) {
        views.remove(placementId)
    }
}
