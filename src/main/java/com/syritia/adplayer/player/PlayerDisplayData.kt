/*
 * Holds a player's width and height; being a data class gives value equality.
 */
package com.syritia.adplayer.player

internal data class PlayerDisplayData(val width: Int, val height: Int)
