/*
 * Creates a coroutine context backed by a new single-thread executor, so work dispatched to it
 * runs one task at a time.
 */
package com.syritia.adplayer.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

internal fun newSingleThreadCoroutineContext(): CoroutineContext = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
