/*
 * Two values stating whether an element is placed inside or outside the player.
 */
package com.syritia.adplayer.tags

internal enum class PlayerRelativePosition {
    Inside,
    Outside
}
