/*
 * Holds the saved state for suspending AppUtils.initSuspend, which is a step label, the saved
 * arguments and the last resume result, and re-enters that method on each resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sellerio.apmobilesdk

import com.sellerio.apmobilesdk.interfaces.ApInitListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InitContinuation(
    private val owner: AppUtils,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label = 0
    var initContext: Any? = null
    var appId: Any? = null
    var listener: ApInitListener? = null
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks a resumed call
        label = label or Int.MIN_VALUE
        // Re-enters with null arguments, while the fields here carry the state across the
        // suspension.
        return owner.initSuspend(null, null, this)
    }
}
