/*
 * Wraps the "ApMediationSdkSettings" preferences as typed properties and setters.
 * ApMediationAdapter also reads this same file directly to get the ad unit strings.
 */
package com.sellerio.apmediationsdk

import android.content.Context
import android.content.SharedPreferences

class SdkPreferences(ctx: Context) {
    val prefs: SharedPreferences = ctx.getSharedPreferences("ApMediationSdkSettings", Context.MODE_PRIVATE)

    /**
     * Falls back to a fixed intake URL both when the key is absent and when getString returns
     * null, so the getter never yields null.
     */
    var loggerUrl: String
        get() = prefs.getString("apLoggerUrl", "https://http-intake.logs.datadoghq.com/api/v2/logs?dd-api-key=<DATADOG_CLIENT_TOKEN>&ddsource=android&service=ApMobileSdk")
            ?: "https://http-intake.logs.datadoghq.com/api/v2/logs?dd-api-key=<DATADOG_CLIENT_TOKEN>&ddsource=android&service=ApMobileSdk"
        set(value) = prefs.edit().putString("apLoggerUrl", value).apply()

    var debugEnabled: Boolean
        get() = prefs.getBoolean("debugEnabled", false)
        set(value) = prefs.edit().putBoolean("debugEnabled", value).apply()

    var lastSync: Long
        get() = prefs.getLong("LastSync", 0)
        set(value) = prefs.edit().putLong("LastSync", value).apply()

    /**
     * Set by ApMediationSdk.enableDebug. When it is true, initialize turns on RemoteLogger debug
     * output, while debugEnabled above turns on verbose output.
     */
    var pubDebugEnabled: Boolean
        get() = prefs.getBoolean("pubDebugEnabled", false)
        set(value) = prefs.edit().putBoolean("pubDebugEnabled", value).apply()

    var serverLogEnabled: Int
        get() = prefs.getInt("isServerLogEnabled", 0)
        set(value) = prefs.edit().putInt("isServerLogEnabled", value).apply()

    /**
     * Each setter uses apply(), which writes to disk asynchronously, though reads from the same
     * SharedPreferences see the new value immediately.
     */
    fun setIAdUnits(value: String) = prefs.edit().putString("iAdUnits", value).apply()
    fun setRAdUnits(value: String) = prefs.edit().putString("rAdUnits", value).apply()
    fun setLazySyncTime(value: Long) = prefs.edit().putLong("lazySyncTime", value).apply()
    fun setSyncTime(value: Long) = prefs.edit().putLong("syncTime", value).apply()
    fun setConfigId(value: String) = prefs.edit().putString("configId", value).apply()
}
