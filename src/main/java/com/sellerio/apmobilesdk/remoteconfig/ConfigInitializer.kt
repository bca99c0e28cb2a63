/*
 * Refreshes the SDK config by fetching it for the stored config id, reading apMSdkConfig.json back
 * from app storage and applying either that JSON or a mod-merged copy through RemoteConfigSync.
 * Mods are tried only when the "isModsEnabled" flag passes CoreUtils.getRandom, and any mod
 * failure falls back to the saved JSON. Once a config is applied, the sync file name is recorded
 * and RestoreBackupConfig runs. Any throw before that point sends control to
 * RemoteConfigSync.startSync, and if that also throws, syncFailed is set for ConfigRefreshJob to
 * read.
 */
package com.sellerio.apmobilesdk.remoteconfig

import android.content.Context
import com.sellerio.apmobilesdk.ConfigUrls
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.remoteconfig.mods.ModJsonUtils
import com.sellerio.apmobilesdk.reporting.ApLogger
import org.json.JSONObject

/**
 * Downloads the config, applies mods when they are enabled and falls back to the
 * local copy when the download or setup fails.
 */
internal class ConfigInitializer(private val context: Context) {

    suspend fun run() {
        try {
            val configId = SharedMemory(context).configId
            val configUrl = ConfigUrls.configUrlFor(context, configId)
            RemoteConfigSync.fetchConfigJson(context, configUrl)
            // If the file is absent, openFileInput throws and the outer catch takes over.
            val savedJSONString = context.openFileInput("apMSdkConfig.json")
                .bufferedReader().use { it.readText() }
            val savedJSON = JSONObject(savedJSONString)
            // A missing flag skips mods. Otherwise the flag's int goes to CoreUtils.getRandom, and
            // a false result also skips mods.
            if (!savedJSON.has("isModsEnabled") ||
                !CoreUtils.getRandom(savedJSON.getInt("isModsEnabled"))
            ) {
                ApLogger.logD(context, "RC-Worker", "Mods disabled. Init without Mods")
                RemoteConfigSync.applyDebugSettings(context, savedJSON)
                RemoteConfigSync.applyConfig(context, RemoteConfigSync.parseConfig(savedJSON))
            } else {
                try {
                    // If "modUrl" is missing, getString throws, and the inner catch applies the
                    // saved JSON instead.
                    val baseUrl = savedJSON.getString("modUrl") ?: ""
                    val modUrl = ConfigUrls.modUrlFor(baseUrl, configId)
                    val result = ModJsonUtils.fetchBaseJson(
                        context, modUrl, savedJSON
                    )
                    if (result.isSuccess) {
                        // A success that carries a null resultJson applies nothing here but still
                        // goes on to record the sync file name.
                        result.resultJson?.let {
                            RemoteConfigSync.applyDebugSettings(context, it)
                            RemoteConfigSync.applyConfig(context, RemoteConfigSync.parseConfig(it))
                        }
                    } else {
                        ApLogger.logD(
                            context,
                            "RC-Worker",
                            "Mods json not generated. Init without Mods"
                                    + ", Error Logs: " + result.logMessage
                        )
                        RemoteConfigSync.applyDebugSettings(context, savedJSON)
                        RemoteConfigSync.applyConfig(
                            context, RemoteConfigSync.parseConfig(savedJSON)
                        )
                    }
                } catch (e: Exception) {
                    ApLogger.logD(context, "RC-Worker", "Failed to apply mods. Init without Mods")
                    RemoteConfigSync.applyDebugSettings(context, savedJSON)
                    RemoteConfigSync.applyConfig(context, RemoteConfigSync.parseConfig(savedJSON))
                }
            }

            // Reached only after one of the apply paths returns normally. A throw here or in
            // restore still lands in the outer catch.
            SharedMemory(context).syncConfigName = "apMSdkConfig.json"
            RestoreBackupConfig(context).restore()
        } catch (e2: Exception) {
            ApLogger.logE(context, "RC-Worker", "Unable to initialise from CDN. Trying Local Copy.")
            // The local copy is the last resort. If it fails too, the flag set below is how the
            // refresh job learns of it.
            try {
                RemoteConfigSync.startSync(context)
            } catch (e: Exception) {
                ApLogger.logE(context, "RC-Worker", "Unable to Load Config From Backups", e)
                RemoteConfigSync.syncFailed.set(true)
            }
        }
    }
}
