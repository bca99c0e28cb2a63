package com.sellerio.apmediationsdk.remoteconfig

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** The caller's continuation as RemoteConfigLoader.fetchConfig takes it: resumed with the fetch's result. */
class FetchConfigContinuation(private val delegate: Continuation<Boolean>) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<Any?>) {
        delegate.resumeWith(result.map { it == true })
    }
}
