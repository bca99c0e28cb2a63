package com.syritia.adplayer.tags

/**
 * Told each time the playing state of a tag's player changes.
 */
fun interface AdPlayerPlayingStateListener {
    fun onStateChanged(state: AdPlayerPlayingState)
}
