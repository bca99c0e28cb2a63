package com.sellerio.apmobilesdk.reporting

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.reporting.services.ApSyncWorker
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object ApSender {
    private const val TAG = "ApSender"
    /**
     * Transmits log data to the remote logging server.
     *
     * Flow:
     * 1. Launches a background coroutine on the IO dispatcher.
     * 2. Attempts an immediate synchronous HTTP POST to the configured `apLoggerUrl`.
     * 3. If successful, the logs are sent without delay.
     * 4. If the immediate attempt fails (e.g., network timeout), it falls back to [ApSyncWorker].
     * 5. WorkManager enqueues a uniquely identified task that retries the transmission
     *    with exponential backoff once the network is connected.
     */
    fun send(context: Context, logs: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                syncLogs(context, logs)
            }catch(e: Throwable) {
                try {
                    val syncRequest = OneTimeWorkRequestBuilder<ApSyncWorker>()
                        .addTag("ApMobileSDK")
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        )
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
                        .setInputData(workDataOf("data" to logs))
                        .build()
                    // APPEND_OR_REPLACE queues behind a pending "apSyncLogs" chain, or starts
                    // fresh if that chain failed or was cancelled.
                    WorkManager.getInstance(context).enqueueUniqueWork(
                        "apSyncLogs",ExistingWorkPolicy.APPEND_OR_REPLACE,syncRequest)
                }catch(e: Exception) {
                    ApLogger.logD(context, TAG, "Warning: ${e.message}")
                }
            }
        }
    }

    fun syncLogs(context: Context, logs: String) {
        val url = URL(SharedMemory(context).apLoggerUrl)
        val connection: HttpURLConnection =
            url.openConnection() as HttpURLConnection
        connection.doOutput = true
        connection.requestMethod = "POST"
        connection.setRequestProperty("Accept-Charset", "UTF-8")
        connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8")
        connection.readTimeout = 10000
        connection.connectTimeout = 15000
        try {
            connection.connect()
            DataOutputStream(connection.outputStream).use { wr ->
                wr.write(logs.toByteArray(Charsets.UTF_8))
                wr.flush()
            }
            // Opening inputStream throws for error statuses, which sends send() to its fallback. The
            // body itself is read and discarded.
            val responseInputStream: InputStream = BufferedInputStream(connection.inputStream)
            BufferedReader(InputStreamReader(responseInputStream)).use { bufferedReader ->
                while (bufferedReader.readLine() != null) { }
            }
            ApLogger.logI(context, TAG, "Work Complete")
        } finally {
            connection.disconnect()
        }
    }
}
