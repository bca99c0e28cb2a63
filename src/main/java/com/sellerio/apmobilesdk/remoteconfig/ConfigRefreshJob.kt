/*
 * Launches ConfigInitializer on RemoteConfigSync's scope with the IO dispatcher, waits for it to
 * finish, then checks the shared failure flag.
 */
package com.sellerio.apmobilesdk.remoteconfig

import android.content.Context
import com.sellerio.apmobilesdk.reporting.ApLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs [ConfigInitializer] on the sync scope and reports when the refresh failed.
 */
internal class ConfigRefreshJob(private val context: Context) {

    suspend fun run() {
        val job = RemoteConfigSync.scope.launch(Dispatchers.IO) {
            ConfigInitializer(context).run()
        }
        job.join()
        // getAndSet clears the flag, so each failure is reported once. A failure also resets
        // isSyncing.
        if (RemoteConfigSync.syncFailed.getAndSet(false)) {
            ApLogger.logE(context, "RC-Worker", "Unable to Refresh Config")
            RemoteConfigSync.isSyncing.set(false)
        }
    }
}
