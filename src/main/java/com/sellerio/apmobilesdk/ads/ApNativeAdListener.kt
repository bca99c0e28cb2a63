/*
 * Relays each Google Mobile Ads callback for a native ad to the owning ApNative's aPListener,
 * logging every event under the ApNative tag. Load, failure, click and impression callbacks may
 * also send ApAppKit pings, each under its own condition. Both load outcomes finish by calling
 * AppUtils.syncConfig.
 */
package com.sellerio.apmobilesdk.ads

import android.content.Context
import com.sellerio.apmobilesdk.AppUtils
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Holds the ApNative whose listener, ids, flags and sampling settings every callback reads.
 */
class ApNativeAdListener(
        private val apNative: ApNative,
        private val context: Context
) : AdListener() {

    override fun onAdLoaded() {
        ApLogger.logD(context, apNative.TAG, "Ad Loaded")
        apNative.aPListener.onAdLoaded()
        val apAdObject = apNative.apAdObject
        // Sampled load event
        if (CoreUtils.getRandom(apAdObject.eventAdLoad)) {
            ApAppKit.pingEvent(context, ApAppKit.Event.AD_LOAD, apNative.adUnitId, apNative.apPlacementId)
        }
        // Runs after the listener and the optional ping, so it follows every successful load.
        AppUtils.syncConfig(context)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        ApLogger.logD(context, apNative.TAG, "Ad Load Failed")
        // Only this verbose log includes responseInfo; the listener message below carries just the
        // code and message.
        ApLogger.logV(context, apNative.TAG, "GAM Error: ${loadAdError.code} : ${loadAdError.message} : " +
                "${loadAdError.responseInfo}")

        // Code 8 marks a load failure from the ad server, as opposed to the SDK-init codes 4 and 5
        // used elsewhere.
        apNative.aPListener.onError(8,
                "GAM Error ${loadAdError.code} : ${loadAdError.message}")

        val apAdObject = apNative.apAdObject
        // The AD_FAILED ping needs both conditions: the ad object's failure sampling must pass,
        // and getRandom on isResponseEnabled must return false.
        if (apAdObject.isEventAdFailedSampled() && !CoreUtils.getRandom(SharedMemory(context).isResponseEnabled)) {
            ApAppKit.pingEvent(context, ApAppKit.Event.AD_FAILED, apNative.adUnitId, apNative.apPlacementId)
        }
        AppUtils.syncConfig(context)
    }

    override fun onAdOpened() {
        ApLogger.logD(context, apNative.TAG, "Ad Opened")
        apNative.aPListener.onAdOpened()
    }

    override fun onAdClosed() {
        ApLogger.logD(context, apNative.TAG, "Ad Closed")
        apNative.aPListener.onAdClosed()
    }

    override fun onAdClicked() {
        ApLogger.logD(context, apNative.TAG, "Ad Clicked")
        // Clicks are gated by isAppKitClickEnabled, while impressions use the separate
        // isAppKitEnabled flag.
        if (apNative.isAppKitClickEnabled) {
            // The click ping is keyed by the placement id with the "AdCPN-" prefix, not by the ad
            // unit id.
            ApAppKit.pingAdClick(context, "AdCPN-" + apNative.apPlacementId)
        }
        apNative.aPListener.onAdClicked()
    }

    override fun onAdImpression() {
        ApLogger.logD(context, apNative.TAG, "Ad Impression")
        if (apNative.isAppKitEnabled) {
            ApAppKit.ping(context, apNative.adUnitId, null)
        }
        // The listener is notified only after the optional impression ping.
        apNative.aPListener.onAdImpression()
    }
}
