/*
 * Sends a batch of log text to ApSender as WorkManager background work, reading it from the input
 * data under the key "data". A send that returns normally reports success. Any throwable asks
 * WorkManager to retry until runAttemptCount passes 15, after which the work also reports success
 * so it is not scheduled again.
 */
package com.sellerio.apmobilesdk.reporting.services

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.sellerio.apmobilesdk.reporting.ApSender

internal class ApSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    private val logTag = "ApSyncWorker"

    override fun doWork(): Result {
        // Callers must put a String under "data". This cast runs before the try block, so a bad
        // value is not covered by the retry handling below.
        val data: String = inputData.keyValueMap["data"] as String
        return try {
            ApSender.syncLogs(applicationContext, data)
            ApLogger.logSilentDebug(logTag, "Work Complete")
            Result.success()
        } catch (exception: Throwable) {
            // Give up after too many attempts so the work is not retried forever.
            if (runAttemptCount > 15) {
                ApLogger.logSilentDebug(
                    logTag,
                    "Something Wrong. Work is not getting completed. Stopping Retry Logic."
                )
                Result.success()
            } else {
                ApLogger.logSilentDebug(logTag, "Work Failed. Will retry another time.")
                // WorkManager raises runAttemptCount on each retried run, and this count drives
                // the cutoff above.
                Result.retry()
            }
        }
    }
}
