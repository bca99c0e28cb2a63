/*
 * Shows a cached rewarded ad. It builds a fresh ad request through
 * RewardedAdLoader.createAdRequest, then asks the SSP to show the cached response with that
 * request. The reward listener is wrapped, and impression and price reporters are attached.
 */
package tech.jalvalor.core_sdk.ads

import android.app.Activity
import tech.jalvalor.core_sdk.core.CachedAd
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.ssp.SSP

internal class RewardedAdShowLambda(private val activity: Activity, private val ad: CrackleRewardedAd) : (SSP, CachedAd) -> Unit {
    override fun invoke(ssp: SSP, cacheAd: CachedAd) {
        // Prefers the ads field and falls back to ad when ads is null.
        val response = cacheAd.ads ?: cacheAd.ad
        val sspName = cacheAd.sspName
        val adUnitInfo = cacheAd.adUnitInfo
        // The current time in milliseconds is passed as the adRequestId argument.
        val adRequestId = System.currentTimeMillis().toString()
        RewardedAdLoader.createAdRequest(
            sspName,
            activity,
            adUnitInfo,
            adRequestId,
            ad.adListener,
            ad.userRewardListener,
            ad.bidPrice, true,
            {},
            0,
            0,
            InAppBid(),
            false,
            cacheAd.sspName,
            0,
            System.currentTimeMillis(),
            null
        ).let {
            // The impression reporter gets no BidResponse here, so it reports null.
            ssp.showRewardedAd(
                activity,
                response,
                it,
                UserRewardListenerWrapper(
                    ad.userRewardListener
                ),
                SspEventReportLambda(activity, cacheAd.adUnitInfo, ssp, null),
                BidPriceReporter(cacheAd.adUnitInfo, ssp),
                ad.adUnitInfo.at
            )
            // The ad's cached entry is dropped once it has been handed to the SSP.
            ad.cachedAd = null
        }
    }
}
