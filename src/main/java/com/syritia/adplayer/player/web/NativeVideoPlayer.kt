package com.syritia.adplayer.player.web

import kotlin.time.Duration
import kotlinx.coroutines.flow.StateFlow

/**
 * The video player an ad plays in: its state, length and position.
 */
internal interface NativeVideoPlayer {
    val state: StateFlow<NativePlayerState>
    val duration: Duration
    val currentPosition: Duration
}
