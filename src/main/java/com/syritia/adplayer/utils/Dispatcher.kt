/*
 * Runs blocks on the main thread: dispatchOnMainThread always posts the block for later, while
 * dispatchOnMainThreadNow runs it at once when already on the main thread and posts it otherwise.
 */
package com.syritia.adplayer.utils

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers

internal fun dispatchOnMainThread(block: () -> Unit) {
  Dispatchers.Main.dispatch(EmptyCoroutineContext, Runnable(block))
}

internal fun dispatchOnMainThreadNow(block: () -> Unit) {
  if (Dispatchers.Main.immediate.isDispatchNeeded(EmptyCoroutineContext)) {
    Dispatchers.Main.immediate.dispatch(EmptyCoroutineContext, Runnable(block))
  } else {
    block()
  }
}
