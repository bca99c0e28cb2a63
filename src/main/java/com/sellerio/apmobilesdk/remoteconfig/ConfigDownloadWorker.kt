/*
 * Streams the file at url into the app's private storage as apMSdkConfig.json, replacing any
 * earlier copy.
 */
package com.sellerio.apmobilesdk.remoteconfig

import android.content.Context
import com.sellerio.apmobilesdk.reporting.ApLogger
import java.net.URL

class ConfigDownloadWorker(
    private val context: Context,
    private val url: String
) {
    /**
     * Returns the number of bytes copied. On any exception it logs, then rethrows so the caller
     * sees the failure.
     */
    suspend fun download(): Long {
        return try {
            URL(url).openStream().use { input ->
                context.openFileOutput("apMSdkConfig.json", Context.MODE_PRIVATE).use { output ->
                    input.copyTo(output)
                }
            }
        } catch (e: Exception) {
            ApLogger.logD(context, "RC-Worker", "Unable to Download Config")
            ApLogger.logW(context, e)
            throw e
        }
    }
}
