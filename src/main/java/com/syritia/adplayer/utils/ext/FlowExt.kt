package com.syritia.adplayer.utils.ext

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects the flow in a new coroutine of [scope]; cancelling the returned job stops it.
 */
internal fun <T> Flow<T>.collectInScope(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    action: FlowCollector<T>
): Job = scope.launch(context) { collect(action) }

/**
 * Like [collectInScope], but a new value cancels the action still running for the previous one.
 */
internal fun <T> Flow<T>.collectInScopeLatest(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    action: suspend (T) -> Unit
): Job = scope.launch(context) { collectLatest(action) }

/**
 * Like [collectInScope], but starts collecting at once in the caller's thread, up to the first
 * suspension, so a StateFlow's current value is handled before this returns.
 */
internal fun <T> Flow<T>.collectInScopeNow(
    scope: CoroutineScope,
    action: FlowCollector<T>
): Job = scope.launch(start = CoroutineStart.UNDISPATCHED) { collect(action) }
