/*
 * Sends one error line to RemoteLogger.syncLogs and then lowers its shared error count.
 */
package com.sellerio.apmediationsdk.reporting

import android.content.Context

internal class ErrorLogLambda(
    private val context: Context,
    private val tag: String?,
    private val name: String?,
    private val message: String?
) {
    suspend operator fun invoke() {
        try {
            // Null parts print as "null", e.g. "null/init: timeout".
            RemoteLogger.syncLogs(context, "$tag/$name: $message")
        } finally {
            // The count drops even when syncing throws.
            RemoteLogger.errorCount.decrementAndGet()
        }
    }
}
