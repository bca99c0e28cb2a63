package com.sellerio.apmobilesdk.smartads

import android.content.Context
import com.sellerio.apmobilesdk.AppUtils
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import org.json.JSONObject

/**
 * Load callback for a rewarded interstitial. It hands the ad to `RewardedInterstitialManager` and
 * reports load events for `placementId`.
 */
internal class RewardedInterstitialLoadCallback(
    private val context: Context,
    private val placementId: String
) : RewardedInterstitialAdLoadCallback() {
    override fun onAdLoaded(rewardedAd: RewardedInterstitialAd) {
        ApLogger.logD(
            context,
            "Ap Smart Rewarded Interstitial",
            "Ad Loaded"
        )
        // The ad is stored before the config sync and the event, so it is available even if they
        // throw.
        RewardedInterstitialManager.setRewardedAd(rewardedAd)
        AppUtils.syncConfig(context)

        // The `AD_LOAD` event is sent only when the config samples it in.
        if (RewardedInterstitialManager.apAdObject.isEventAdLoadSampled()) {
            val mediationClassName = rewardedAd.responseInfo.mediationAdapterClassName
            var responseStatus: String
            if (CoreUtils.getRandom(SharedMemory(context).isResponseEnabled)) {
                responseStatus = "Response Logging - Forced Disabled"
            } else {
                responseStatus = "Response Logging Disabled"
            }

            val properties = JSONObject("""
                {
                    "response": "$responseStatus",
                    "mediationClassName": "$mediationClassName"
                }
            """)
            // The properties are sent as a serialized JSON string.
            ApAppKit.pingEvent(
                context,
                event = ApAppKit.Event.AD_LOAD,
                placementId = placementId,
                placementName = null,
                properties = properties.toString()
            )
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // The failure is passed to the manager's refresh before logging, so a reload is scheduled
        // whether or not the event is sent.
        RewardedInterstitialManager.refreshFromSync(true, context)
        ApLogger.logD(
            context,
            "Ap Smart Rewarded Interstitial",
            "Ad Failed to Load"
        )
        ApLogger.logV(
            context,
            "Ap Smart Rewarded Interstitial",
            "GAM Error:${adError.code} : ${adError.message} : ${adError.responseInfo}"
        )

        if (RewardedInterstitialManager.apAdObject.isEventAdFailedSampled()) {
            ApAppKit.pingEvent(
                context,
                ApAppKit.Event.AD_FAILED,
                placementId = placementId,
                placementName = null
            )
        }


        // The config is synced after both a successful and a failed load.
        AppUtils.syncConfig(context)
    }
}
