/*
 * Waits the number of milliseconds in the config's "inspectTime" field, then opens the Google
 * Mobile Ads inspector on the given context.
 */
package com.sellerio.apmobilesdk.remoteconfig

import android.content.Context
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.delay
import org.json.JSONObject

internal class AdInspectorLauncher(private val config: JSONObject, private val context: Context) {
    suspend fun run() {
        delay(config.getInt("inspectTime").toLong())
        MobileAds.openAdInspector(context) { }
    }
}
