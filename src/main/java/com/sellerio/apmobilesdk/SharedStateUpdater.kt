/*
 * Sets AppUtils.initState to the held state when update is called.
 */
package com.sellerio.apmobilesdk

internal class SharedStateUpdater(
    private val state: SdkInitState
) {

    fun update() {
        AppUtils.initState.value = state
    }
}
