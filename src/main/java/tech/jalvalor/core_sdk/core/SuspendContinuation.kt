package tech.jalvalor.core_sdk.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for the suspending [AdLoader3.load] call.
 *
 * @property owner The [AdLoader3] instance whose suspending function this
 *   continuation belongs to.
 */
class SuspendContinuation(
    val owner: AdLoader3,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this continuation as resumed, so load continues from label instead of
        // starting a new call.
        this.label = label or Int.MIN_VALUE
        return owner.load(null, this)
    }
}
