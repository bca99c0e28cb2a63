/*
 * Starts the Google Mobile Ads SDK with the application context and logs the initialization status
 * once the SDK reports back.
 */
package com.sellerio.apmobilesdk

import android.content.Context
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus

internal class GoogleAdsInitializer(
    private val context: Context
) {

    fun start() {
        ApLogger.logD(context, "AP SDK", "Initialising Google Ads SDK")
        // start returns before initialization finishes, and the lambda logs the status when the
        // SDK calls back.
        MobileAds.initialize(context.applicationContext) { initStatus ->
            logInitStatus(context, initStatus)
        }
    }

    private fun logInitStatus(
        context: Context,
        initStatus: InitializationStatus
    ) {
        ApLogger.logI(
            context,
            "AP SDK",
            "Google Ads SDK Initialised. Status: $initStatus"
        )
    }
}
