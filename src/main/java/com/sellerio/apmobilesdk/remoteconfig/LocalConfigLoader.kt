/*
 * Reads a named config file from app storage, applies its debug settings and returns the fields
 * RemoteConfigSync reads from it as a ConfigObject.
 */
package com.sellerio.apmobilesdk.remoteconfig

import android.content.Context
import com.sellerio.apmobilesdk.objects.ConfigObject
import org.json.JSONObject

internal class LocalConfigLoader(private val context: Context, private val fileName: String) {

    suspend fun load(): ConfigObject {
        // If the file is absent, this throws, and nothing here catches it.
        val fileContent = context.openFileInput(fileName).bufferedReader().use { it.readText() }
        val configJson = JSONObject(fileContent)
        RemoteConfigSync.applyDebugSettings(context, configJson)
        return RemoteConfigSync.readConfigFields(configJson)
    }
}
