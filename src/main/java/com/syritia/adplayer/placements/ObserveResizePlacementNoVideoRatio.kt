package com.syritia.adplayer.placements

import com.syritia.adplayer.tags.AdPlayerTagInternal
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Switches to the no-video ratio of the current tag, or a single null when there is no tag.
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun FlowCollector<Float?>.emitNoVideoRatioOf(tag: AdPlayerTagInternal?) {
	// With no tag, downstream gets exactly one null, then this call returns.
	emitAll(tag?.noVideoRatio ?: flowOf(null))
}
