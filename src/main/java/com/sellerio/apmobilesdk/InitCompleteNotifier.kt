/*
 * Reports successful initialization to an optional listener and does nothing when the listener is
 * null.
 */
package com.sellerio.apmobilesdk

import com.sellerio.apmobilesdk.interfaces.ApInitListener

internal class InitCompleteNotifier(
    private val listener: ApInitListener?
) {

    fun notifyComplete() {
        listener?.onInitComplete()
    }
}
