/*
 * Turns a cancellable Boolean continuation into a callback that resumes the waiting coroutine.
 */
package com.sellerio.apmobilesdk

import kotlinx.coroutines.CancellableContinuation

internal class ContinuationResumer(
    private val continuation: CancellableContinuation<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(available: Boolean) {
        // Skips continuations that are cancelled or already completed.
        if (continuation.isActive) {
            continuation.resume(available, null)
        }
    }
}
