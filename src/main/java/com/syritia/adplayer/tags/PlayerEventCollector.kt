package com.syritia.adplayer.tags

import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes player view events back into the tag implementation.
 *
 * @property tag Owning [AdPlayerTagImpl] that consumes the emitted event.
 */
internal class PlayerEventCollector(
    private val tag: AdPlayerTagImpl
): FlowCollector<AdPlayerEvent> {
    /**
     * Suspends until the tag has handled the event, so events are processed one at a time.
     */
    override suspend fun emit(value: AdPlayerEvent) {
        tag.handlePlayerViewEvent(value)
    }

}
