/*
 * Splits a floating placement so the player fills half of the parent scope's measured width and a
 * SplitView showing the tag's content data takes the rest. Adding a player first lets the base
 * class attach it, then pins the player container to the left edge and shows the split view.
 * Detaching the player removes the split view, and size changes reapply the player's half width.
 * The split view is created lazily and needs a tag id, a matching local tag and that tag's
 * contentDataManager. If any of these is missing, nothing is added.
 */
package com.syritia.adplayer.placements

import android.view.ViewGroup
import com.syritia.adplayer.PlacementId
import com.syritia.adplayer.PlacementScreenId
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.syritia.adplayer.platform.loge
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.player.PlayerWrapper
import com.syritia.adplayer.tags.AdPlayerGuiState
import com.syritia.adplayer.tags.AdPlayerTagInternal
import com.syritia.adplayer.tags.globalTagsProvider
import com.syritia.adplayer.web.config.PlayerConfigFloating
import com.syritia.adplayer.web.config.Position
import kotlin.math.roundToInt

internal class FloatingSplitPlacementView(
    parentFloatingScope: ViewGroup,
    parentPlacementId: PlacementId,
    allowFloatingAboveParent: Boolean,
    private val floatingConfig: PlayerConfigFloating,
    private val playlistId: String,
    placementScreenId: PlacementScreenId,
) : FloatingPlacementView(
    parentFloatingScope = parentFloatingScope,
    parentPlacementId = parentPlacementId,
    allowFloatingAboveParent = allowFloatingAboveParent,
    floatingType = FloatingType.SPLIT,
    allowedGuiState = AdPlayerGuiState(false, false, false, false, false),
    placementScreenId = placementScreenId,
) {

    /**
     * Whatever the player does not take: with a measured width of 1081, the player gets 541 and
     * the split view gets 540.
     */
    private val splitWidth: Int get() = parentFloatingScope.measuredWidth - playerWidth
    /**
     * Rounds half the scope width to the nearest pixel, so 1081 gives 540.5, which rounds to 541.
     */
    private val playerWidth: Int get() = (parentFloatingScope.measuredWidth * 0.50).roundToInt()
    private var splitView: SplitView? = null

    override fun addPlayerView(tag: AdPlayerTagInternal, player: PlayerWrapper) {
        // Must run first so the player container holds the player before its layout params and id
        // are used below.
        super.addPlayerView(tag, player)

        // pin the player container to the left edge with half the scope width
        playerContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.UNSET
            width = playerWidth
        }

        showSplitView()
    }

    override fun onPlayerDetached(player: PlayerWrapper) {
        // Lets the base class handle the detach first, then drops the split view so a new one is
        // built for the next player.
        super.onPlayerDetached(player)

        hideSplitView()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Reads the parent scope's measured width, not the w passed here, and updates only the
        // player container.
        super.onSizeChanged(w, h, oldw, oldh)

        // keep the player container at half the scope width
        playerContainer.updateLayoutParams<ViewGroup.LayoutParams> {
            width = playerWidth
        }
    }

    private fun hideSplitView() {
        logd(TAG, "hideSplitView() called")
        // Removed from the layout, which ends its collectors, and the reference is dropped.
        splitView?.let {
            removeView(it)
            splitView = null
        }
    }

    private fun showSplitView() {
        logd(TAG, "showSplitView() called")
        val sv = splitView
        // An existing split view is only made visible again; it keeps the width it was created
        // with.
        if (sv != null) {
            sv.isVisible = true
        } else {
            // The width is fixed at creation from splitWidth, and the height is MATCH_CONSTRAINT.
            // Only for Position.Bottom does it sit right of the player container, stretch to the
            // parent's right edge and match the container's top and bottom. Other positions leave
            // it with no constraints.
            val layoutParams = ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT).apply {
                when (floatingConfig.position) {
                    Position.Bottom -> {
                        rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                        leftToRight = playerContainer.id
                        topToTop = playerContainer.id
                        bottomToBottom = playerContainer.id
                    }
                    else -> Unit
                }
            }

            // Each early return below logs an error and leaves splitView null, so a later
            // addPlayerView tries again.
            val tagId = logic.tagId
            if (tagId == null) {
                loge(TAG, "Unable to show playlist because no tagId was found for placementId $placementId")
                return
            }
            // Looks the tag up in the current snapshot of local tags, keyed by the tag id held in
            // logic.
            val tag = globalTagsProvider.localTags.value[tagId]
            if (tag == null) {
                loge(TAG, "Unable to show playlist because no tag was found for placementId $placementId")
                return
            }

            val playlistDataManager = tag.contentDataManager
            if (playlistDataManager == null) {
                loge(TAG, "Unable to show playlist because no PlaylistDataManager was found for playlist $playlistId")
                return
            }

            val newSplitView = SplitView(context, tag, playlistDataManager)
            addView(newSplitView, layoutParams)

            // Stored only after addView succeeds, so hideSplitView removes exactly the view that
            // was added.
            splitView = newSplitView
        }
    }

    companion object {
        private const val TAG = "FloatingSplitPlacementView"
    }
}
