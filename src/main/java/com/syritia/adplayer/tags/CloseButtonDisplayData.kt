/*
 * Holds the size, anchor, margins and hit box of the close button, plus one fixed fallback
 * instance.
 */
package com.syritia.adplayer.tags

import com.syritia.adplayer.web.config.Position

/**
 * Data describing placement of close button
 * @param sizePx size
 * @param position relative position to player
 */
internal data class CloseButtonDisplayData(
    val sizePx: Int,
    val position: Position,

    val playerRelativePosition: PlayerRelativePosition,

    val marginFromPlayerPx: Int,

    val marginFromSidePx: Int,

    val hitBoxSizePx: Int,
    val onlyForCompanion: Boolean,
) {
    companion object {
        /**
         * A 75 px button in the top-left corner inside the player, with no margins. Its 135 px hit
         * box is larger than the button itself, and it is not limited to companions.
         */
        val forceFallback = CloseButtonDisplayData(
            sizePx = 75,
            position = Position.TopLeft,
            playerRelativePosition = PlayerRelativePosition.Inside,
            marginFromPlayerPx = 0,
            marginFromSidePx = 0,
            hitBoxSizePx = 135,
            onlyForCompanion = false,
        )
    }
}
