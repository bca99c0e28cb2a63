/*
 * Runs one SDK initialisation pass from a coroutine, gated by the shared init state. A missing or
 * blank config ID releases the in-progress flag, records MISSING_CONFIG_ID_ERROR and reports error
 * code 1 to the listener. A present ID resets an earlier missing-ID error to NOT_INITIALISED. Only
 * then can the pass move to INITIALISING and hand off to AppUtils.initSuspend.
 */
package com.sellerio.apmobilesdk

import android.content.Context
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.interfaces.ApInitListener
import com.sellerio.apmobilesdk.objects.ApInitError
import com.sellerio.apmobilesdk.reporting.ApLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitSdkCoroutine(
    private val context: Context,
    private val listener: ApInitListener
) {
    suspend fun run() {
        val appID = SharedMemory(context).configId
        if (appID.isNullOrBlank()) {
            ApLogger.logD(context, "AP-Utils", "Ap App ID is empty.")
            AppUtils.initInProgress.set(false)
            AppUtils.setInitState(SdkInitState.MISSING_CONFIG_ID_ERROR)
            val error = ApInitError(
                1,
                "Ap App ID is empty. Please provide a valid config ID."
            )
            // The listener is notified in a new scope on the main dispatcher, so run() carries on
            // without waiting for the callback.
            CoroutineScope(Dispatchers.Main).launch {
                InitResultNotifier(false, listener, error).notifyResult()
            }
        } else if (AppUtils.initState.value == SdkInitState.MISSING_CONFIG_ID_ERROR) {
            ApLogger.logD(context, "AP-Utils", "Resetting init status.")
            AppUtils.setInitState(SdkInitState.NOT_INITIALISED)
        }

        // After a missing-ID failure the state is MISSING_CONFIG_ID_ERROR, so this check fails and
        // initSuspend is skipped; any state other than these two also skips it.
        if (AppUtils.initState.value == SdkInitState.NOT_INITIALISED
            || AppUtils.initState.value == SdkInitState.OTHER_ERROR
        ) {
            AppUtils.setInitState(SdkInitState.INITIALISING)
            AppUtils.initSuspend(context, listener)
        }
    }
}
