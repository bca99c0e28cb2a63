/*
 * Starts one interstitial load using an ad unit id picked from config. When online, it may send a
 * sampled request event and then calls AdManagerInterstitialAd.load with an
 * InterstitialLoadCallback for the same id. When offline, it behaves like a failed load: it
 * schedules a failure reset, clears isLoadInProgress and reports false.
 */
package com.sellerio.apmobilesdk.smartads

import android.content.Context
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd

internal suspend fun loadAdCoroutine(
    context: Context,
    request: AdManagerAdRequest,
    callback: ((Boolean) -> Unit)?
) {
    ApLogger.logD(context, "ApSmartInterstitial", "Ad Load Started")
    // This id goes to both the request event and the callback, so request, load and failure events
    // name the same unit.
    val adUnitId = SmartInterstitial.apAdConfig.getRandomAdUnitId()
    ApLogger.logV(context, "ApSmartInterstitial", "Ad Unit ID: $adUnitId")
    if (CoreUtils.isOnline(context)) {
        if(SmartInterstitial.apAdConfig.isEventAdRequestSampled()){
            ApAppKit.pingEvent(context,ApAppKit.Event.AD_REQUEST,adUnitId,null)
        }
        AdManagerInterstitialAd.load(
            context,
            adUnitId,
            request,
            InterstitialLoadCallback(
                context,
                adUnitId,
                callback
            )
        )
    } else {
        ApLogger.logD(context, "ApSmartInterstitial", "No Internet Connection.")
        SmartInterstitial.resetAd(true, context)
        SmartInterstitial.isLoadInProgress.set(false)
        callback?.invoke(false)
    }
}
