package com.syritia.adplayer.tags

/**
 * Listener for preload ready event.
 */
interface AdPlayerPreloadListener {
    /**
     * Receives the tag whose preload finished.
     */
    fun onReady(tag: AdPlayerTag)
}
