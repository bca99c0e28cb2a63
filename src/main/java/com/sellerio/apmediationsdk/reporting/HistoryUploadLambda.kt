/*
 * Uploads a batch of log lines labelled "Log History" through RemoteLogger.uploadLogs.
 */
package com.sellerio.apmediationsdk.reporting

import android.content.Context

internal class HistoryUploadLambda(private val context: Context, private val history: List<String>) {
    suspend operator fun invoke() {
        try {
            RemoteLogger.uploadLogs(context, "Log History", history)
        } finally {
            // The flush time is stamped even when the upload throws.
            RemoteLogger.lastFlushTime.set(System.currentTimeMillis())
        }
    }
}
