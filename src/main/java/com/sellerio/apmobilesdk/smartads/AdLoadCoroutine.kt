package com.sellerio.apmobilesdk.smartads

import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.apAdObject as adObject
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.refreshLock
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.resetAd
import android.content.Context
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Requests a rewarded ad only when online; RewardedLoadCallback later releases refreshLock.
 */
suspend fun adLoadCoroutine(context: Context, adRequest: AdManagerAdRequest) {
    ApLogger.logD(context, "Ap Smart Rewarded", "Ad Loading Started")
    // Read once so the request event, the load and the callback all carry the same unit ID.
    val adManagerId = adObject.randomAdUnitId
    ApLogger.logV(context, "Ap Smart Rewarded", "Ad Unit ID: $adManagerId")
    if (CoreUtils.isOnline(context)) {
        if (adObject.isEventAdRequestSampled()) {
            ApAppKit.pingEvent(
                context,
                ApAppKit.Event.AD_REQUEST,
                adManagerId,
                slotId = null
            )
        }
        RewardedAd.load(
            context,
            adManagerId,
            adRequest,
            RewardedLoadCallback(context, adManagerId)
        )
    } else {
        // No callback will run offline, so the reset and lock release happen here instead.
        ApLogger.logD(context, "Ap Smart Rewarded", "No Internet Connection.")
        resetAd(true, context)
        refreshLock.set(false)
    }
}
