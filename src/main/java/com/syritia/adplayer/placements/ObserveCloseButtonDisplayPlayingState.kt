package com.syritia.adplayer.placements

import com.syritia.adplayer.tags.AdPlayerPlayingState
import com.syritia.adplayer.tags.AdPlayerTagInternal
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Switches to the playing state of the current tag, or a single null when there is no tag.
internal suspend inline fun FlowCollector<AdPlayerPlayingState?>.emitPlayingStateOf(tag: AdPlayerTagInternal?) {
  // emitAll forwards every value of the tag's flow and returns only once that flow completes.
  emitAll(tag?.playingState ?: flowOf(null))
}
