package com.sellerio.apmobilesdk.smartads

import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.apAdObject as adObject
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.coolDownCount
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.lastLoadTime
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.refreshLock
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.resetAd
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.rewardedAd
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.showing
import android.content.Context
import com.sellerio.apmobilesdk.AppUtils
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import org.json.JSONObject

/**
 * Receives the result of one rewarded load request and stores a loaded ad in the shared rewardedAd
 * for later showing.
 */
class RewardedLoadCallback(private val context: Context, private val adUnitId: String) : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        ApLogger.logD(context, "Ap Smart Rewarded", "Ad Loaded")
        rewardedAd = ad
        lastLoadTime = System.currentTimeMillis()
        // Successful loads count toward cooldown only when cooldown is enabled with a positive
        // attempt limit.
        if (adObject.isCoolDownEnabled() && adObject.coolDownAttempts > 0)
            coolDownCount++

        AppUtils.syncConfig(context)
        // Released on both success and failure, so exactly one load is in flight between the lock
        // being taken and this callback.
        refreshLock.set(false)
        // The AD_LOAD event carries the mediation adapter class that served the ad.
        if (adObject.isEventAdLoadSampled()) {
            val mediationAdapter = ad.responseInfo.mediationAdapterClassName
            val response = if (CoreUtils.getRandom(sharedMemory.isResponseEnabled))
                "Response Logging - Forced Disabled"
            else "Response Logging Disabled"

            val jsonEventObject =
                JSONObject(
                    """
                                        {
                                            "response": "$response",
                                            "mediationClassName": "$mediationAdapter"
                                        }
                                        """.trimIndent()
                )

            ApAppKit.pingEvent(
                context,
                ApAppKit.Event.AD_LOAD,
                adUnitId,
                slotId = null,
                metaData = jsonEventObject.toString()
            )
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        ApLogger.logV(
            context,
            "Ap Smart Rewarded",
            "GAM Error:" + loadAdError.code + " : " + loadAdError.message + " : " + loadAdError.responseInfo
        )
        ApLogger.logD(context, "Ap Smart Rewarded", "Ad Failed to Load")

        // Failures count toward cooldown only when error counting is also enabled, unlike
        // successful loads.
        if (adObject.isCoolDownEnabled() && adObject.isCoolDownErrorEnabled() && adObject.coolDownAttempts > 0)
            coolDownCount++

        if (adObject.eventAdFailedSampled) {
            ApAppKit.pingEvent(
                context,
                ApAppKit.Event.AD_FAILED,
                adUnitId,
                slotId = null
            )
        }
        // Drops any held ad and schedules another load after the failure.
        resetAd(true, context) //RELOAD TRIGGERED
        AppUtils.syncConfig(context)
        // Lock released last, after the reload is scheduled and config synced.
        refreshLock.set(false)
    }
}
