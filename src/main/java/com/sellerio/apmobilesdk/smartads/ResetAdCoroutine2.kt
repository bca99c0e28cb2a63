/*
 * Clears the stored rewardedAd, waits, then calls loadAd again.
 */
package com.sellerio.apmobilesdk.smartads

import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.apAdObject as adObject
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.loadAd
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.loadCount
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.rewardedAd
import android.content.Context
import com.sellerio.apmobilesdk.reporting.ApLogger
import kotlinx.coroutines.delay

suspend fun resetAdCoroutine2(context: Context, randomizeDelay: Boolean) {
    ApLogger.logD(context, "Ap Smart Rewarded", "Resetting Ad")
    rewardedAd = null

    // With randomizeDelay set, the wait grows by failedAddOnTime each call until loadCount reaches
    // maxAddOnTimeDuration. For example, with values 1000, 500 and 1000, the waits are 1000, 1500,
    // 2000, 2000 ms. Without it, loadCount returns to 0 and the wait is refreshInterval.
    val delayTime = if (randomizeDelay) {
        val delay = adObject.failedReloadTime + loadCount
        if (loadCount < adObject.maxAddOnTimeDuration)
            loadCount += adObject.failedAddOnTime
        delay
    } else {
        loadCount = 0
        adObject.refreshInterval
    }
    delay(delayTime.toLong())

    loadAd(context)
}
