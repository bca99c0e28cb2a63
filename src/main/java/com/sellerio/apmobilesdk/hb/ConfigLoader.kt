/*
 * Fetches the named config on the IO dispatcher, reads the whole stream as text, and passes
 * non-empty text to HbConfigManager.applyConfig. Any exception from the fetch, the read or
 * applyConfig is printed and swallowed, so load always returns normally. Stored settings then stay
 * as they were, or partly applied.
 */
package com.sellerio.apmobilesdk.hb

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigLoader(private val context: Context, private val configName: String) {

    suspend fun load() {
        try {
            val inputStream = withContext(Dispatchers.IO) { ConfigFetcher(configName).fetch() }
            // use closes the stream even when reading throws.
            val configString = inputStream.bufferedReader().use { it.readText() }
            if (configString.isNotEmpty()) {
                HbConfigManager.applyConfig(context, configString)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
