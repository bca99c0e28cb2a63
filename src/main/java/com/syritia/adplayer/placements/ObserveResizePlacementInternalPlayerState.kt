package com.syritia.adplayer.placements

import com.syritia.adplayer.player.PlayerState
import com.syritia.adplayer.tags.AdPlayerTagInternal
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Switches to the internal player state of the current tag, or a single null when there is no tag.
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun FlowCollector<PlayerState?>.emitInternalPlayerStateOf(tag: AdPlayerTagInternal?) {
	// emitAll returns only after the tag's internal state flow completes; nothing after it runs
	// before that.
	emitAll(tag?.internalPlayerState ?: flowOf(null))
}
