/*
 * Declares the contract for a placement that hosts an ad player tag. Observable state is exposed
 * as StateFlows: rank, the attached tag, the floating scope and exposure. Implementations are told
 * when a tag becomes available, when the parent scrolls into or out of view, and when child
 * placements come and go.
 */
package com.syritia.adplayer.placements

import android.view.ViewGroup
import com.syritia.adplayer.PlacementId
import com.syritia.adplayer.TagId
import com.syritia.adplayer.tags.AdPlayerGuiState
import com.syritia.adplayer.tags.AdPlayerTagInternal
import kotlin.time.Duration
import kotlinx.coroutines.flow.StateFlow

internal interface PlayerPlacement {

    /**
     * The priorities order fullscreen (10_099) above interstitial (10_049) above floating (100).
     */
    companion object {
        const val FULLSCREEN_PRIORITY = 10_099
        const val INTERSTITIAL_PRIORITY = 10_049
        const val FLOATING_PRIORITY = 100
    }

    val type: PlacementType

    val rank: StateFlow<PlacementRank>

    val tagId: TagId?

    val placementId: PlacementId

    val parentPlacementId: PlacementId?

    val who: String

    val floatingScopeIdBeforeConfigChange: Int?

    val playerTag: StateFlow<AdPlayerTagInternal?>

    val parentHiddenOffset: HiddenOffset?

    val floatingScope: StateFlow<ViewGroup?>

    val appearOnPlay: Boolean

    val displayDuration: Duration

    val collapseBetweenAds: Boolean

    val isPlaying: Boolean

    val isVisible: Boolean

    /**
     * These members are var, so the owner can reassign the flag, the delay source and both event
     * handlers after the placement is built.
     */
    var allowFloatingAbove: Boolean

    val didInitializeHeight: Boolean

    var mpvVisibilityDelayGetter: () -> Duration

    var onMpvEvent: () -> Unit

    var onMpvDelayedEvent: () -> Unit

    val allowedGuiState: AdPlayerGuiState

    val exposure: StateFlow<Exposure>

    fun onTagAvailable(tag: AdPlayerTagInternal)

    fun onParentInView()

    fun onParentOutOfView(hiddenOffset: HiddenOffset)

    fun onChildPlacementCreated(placementId: PlacementId)

    fun onChildPlacementDestroyed(placementId: PlacementId)
}
