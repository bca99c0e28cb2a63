/*
 * Drops the held rewarded ad, waits, then calls RewardedInterstitialManager.init again. With
 * repeatEnabled the wait is failedReloadTime plus the shared retryCount, and retryCount grows by
 * failedAddOnTime on each call. Otherwise the wait is refreshInterval and retryCount goes back to
 * zero.
 */
package com.sellerio.apmobilesdk.smartads

import android.content.Context
import com.sellerio.apmobilesdk.reporting.ApLogger
import kotlinx.coroutines.delay

internal class ResetRewardedAdTask(private val context: Context, private val repeatEnabled: Boolean) {
    suspend fun run() {
        ApLogger.logD(context, "Ap Smart Rewarded Interstitial", "Resetting Ad")
        RewardedInterstitialManager.rewardedAd = null

        val delayValue: Long
        if (repeatEnabled) {
            // The delay uses retryCount before it is raised. For example, failedReloadTime 1000
            // and failedAddOnTime 500 give waits of 1000, then 1500, then 2000, while retryCount
            // is still below maxAddOnTimeDuration.
            delayValue = (RewardedInterstitialManager.apAdObject.failedReloadTime + RewardedInterstitialManager.retryCount).toLong()

            // increasing delay time on every call up-to max allowed duration
            if (RewardedInterstitialManager.retryCount < RewardedInterstitialManager.apAdObject.maxAddOnTimeDuration) {
                RewardedInterstitialManager.retryCount += RewardedInterstitialManager.apAdObject.failedAddOnTime
            }
        } else {
            delayValue = RewardedInterstitialManager.apAdObject.refreshInterval.toLong()
        }

        if (!repeatEnabled) {
            RewardedInterstitialManager.retryCount = 0
        }

        delay(delayValue)

        RewardedInterstitialManager.init(context)
    }
}
