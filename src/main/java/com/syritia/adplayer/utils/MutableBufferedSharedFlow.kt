package com.syritia.adplayer.utils

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A shared flow whose tryEmit never fails: it buffers for slow collectors and drops the oldest
 * item when the buffer is full.
 */
internal fun <T> mutableBufferedSharedFlow(): MutableSharedFlow<T> =
    MutableSharedFlow(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
