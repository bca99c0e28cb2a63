package com.syritia.adplayer.placements

import androidx.lifecycle.ViewModel
import com.syritia.adplayer.PlacementScreenId
import java.util.UUID

/**
 * Holds the placement configuration and a unique placement screen ID.
 */
internal class PlacementViewModel(
    configuration: AdPlayerPlacementConfiguration?,
) : ViewModel() {

    /**
     * A null configuration falls back to the default configuration, so this property is never
     * null.
     */
    val configuration: AdPlayerPlacementConfiguration = configuration ?: AdPlayerPlacementConfiguration()

    /**
     * Unique identifier of a placement screen, generated randomly for each view model.
     */
    val placementScreenId: PlacementScreenId = PlacementScreenId(UUID.randomUUID().toString())
}
