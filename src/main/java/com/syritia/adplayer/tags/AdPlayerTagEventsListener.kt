package com.syritia.adplayer.tags

/**
 * Receives the events of an AdPlayer tag.
 */
fun interface AdPlayerTagEventsListener {
    fun onEvent(event: AdPlayerEvent)
}
