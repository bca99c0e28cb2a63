/*
 * Lists the two floating modes, REGULAR and SPLIT.
 */
package com.syritia.adplayer.placements

enum class FloatingType {
    REGULAR,
    SPLIT
}
