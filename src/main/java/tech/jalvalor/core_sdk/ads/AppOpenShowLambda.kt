/*
 * Shows a cached app open ad through the SSP that produced it. It wires in a request callback
 * built from the CrackleAppOpenAd's listener and bid price, an event reporter, and a revenue
 * recorder. It then drops the cache entry from the ad.
 */
package tech.jalvalor.core_sdk.ads

import android.app.Activity
import tech.jalvalor.core_sdk.core.CachedAd
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.ssp.SSP

class AppOpenShowLambda(private val activity: Activity, private val ad: CrackleAppOpenAd) :
    (SSP, CachedAd) -> Unit {
    override fun invoke(ssp: SSP, cacheAd: CachedAd) {
        // The ad object passed is cacheAd.ads, or cacheAd.ad when that is null; cachedAd is
        // cleared as soon as this call returns, whatever the show outcome.
        ssp.showAppOpenAd(
            activity,
            cacheAd.ads ?: cacheAd.ad,
            AppOpenAdLoader.createRequestCallback(
                cacheAd.sspName,
                activity,
                cacheAd.adUnitInfo,
                System.currentTimeMillis().toString(),
                ad.listener,
                ad.bidPrice,
                true,
                {},
                0,
                0,
                InAppBid(),
                false,
                cacheAd.sspName,
                0,
                System.currentTimeMillis(),
                null
            ),
            SspEventReportLambda(activity, cacheAd.adUnitInfo, ssp, null),
            CacheAdPriceCallback(cacheAd)
        )
        // Remove the ad from cache
        ad.cachedAd = null
    }
}
