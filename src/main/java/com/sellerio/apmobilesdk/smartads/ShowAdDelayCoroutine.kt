/*
 * Waits briefly, then shows the interstitial only if one is still loaded.
 */
package com.sellerio.apmobilesdk.smartads

import android.app.Activity
import com.sellerio.apmobilesdk.interfaces.ApInterstitialListener
import kotlinx.coroutines.delay

internal suspend fun showAdDelayCoroutine(
    activity: Activity,
    adUnitId: String,
    listener: ApInterstitialListener
) {
    // The configured delay is capped at 300 ms.
    val duration = when {
        // For example, an iLTime of 500 waits 300 ms, while 120 waits 120 ms.
        SmartInterstitial.apAdConfig.iLTime > 300L -> 300L
        else -> SmartInterstitial.apAdConfig.iLTime.toLong()
    }
    delay(duration)
    // resetAdCoroutine sets the ad to null, so it may be gone after the wait.
    if (SmartInterstitial.interstitialAd == null) {
        return
    }
    SmartInterstitial.show(activity, adUnitId, listener)
}
