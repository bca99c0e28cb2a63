/*
 * Routes SDK log calls by level. Each call may echo to Logcat when its level flag in SharedMemory
 * is set, and may store the entry through LogStore. DEBUG, ERROR and WARN calls may also ask
 * LogStore to send the buffered entries, limited by a per-level count window and a
 * CoreUtils.getRandom gate. Activity overloads only forward the application context. The counters
 * and window start times are shared by every call in the process, so the limits apply per level,
 * not per caller.
 */
package com.sellerio.apmobilesdk.reporting

import android.app.Activity
import android.content.Context
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.SharedMemory

/**
 * ApLogger - Internal Logging Infrastructure
 *
 * Logic & Flow:
 * 1. Console Output: Mirrors logs to [android.util.Log] when the matching level is enabled
 *    in [SharedMemory] or manual debugging is enabled.
 * 2. Persistence: Stores log entries in the local buffer of [LogStore].
 * 3. Remote Ingestion: DEBUG, ERROR and WARN logs trigger a report to the ApLogger server.
 * 4. History Rotation: For VERBOSE logs, maintains a rolling buffer of the last N entries.
 * 5. Rate Limiting: Limits the number of reports per level within the configured duration.
 */
internal object ApLogger {
    /**
     * Per-level report counts and window start times. Because they start at zero, the first report
     * of a level finds its window already expired and opens a fresh one.
     */
    private var logDCount  = 0
    private var logECount = 0
    private var logWCount = 0
    private var historySlot = 0
    private var logInitTimeD = 0L
    private var logInitTimeE = 0L
    private var logInitTimeW = 0L

    fun logD(activity: Activity, tag: String, data: String){
        logD(activity.applicationContext, tag, data)
    }

    fun logE(activity: Activity, tag: String, data: String){
        logE(activity.applicationContext, tag, data, null)
    }

    fun logI(activity: Activity, tag: String, data: String){
        logI(activity.applicationContext, tag, data)
    }

    fun logV(activity: Activity, tag: String, data: String){
        logV(activity.applicationContext, tag, data)
    }

    fun logW(activity: Activity, e: Throwable){
        logW(activity.applicationContext, e)
    }

    fun logD(context: Context, tag: String, data: String){
        if(SharedMemory(context).lDEStatus || SharedMemory(context).manualDebuggingEnabled)
            android.util.Log.d(
                "ApLogger", "$tag : $data")
        // A report may go out while the count is below logLimitD, or, if the limit is positive,
        // once the window has run out; a limit of zero or less blocks every report. With limit 3
        // on a fresh start, the first report resets the count to 0 and the next three raise it to
        // 3, so four reports pass before the window ends.
        if(SharedMemory(context).logLimitD > logDCount || (SharedMemory(context).logLimitD > 0 &&
                System.currentTimeMillis() > logInitTimeD + SharedMemory(context).logLimitDuration)){
            if(CoreUtils.getRandom(SharedMemory(context).isDebugLogsEnabled)){
                if(System.currentTimeMillis() > logInitTimeD + SharedMemory(context).logLimitDuration) {
                    logDCount = 0
                    logInitTimeD = System.currentTimeMillis() }
                else { logDCount++ }
                // Unlike logE, the entry is stored only when both gates pass. reportError with
                // null then sends the whole buffer, including this entry.
                LogStore.saveLog(context, "$tag:${System.currentTimeMillis()}", data)
                LogStore.reportError(context, null)
            }
        }
    }

    fun logE(activity: Activity, tag: String, data: String, e: Throwable){
        logE(activity.applicationContext, tag, data, e)
    }

    fun logE(context: Context, tag: String, data: String){
        logE(context, tag, data, null)
    }

    fun logE(context: Context, tag: String, data: String, e: Throwable?){
        if(SharedMemory(context).lEEStatus || SharedMemory(context).manualDebuggingEnabled)
            android.util.Log.d("ApLogger", "$tag : $data")
        // Errors are stored even when the report below is rate limited, so they go out with the
        // next report that is sent.
        LogStore.saveLog(context, "$tag:${System.currentTimeMillis()}", data)
        if(SharedMemory(context).logLimitE > logECount || (SharedMemory(context).logLimitE > 0 &&
                System.currentTimeMillis() > logInitTimeE + SharedMemory(context).logLimitDuration)){
            if(CoreUtils.getRandom(SharedMemory(context).isImpCatchErrorLogsEnabled)){
                if(System.currentTimeMillis() > logInitTimeE + SharedMemory(context).logLimitDuration) {
                    logECount = 0
                    logInitTimeE = System.currentTimeMillis() }
                else { logECount++ }
                // reportError also stores the throwable's message, if it has one, before sending.
                LogStore.reportError(context, e)
            }
        }
    }

    fun logI(context: Context, tag: String, data: String){
        if(SharedMemory(context).lIEStatus || SharedMemory(context).manualDebuggingEnabled)
            android.util.Log.i("ApLogger", "$tag : $data")
        LogStore.saveLog(context, "$tag:${System.currentTimeMillis()}", data)
    }

    fun logV(context: Context, tag: String, data: String){
        // Logcat output here depends only on lVEStatus; manual debugging does not turn it on.
        if(SharedMemory(context).lVEStatus)
            android.util.Log.v("ApLogger", "$tag : $data")
        // Ring buffer of logHistory+1 keys: with logHistory 3 the slots run 1, 2, 3, 0, 1, and
        // each write overwrites the oldest entry under that key. A value of 0 or less turns
        // history off.
        if(SharedMemory(context).logHistory > 0){
            historySlot = when(historySlot < SharedMemory(context).logHistory){
                true -> historySlot + 1
                else -> 0 }
            LogStore.saveLog(context, "logHistory$historySlot", "$tag :: $data")
        }
    }

    fun logW(context: Context, e: Throwable){
        if(SharedMemory(context).lWEStatus || SharedMemory(context).manualDebuggingEnabled)
            android.util.Log.d("ApLogger", e.toString())
        // Nothing is stored before reporting here; the throwable's message reaches the buffer only
        // through reportError.
        if(SharedMemory(context).logLimitW > logWCount || (SharedMemory(context).logLimitW > 0 &&
                System.currentTimeMillis() > logInitTimeW + SharedMemory(context).logLimitDuration)){
            if(CoreUtils.getRandom(SharedMemory(context).isCatchErrorLogsEnabled)){
                if(System.currentTimeMillis() > logInitTimeW + SharedMemory(context).logLimitDuration) {
                    logWCount = 0
                    logInitTimeW = System.currentTimeMillis() }
                else { logWCount++ }
                LogStore.reportError(context, e)
            }
        }
    }

    /**
     * These print to Logcat unconditionally, with no flag check, storage or reporting.
     */
    fun logSilentDebug(tag: String, data: String) {
        android.util.Log.d("ApLogger", "$tag : $data")
    }
    fun logSilentErr(tag: String, data: String) {
        android.util.Log.e("ApLogger", "$tag : $data")
    }
    fun logSilentWarn(e: Throwable) {
        android.util.Log.w("ApLogger", e.toString())
    }
}
