/*
 * Wraps the private "ApHbConfig" preferences with typed setters for the keys ApHbSdk.initPrebidSDK
 * reads, and stores per-unit JSON under a "CommonHbConfigUnit/" prefix.
 */
package com.sellerio.apmobilesdk.hb

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("ApHbConfig", Context.MODE_PRIVATE)

    /**
     * apply updates memory at once and writes to disk in the background.
     */
    fun setUnitConfig(id: String, jsonString: String) = prefs.edit().putString("CommonHbConfigUnit/$id", jsonString).apply()
    /**
     * Returns an empty string when no config is stored for the id.
     */
    fun getUnitConfig(id: String) = prefs.getString("CommonHbConfigUnit/$id", "")
    fun setAccountId(value: String) = prefs.edit().putString("PbAccountId", value).apply()
    fun setAuctionEndpoint(value: String) = prefs.edit().putString("PbServerAuctionEndpoint", value).apply()
    fun setStatusEndpoint(value: String) = prefs.edit().putString("PbServerStatusEndpoint", value).apply()
    fun setTimeout(value: Int) = prefs.edit().putInt("PbTimeout", value).apply()
    fun setCreativeTimeout(value: Int) = prefs.edit().putInt("PbcTimeout", value).apply()
    fun setPreRenderTimeout(value: Int) = prefs.edit().putInt("PbPreRcTimeout", value).apply()
    fun setLastSync(value: Long) = prefs.edit().putLong("LastSync", value).apply()
}
