/*
 * Runs as a WorkManager coroutine job that posts one JSON string to the logger URL saved in
 * SdkPreferences, through RemoteLogger.writeLog.
 */
package com.sellerio.apmediationsdk.reporting

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.sellerio.apmediationsdk.SdkPreferences

class ApLogger {
    class ApSyncWorker(
        appContext: Context,
        workerParams: WorkerParameters
    ) : CoroutineWorker(appContext, workerParams) {

        override suspend fun doWork(): Result {
            // Work enqueued without a "data" string fails at once and is never retried.
            val data = inputData.getString("data") ?: return Result.failure()
            return try {
                RemoteLogger.writeLog(
                    url = SdkPreferences(applicationContext).loggerUrl,
                    json = data
                )

                Log.d("ApLogger", "ApSyncWorker: Work completed successfully.")
                Result.success()
            } catch (e: Exception) {
                Log.e("ApLogger", "ApSyncWorker: Work failed - ${e.message}")
                // runAttemptCount starts at 0, so failed runs 0 through 5 are retried and a
                // seventh failing run gives up.
                if (runAttemptCount > 5) {
                    // Give up...
                    Result.failure()
                } else {
                    Result.retry()
                }
            }
        }


    }
}
