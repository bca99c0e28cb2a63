/*
 * Relays Google Mobile Ads banner callbacks to the banner's publisher listener, adding debug logs
 * and sampled or flag-gated ApAppKit pings. A failed load and a successful load both end by
 * syncing config and calling the banner's reload, so every load outcome moves on to the next
 * refresh step. A successful load also counts the refresh, resizes for header bidding when it is
 * enabled, and removes stale views from the frame.
 */
package com.sellerio.apmobilesdk.ads

import android.content.Context
import androidx.core.view.children
import com.sellerio.apmobilesdk.AppUtils
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.hb.ApHbSdk
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import org.json.JSONObject

internal class BannerAdListener2(private val banner: ApBanner, private val context: Context) :
    AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        ApLogger.logD(context, this@BannerAdListener2.banner.TAG, "Ad Clicked")
        // Click pings depend on isAppKitClickEnabled, which is a separate flag from the
        // isAppKitEnabled flag that gates impression pings.
        if (banner.isAppKitClickEnabled) {
            ApAppKit.pingAdClick(context, "AdCPB-" + banner.apPlacementId)
        }
        banner.aPListener.onAdClicked()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        ApLogger.logD(context, this@BannerAdListener2.banner.TAG, "Ad Closed")
        banner.aPListener.onAdClosed()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        ApLogger.logD(context, this@BannerAdListener2.banner.TAG, "Ad Failed to Show")
        ApLogger.logV(
            context,
            this@BannerAdListener2.banner.TAG,
            "GAM ERROR: " + adError.code + " : " + adError.message + " : " + adError.responseInfo
        )
        // Publishers receive error code 8 for every GAM failure, with the GAM code and message
        // folded into the text. The responseInfo only appears in the verbose log above.
        banner.aPListener.onError(
            8,
            "GAM Error " + adError.code + " : " + adError.message
        )
        if (banner.apAdObject.shouldSampleAdFailed()) {
            ApAppKit.pingEvent(
                context, ApAppKit.Event.AD_FAILED, banner.adView.adUnitId,
                banner.apPlacementId
            )
        }

        AppUtils.syncConfig(context)
        banner.reload(context)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        ApLogger.logD(context, this@BannerAdListener2.banner.TAG, "Ad Impression")
        if (banner.isAppKitEnabled) {
            ApAppKit.ping(
                context,
                banner.adView.adUnitId,
                banner.adView.responseInfo?.responseId
            )
        }
        banner.aPListener.onAdImpression()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // rCount counts successful loads and is attached to each behavior event sent by the
        // refresh cycle.
        banner.rCount++
        if (banner.isHbEnabled) {
            ApHbSdk.resizeBannerForHb(banner.adView)
        }
        ApLogger.logD(context, this@BannerAdListener2.banner.TAG, "Ad Loaded")
        // Keep only the current ad view inside the banner frame
        for (i in banner.frame.children.toList()) {
            if (i != banner.adView) banner.frame.removeView(i)
        }
        banner.aPListener.onAdLoaded()

        if (banner.apAdObject.shouldSampleAdLoad()) {
            val className = banner.adView.responseInfo?.mediationAdapterClassName
            // className is inserted as text between quotes, so a null adapter name becomes the
            // string null. JSONObject parses this text, and toString sends it on in compact form.
            val eventProperties = JSONObject(
                """
                                    {
                                        "mediationClassName": "$className"
                                    }
                                    """
            )

            ApAppKit.pingEvent(
                context, ApAppKit.Event.AD_LOAD, banner.adView.adUnitId,
                banner.apPlacementId, eventProperties.toString()
            )
        }

        AppUtils.syncConfig(context)
        banner.reload(context)
    }

    override fun onAdOpened() {
        super.onAdOpened()
        ApLogger.logD(context, this@BannerAdListener2.banner.TAG, "Ad Opened")
        banner.aPListener.onAdOpened()
    }
}
