package com.sellerio.apmobilesdk.smartads

import android.content.Context
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

internal class LoadRewardedAdTask(private val context: Context, private val adRequest: AdManagerAdRequest) {

    fun run() {
        ApLogger.logD(context, "Ap Smart Rewarded Interstitial", "Ad Loading Started")

        // Read once so the sampled request event, the load call and the load callback all carry
        // the same unit ID.
        val adUnitId = RewardedInterstitialManager.apAdObject.randomAdUnitId
        ApLogger.logV(context, "Ap Smart Rewarded Interstitial", "Ad Unit ID: $adUnitId")

        if (RewardedInterstitialManager.apAdObject.isEventAdRequestSampled()) {
            ApAppKit.pingEvent(context, ApAppKit.Event.AD_REQUEST, adUnitId, null)
        }

        // Loading is asynchronous; the result arrives in RewardedInterstitialLoadCallback after
        // run returns.
        RewardedInterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            RewardedInterstitialLoadCallback(context, adUnitId)
        )
    }
}
