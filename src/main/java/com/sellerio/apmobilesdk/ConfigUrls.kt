/*
 * Builds config and mod file URLs by putting the config ID plus .json after a directory, using a
 * fixed default directory when the given or stored one is blank.
 */
package com.sellerio.apmobilesdk

import android.content.Context
import com.sellerio.apmobilesdk.core.SharedMemory

object ConfigUrls {
    fun configUrlFor(context: Context, configId: String?): String {
        val base = SharedMemory(context).configUrl
        val dir = if (base.isNullOrBlank()) "https://cdn.vendor.example/android/" else base
        // A null configId gives a file name of null.json.
        return "$dir${configId}.json"
    }

    fun modUrlFor(url: String, configId: String?): String {
        val dir = if (url.isBlank()) "https://cdn.vendor.example/android-mods/" else url
        return "$dir${configId}.json"
    }

    fun backupConfigFileName(configId: Int): String = "apMSdkConfigBackUp${configId}.json"
}
