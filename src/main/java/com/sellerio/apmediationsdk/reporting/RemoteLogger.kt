package com.sellerio.apmediationsdk.reporting

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.sellerio.apmediationsdk.SdkUtils
import com.sellerio.apmediationsdk.SdkPreferences
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

// Queues log entries and uploads them to the remote logging endpoint.
object RemoteLogger {
    // Local logcat toggles
    private var verboseEnabled = false
    private var debugEnabled = false

    // Queue to store logs
    private val pendingLogs = ConcurrentLinkedQueue<String>() // Thread-safe storage
    /**
     * Counts every error call that passes sampling, including the ones dropped by the limit.
     */
    val errorCount = AtomicInteger(0)  // Track number of error logs sent
    private const val maxErrorLogs = 10
    internal val lastFlushTime = AtomicLong(System.currentTimeMillis()) // Track last flush event

    // Ensure single coroutine scope for logging
    private val logScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Avoid excessive sampling checks
    private val enabledState =
        AtomicInteger(0) // 0 = not checked, 1 = enabled, -1 = disabled


    fun logRemoteConfig(context: Context, data: String) {
        enqueueLog(context, "VERBOSE", "RemoteConfigWorker", data)
    }

    fun logDebug(context: Context, tag: String, data: String) {
        enqueueLog(context, "DEBUG", tag, data)
    }

    // ** Logging Methods **

    // Queues a log entry and flushes a batch when due
    internal fun enqueueLog(context: Context, level: String, tag: String, message: String) {
        Log.d("ApLogger", "enqueueLog: tag: $tag, message: $message")

        if(verboseEnabled) {
            Log.d(tag, "enqueueLog: tag: $tag, message: $message")
        }

        // Sampling is decided on the first call and cached for the life of the process. The state
        // only moves away from 0 and never back.
        if (enabledState.get() == -1) return // Skip if logging is disabled

        // Check if logging is enabled (only first time)
        if (enabledState.get() == 0) {
            val sdkPrefs = SdkPreferences(context)
            if (!SdkUtils.isSampled(sdkPrefs.serverLogEnabled)) {
                enabledState.set(-1) // Disable logging
                return
            } else {
                enabledState.set(1) // Enable logging
            }
        }

        // Add the log to the pending queue
        if (pendingLogs.size < 250) { // Prevent unbounded growth
            pendingLogs.add("$level/$tag: $message")
        } else {
            // When full, the oldest entry is discarded, so the newest 250 are kept.
            pendingLogs.poll() // Remove oldest log to make space
            Log.w("ApLogger", "Dropped old log due to queue size limit.")
            pendingLogs.add("$level/$tag: $message")
        }

        // Trigger flush only if batch size reached OR flush interval passed
        synchronized(lastFlushTime) {
            val currentTime = System.currentTimeMillis()
            val timeSinceLastFlush = currentTime - lastFlushTime.get()

            // Flushes are checked only when a log is enqueued, so an idle queue is never sent on
            // time alone. The interval is 10 * 60 * 1000 = 600000 ms.
            if (pendingLogs.size >= 50 || timeSinceLastFlush > 10 * 60 * 1000) { // 10 mins
                val batchSize = 50
                val batch = mutableListOf<String>()

                // Extract a batch of logs
                while (batch.size < batchSize && pendingLogs.isNotEmpty()) {
                    // At most 50 entries go per flush; with 120 pending, 70 wait for the next
                    // trigger. poll() can return null if another thread drained the queue, and let
                    // skips that.
                    pendingLogs.poll()?.let { batch.add(it) }
                }

                if (batch.isNotEmpty()) {
                    logScope.launch {
                        uploadHistory(context, batch) // Send logs in batches
                    }
                }

                // Reset even when the batch was empty, so the 10-minute window restarts on every
                // flush check that fires.
                lastFlushTime.set(System.currentTimeMillis()) // Update last flush time
            }
        }
    }

    // Function to send error logs immediately
    fun sendLogImmediately(context: Context, tag: String, message: String) {
        if(verboseEnabled) {
            Log.d(tag, "sendLogImmediately: tag: $tag, message: $message")
        }

        if (enabledState.get() == -1) return // Skip if logging is disabled

        // Check if logging is enabled (only first time)
        if (enabledState.get() == 0) {
            val sdkPrefs = SdkPreferences(context)
            if (!SdkUtils.isSampled(sdkPrefs.serverLogEnabled)) {
                enabledState.set(-1) // Disable logging
                return
            } else {
                enabledState.set(1) // Enable logging
            }
        }

        val level = "ERROR"
        // Incrementing before the check gives each concurrent caller a distinct count, so exactly
        // the first 10 pass. Nothing in this object resets it, so later errors are only written to
        // logcat.
        val currentCount = errorCount.incrementAndGet()

        // Apply rate limiting
        if (currentCount <= maxErrorLogs) {
            logScope.launch {
                sendErrorLog(context, tag, level, message)
            }
        } else {
            Log.w("ApLogger", "Rate limit exceeded for tag [$tag], level [$level]. Dropped log: $message")
        }
    }

