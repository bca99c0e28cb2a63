/*
 * Starts one banner ad request if ApAppKit allows it for this placement. It sends a sampled
 * request ping, copies the refresh interval into the tag object, and loads the built request, with
 * a header-bidding step first when that is enabled. If ApAppKit refuses, it reports error 3000 and
 * destroys the banner.
 */
package com.sellerio.apmobilesdk.ads

import android.content.Context
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.reporting.ApLogger

internal class AdRequestCoroutine(private val banner: ApBanner, private val context: Context) {

    operator fun invoke() {
        val shouldShow = ApAppKit.canShowAd("AdCPB-" + banner.apPlacementId)
        if (shouldShow) {
            ApLogger.logSilentDebug(banner.TAG, "Loading Ad")

            if (banner.apAdObject.shouldSampleAdRequest()) {
                ApAppKit.pingEvent(
                    context, ApAppKit.Event.AD_REQUEST, banner.adView.adUnitId,
                    banner.apPlacementId
                )
            }
            banner.aplTagObject.refreshInterval = banner.apAdObject.refreshInterval
            // The header-bidding path builds this same builder object inside its callback, so
            // whatever createAdRequest adds to it before the callback is part of the loaded
            // request.
            val builder = banner.generateAdRequestBuilder(context)

            if (banner.isHbEnabled && banner.apHbAdUnit != null) {
                // Header bidding fills the request first, then the ad is loaded
                banner.apHbAdUnit?.createAdRequest(builder) {
                    banner.adView.loadAd(
                        builder.build()
                    )
                }
            } else {
                banner.adView.loadAd(builder.build())
            }

        } else {
            banner.aPListener.onError(3000, "Internal Error: Ad Not Loaded")
            banner.destroy()
        }
    }
}
