/*
 * Builds a floating placement inside a given parent ViewGroup, handing the base placement view a
 * Floating type, the parent placement id and a GUI state that defaults to four enabled flags and
 * one disabled. Its context comes from the parent scope. Construction then assigns the floating
 * resource id and the float-above permission. Adding a player sets up the close action before the
 * base class attaches the player.
 */
package com.syritia.adplayer.placements

import android.view.ViewGroup
import com.syritia.adplayer.PlacementId
import com.syritia.adplayer.PlacementScreenId
import com.syritia.adplayer.R
import com.syritia.adplayer.platform.Logger
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.player.PlayerWrapper
import com.syritia.adplayer.tags.AdPlayerGuiState
import com.syritia.adplayer.tags.AdPlayerTagInternal

internal open class FloatingPlacementView(
    internal val parentFloatingScope: ViewGroup,
    parentPlacementId: PlacementId,
    allowFloatingAboveParent: Boolean,
    floatingType: FloatingType = FloatingType.REGULAR,
    /**
     * GUI state used while floating.
     */
    allowedGuiState: AdPlayerGuiState = AdPlayerGuiState(true, true, true, true, false),
    private val placementScreenId: PlacementScreenId,
) : AdPlayerPlacementView(
    context = parentFloatingScope.context,
    configuration = AdPlayerPlacementConfiguration(
        type = PlacementType.Floating(floatingType),
        parentPlacementId = parentPlacementId,
        allowedGuiState = allowedGuiState,
    ),
) {
    /**
     * Reports the screen id passed to the constructor rather than one derived by the base class.
     */
    override val screenId: PlacementScreenId get() = placementScreenId

    init {
        logd(TAG, "null() called")
        id = R.id.ad_player_floating_placement_id
        // An init block runs after the base constructor, so logic already exists when the
        // float-above permission is copied onto it.
        logic.allowFloatingAbove = allowFloatingAboveParent
    }

    override fun addPlayerView(tag: AdPlayerTagInternal, player: PlayerWrapper) {
        // Set before delegating to super.addPlayerView; pressing close then calls detachFromParent
        // on this same player.
        closeButtonAction = {
            player.detachFromParent()
        }

        super.addPlayerView(tag, player)

        logd(TAG, "addPlayerView() called with: player = $player")
    }

    companion object {
        private val log = Logger("FloatingPlacementView")
        private val TAG = log.tag
    }

    /**
     * Only delegates to logic, which computes the height for this width and content aspect ratio.
     */
    fun getExpectedPlacementHeightForWidth(width: Int, contentAspectRatio: Float): Int {
        return logic.computePlacementHeightForWidth(width, contentAspectRatio)
    }
}
