/*
 * Delivers a finished initialization to an optional listener and picks the success or failure path
 * by the flag.
 */
package com.sellerio.apmobilesdk

import com.sellerio.apmobilesdk.interfaces.ApInitListener
import com.sellerio.apmobilesdk.objects.ApInitError

internal class InitResultNotifier(
    private val isSuccess: Boolean,
    private val listener: ApInitListener?,
    private val error: ApInitError
) {

    fun notifyResult() {
        if (isSuccess) {
            listener?.onInitComplete()
            // On success the error still goes out as a warning, after the completion callback.
            listener?.onWarning(error)
        } else {
            listener?.onFailedToInit(error)
        }
    }
}
