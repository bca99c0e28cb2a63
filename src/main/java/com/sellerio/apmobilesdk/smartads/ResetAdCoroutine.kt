/*
 * Drops the current interstitial, waits, then reloads if no other load holds isLoadInProgress. A
 * failure waits failedReloadTime plus a penalty that grows with repeated failures. A normal reset
 * clears the penalty and waits refreshInterval.
 */
package com.sellerio.apmobilesdk.smartads

import android.content.Context
import com.sellerio.apmobilesdk.reporting.ApLogger
import kotlinx.coroutines.delay

internal suspend fun resetAdCoroutine(context: Context, retryAfterFailure: Boolean) {
    ApLogger.logD(context, "ApSmartInterstitial", "Ad Resetting")
    SmartInterstitial.interstitialAd = null
    val delayDuration = if (retryAfterFailure) {
        SmartInterstitial.apAdConfig.let {
            // Each failure adds to the reload delay until the configured maximum is reached.
            val delay = it.failedReloadTime + SmartInterstitial.accumulatedDelay
            if (SmartInterstitial.accumulatedDelay < it.maxAddOnTimeDuration) {
                SmartInterstitial.accumulatedDelay += it.failedAddOnTime
            }

            delay
        }
    } else {
        // A normal reset ends the failure streak, so the next failure starts again at
        // failedReloadTime.
        SmartInterstitial.accumulatedDelay = 0
        SmartInterstitial.apAdConfig.refreshInterval
    }
    delay(delayDuration.toLong())
    if (!SmartInterstitial.isLoadInProgress.getAndSet(true)) {
        SmartInterstitial.loadAd(context, null)
    }
}
