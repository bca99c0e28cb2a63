/*
 * Runs as a suspend lambda in a coroutine scope. It opens an HTTP connection, requires a 2xx
 * status and reads the body. It then parses the body as JSON, logs the raw text remotely and
 * writes each known field into SdkPreferences. Any exception along the way, including malformed
 * JSON, is logged and yields false. A non-2xx status returns false without logging.
 */
package com.sellerio.apmediationsdk.remoteconfig

import android.content.Context
import com.sellerio.apmediationsdk.R
import com.sellerio.apmediationsdk.SdkPreferences
import com.sellerio.apmediationsdk.reporting.RemoteLogger
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation

/**
 * The body of RemoteConfigLoader.fetchConfig: downloads the config named by configId (setting
 * ap_mediation_config_url + "<configId>.json") and stores its values under the preference keys of
 * the same names. True when the config was read and stored.
 */
class FetchConfigCoroutine(
    private val configId: String,
    private val context: Context,
    private val loader: RemoteConfigLoader,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return try {
            val conn = URL(context.getString(R.string.ap_mediation_config_url) + configId + ".json")
                .openConnection() as HttpURLConnection
            val text = try {
                conn.connectTimeout = 15_000
                conn.readTimeout = 15_000
                // This return exits invoke from inside the try, so the finally still disconnects.
                if (conn.responseCode !in 200..299) return false
                conn.inputStream.bufferedReader().use { it.readText() }
            } finally {
                conn.disconnect()
            }
            val json = JSONObject(text)
            RemoteLogger.logRemoteConfig(context, text)
            val prefs = SdkPreferences(context)
            // Stores an array as its JSON text. When the key holds a string instead, that string
            // is stored; when the key is absent, an empty string is stored.
            prefs.setIAdUnits(json.optJSONArray("iAdUnits")?.toString() ?: json.optString("iAdUnits"))
            prefs.setRAdUnits(json.optJSONArray("rAdUnits")?.toString() ?: json.optString("rAdUnits"))
            if (json.has("apLoggerUrl")) prefs.loggerUrl = json.getString("apLoggerUrl")
            if (json.has("debugEnabled")) prefs.debugEnabled = json.getBoolean("debugEnabled")
            // Unlike the guarded keys, a missing isServerLogEnabled resets the stored value to 0.
            prefs.serverLogEnabled = json.optInt("isServerLogEnabled", 0)
            if (json.has("lazySyncTime")) prefs.setLazySyncTime(json.getLong("lazySyncTime"))
            if (json.has("syncTime")) prefs.setSyncTime(json.getLong("syncTime"))
            prefs.lastSync = System.currentTimeMillis()
            true
        } catch (e: Exception) {
            RemoteLogger.logPlainDebug("RemoteConfigLoader", "Failed to fetch config: $e")
            false
        }
    }
}
