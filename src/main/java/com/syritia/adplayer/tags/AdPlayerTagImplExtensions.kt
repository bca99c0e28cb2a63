/*
 * Maps a placement kind to the player's display mode, and picks the close button's side margin
 * from its configured position.
 */
package com.syritia.adplayer.tags

import com.syritia.adplayer.placements.PlacementType
import com.syritia.adplayer.web.config.PlayerConfigCloseStyle
import com.syritia.adplayer.web.config.Position

internal fun PlacementType.toDisplayMode(): AdPlayerDisplayMode =
    when (this) {
        is PlacementType.Floating -> AdPlayerDisplayMode.FLOATING
        is PlacementType.InRead -> AdPlayerDisplayMode.INREAD
        // Interstitial is matched by equality rather than by type, unlike the other branches.
        PlacementType.Interstitial -> AdPlayerDisplayMode.INTERSTITIAL
        is PlacementType.Fullscreen -> AdPlayerDisplayMode.FULLSCREEN
    }

internal fun PlayerConfigCloseStyle.getMarginForPosition(
    defaultMargin: Int
) = when (position) {
    // Left corners use the left margin and right corners use the right one. A null side falls back
    // to defaultMargin, so TopRight with right = null and defaultMargin 16 yields 16.
    Position.TopLeft -> left ?: defaultMargin
    Position.BottomRight -> right ?: defaultMargin
    Position.TopRight -> right ?: defaultMargin
    Position.BottomLeft -> left ?: defaultMargin
    // Centered positions ignore both side margins.
    Position.Top,
    Position.Bottom -> defaultMargin
}
