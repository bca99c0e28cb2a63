/*
 * Rotates config backups in the app's private file storage. Backup 2 is copied to backup 3, then
 * backup 1 to backup 2, then the live apMSdkConfig.json to backup 1. The steps run from oldest to
 * newest, so each slot is read before it is overwritten.
 */
package com.sellerio.apmobilesdk.remoteconfig

import android.content.Context
import com.sellerio.apmobilesdk.ConfigUrls
import com.sellerio.apmobilesdk.reporting.ApLogger

class RestoreBackupConfig(private val appContext: Context) {
    suspend fun restore() {
        // Each following step still runs when an earlier one throws
        try {
            try {
                //Copy int2 to int3
                if (appContext.getFileStreamPath(ConfigUrls.backupConfigFileName(2)).exists()) {
                    // Opening with MODE_PRIVATE truncates backup 3, so its previous contents are
                    // replaced, never appended to.
                    appContext.openFileInput(ConfigUrls.backupConfigFileName(2)).bufferedReader().use { reader ->
                        appContext.openFileOutput(ConfigUrls.backupConfigFileName(3), Context.MODE_PRIVATE).bufferedWriter().use { writer ->
                            reader.copyTo(writer)
                        }
                    }
                }
            } catch (e: Exception) {
                // If the copy stops partway, backup 3 can be left partly written. Backup 1 is
                // still shifted afterwards.
                ApLogger.logW(appContext, e)
                ApLogger.logD(appContext, "APRC-Backup", "3rd Backup Failed")
            }
        } finally {
            try {
                try {
                    //Copy int1 to int2
                    if (appContext.getFileStreamPath(ConfigUrls.backupConfigFileName(1)).exists()) {
                        appContext.openFileInput(ConfigUrls.backupConfigFileName(1)).bufferedReader().use { reader ->
                            appContext.openFileOutput(ConfigUrls.backupConfigFileName(2), Context.MODE_PRIVATE).bufferedWriter().use { writer ->
                                reader.copyTo(writer)
                            }
                        }
                    }
                } catch (e: Exception) {
                    ApLogger.logW(appContext, e)
                    ApLogger.logD(appContext, "APRC-Backup", "2nd Backup Failed")
                }
            } finally {
                // The live file has no exists check. When it is missing, openFileInput throws
                // FileNotFoundException and only the log below records it. Backup 1 then keeps its
                // old contents, which now also sit in backup 2.
                try {
                    //Copy current to int1
                    appContext.openFileInput("apMSdkConfig.json").bufferedReader().use { reader ->
                        appContext.openFileOutput(ConfigUrls.backupConfigFileName(1), Context.MODE_PRIVATE).bufferedWriter().use { writer ->
                            reader.copyTo(writer)
                        }
                    }
                } catch (e: Exception) {
                    ApLogger.logW(appContext, e)
                    ApLogger.logD(appContext, "APRC-Backup", "1st Backup Failed")
                }
            }
        }
    }
}
