/*
 * Opens a network stream to the JSON config named by configName. The caller owns the returned
 * stream and must close it.
 */
package com.sellerio.apmobilesdk.hb

import java.io.InputStream
import java.net.URL

class ConfigFetcher(private val configName: String) {

    suspend fun fetch(): InputStream {
        return URL("https://cdn.example/android-hb/${configName}.json").openStream()
    }

}
