/*
 * Buffers log entries in two SharedPreferences files and sends them as one JSON report. saveLog
 * writes to whichever file the toggle selects. reportError flips the toggle, drains the file that
 * was active, adds cached device facts and hands the wrapped report to ApSender.
 */
package com.sellerio.apmobilesdk.reporting

import android.content.Context
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.RootUtils
import com.sellerio.apmobilesdk.core.SharedMemory
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * Log buffer that alternates between two SharedPreferences files (ApMobileSdkLogs1 and ApMobileSdkLogs2).
 *
 * - New log entries are written to the file selected by [logFileToggle].
 * - Each error report flips [logFileToggle], sends the contents of the previously active file
 *   and clears it, so new entries go to the other file meanwhile.
 */
internal object LogStore {
    /**
     * Built on the first report and reused for every later one.
     */
    lateinit var deviceInfoJson: JSONObject
    val logFileToggle = AtomicBoolean(true)

    fun reportError(context: Context, error: Throwable?) {
        // Saved before the flip below, so the message lands in the file that this report drains.
        if(error?.message != null)
            saveLog(context,"Log:${System.currentTimeMillis()}", error.message.toString())
        if(!::deviceInfoJson.isInitialized) {
            deviceInfoJson = JSONObject().apply {
                put("basic", JSONObject().apply {
                    put("osVersion", android.os.Build.VERSION.SDK_INT)
                    put("model", android.os.Build.MODEL)
                    put("manufacturer", android.os.Build.MANUFACTURER)
                    put("brand", android.os.Build.BRAND)
                })
                put("software", JSONObject().apply {
                    put("isEmulator", RootUtils.isProbablyRunningOnEmulator())
                    put("isRooted", RootUtils.isDeviceRooted())
                })
            }
        }
        val logsJSON = JSONObject().apply {
            put("sdkVersion", "2.0.0")
            // getAndSet returns the old flag and stores its opposite: with true, this reads
            // ApMobileSdkLogs1 while later saveLog calls go to ApMobileSdkLogs2.
            context.getSharedPreferences(if (logFileToggle.getAndSet(!logFileToggle.get())) "ApMobileSdkLogs1" else "ApMobileSdkLogs2",
                Context.MODE_PRIVATE).also { sp ->
                    put("logs", sp.all.toString())
                    // Cleared after the snapshot is taken, so the file is empty when the toggle
                    // next selects it.
                    sp.edit().clear().apply()
                }
            put("time", System.currentTimeMillis())
            put("packageName", context.packageName)
            put("device", deviceInfoJson)
            put("s", CoreUtils.getUID())
        }
        ApSender.send(context,
            JSONObject().apply {
                put("event", SharedMemory(context).apLoggerErrorEventName)
                put("data", logsJSON)
            }.toString()
        )
    }

    fun saveLog(context: Context, keyLog: String, log: String) {
        // Keys end in a millisecond timestamp, so two entries with the same tag in the same
        // millisecond keep only the later one.
        context.getSharedPreferences(if (logFileToggle.get()) "ApMobileSdkLogs1" else "ApMobileSdkLogs2", Context.MODE_PRIVATE)
            .edit()
            .putString(keyLog, log)
            .apply()
    }
}