    // ** Plain Logging Methods **
    fun logPlainDebug(tag: String, data: String) {
        if (debugEnabled) Log.d(tag, "logPD: $data")
    }

    fun logError(tag: String, data: String) {
        Log.e(tag, "logPE: $data")
    }

    // ** Priority-Based Logging **
    fun logException(context: Context, tag: String, data: String, e: Throwable?) {
        val finalMessage = if (e != null) "$data: ${e.message}" else data
        sendLogImmediately(context, tag, finalMessage)
    }

    fun logInterstitialAd(context: Context, message: String) {
        logException(context, "ApInterstitialAd", message, null)
    }

    // **Internal Methods (Sending Logs to Server)**
    private suspend fun sendErrorLog(context: Context, tag: String, level: String, message: String) {
        uploadLogs(context, tag, listOf("$level/$tag: $message"))
    }

    // Function to upload logs in batches
    private suspend fun uploadHistory(context: Context, logs: List<String>) {
        Log.d("ApLogger", "Preparing logs for upload in batch")
        uploadLogs(context, "Batch Log", logs)
    }

    // **Core Function to Upload Logs**
    // Function to upload logs with retry mechanism using WorkManager
    internal suspend fun uploadLogs(context: Context, message: String, logs: List<String>?) {
        val prefs = SdkPreferences(context)

        val url = prefs.loggerUrl

        val jsonBody = JSONObject().apply {
            put("event", "ApMLogs")
            put("package", context.packageName)
            put("timeStamp", System.currentTimeMillis())
            put("device", JSONObject().apply {
                put("manufacturer", Build.MANUFACTURER)
                put("model", Build.MODEL)
                put("osVersion", Build.VERSION.SDK_INT)
                // versionName can be null, so an empty string is sent instead.
                put("appVersion", context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "")
            })
            put("message", message)
            if (logs != null) {
                put("logs", JSONArray(logs)) // Logs as a JSON array
            }
        }
        val json = jsonBody.toString()

        // On any failure, the full JSON is handed to WorkManager under key "data". Retries back
        // off exponentially from 10 s.
        try {
            // Try to send logs
            withContext(Dispatchers.IO) {
                SendJsonLambda(url, json)()
            }
            Log.d("ApLogger", "Logs successfully synced.")
        } catch (e: Exception) {
            Log.e("ApLogger", "Failed to sync logs. Response: ${e.message}")

            // Failure: Enqueue a background task in WorkManager to retry
            val syncData = Data.Builder()
                .putString("data", json)
                .build()

            val syncRequest = OneTimeWorkRequestBuilder<ApLogger.ApSyncWorker>()
                .setInputData(syncData)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    10000,  // Wait at least 10s before retrying on failure
                    TimeUnit.MILLISECONDS
                )
                .build()

            WorkManager.getInstance(context).enqueue(syncRequest)
        }
    }


    /** Sync Logs Immediately */
    suspend fun syncLogs(context: Context, data: String) {
        // Passing null omits the "logs" key, and the payload carries only the message.
        uploadLogs(context, data, null)
    }

    // Enable the verbose logger
    fun enableVerbose() {
        verboseEnabled = true
    }
    // Enable the debug logger
    fun enableDebug() {
        debugEnabled = true
    }


    fun compressGzip(input: String): ByteArray {
        val byteStream = ByteArrayOutputStream()
        // use() closes the GZIP stream, which writes the trailer. Reading the bytes before the
        // close would give incomplete output.
        GZIPOutputStream(byteStream).use { it.write(input.toByteArray(Charsets.UTF_8)) }
        return byteStream.toByteArray()
    }

    // Shutdown the log scope
    fun cancelScope() {
        // Once cancelled, later launches in this scope never run, so queued uploads are silently
        // lost. runCatching swallows any error from cancel.
        runCatching {
            logScope.cancel()
        }
    }

    init {
        // Register shutdown hook
        Runtime.getRuntime().addShutdownHook(Thread {
            cancelScope()
        })
    }

    suspend fun writeLog(url: String, json: String) {
        withContext(Dispatchers.IO) {
            SendJsonLambda(url, json)()
        }
    }
}
