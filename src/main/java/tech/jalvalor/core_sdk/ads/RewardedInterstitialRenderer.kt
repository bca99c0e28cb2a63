/*
 * Shows a cached rewarded interstitial through the SSP that loaded it. Show events go to the ad's
 * adListener and rewards go to its rewardListener. Load events are ignored, because the ad has
 * already loaded.
 */
package tech.jalvalor.core_sdk.ads

import android.app.Activity
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.CachedAd
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.ssp.SSP

/** Shows a cached rewarded interstitial through the SSP that loaded it; the ad is used up by the show. */
internal class RewardedInterstitialRenderer(
    private val activity: Activity,
    private val ad: CrackleRewardedInterstitialAd,
) : (SSP, CachedAd) -> Unit {
    override fun invoke(ssp: SSP, cacheAd: CachedAd) {
        val forward = object : CrackleAdListener {
            override fun onAdLoaded(revenue: Double) {}
            override fun onAdFailedToLoad(adsError: AdsError) {}
            override fun onAdDisplayed() { ad.adListener?.onAdDisplayed() }
            override fun onAdFailedToShow(adsError: AdsError) { ad.adListener?.onAdFailedToShow(adsError) }
            override fun onAdClicked() { ad.adListener?.onAdClicked() }
            override fun onAdDismissed() { ad.adListener?.onAdDismissed() }
        }
        ssp.showRewardedInterstitialAd(
            activity, cacheAd.ads ?: cacheAd.ad, forward, UserRewardListenerWrapper(ad.rewardListener),
            SspEventReportLambda(activity, cacheAd.adUnitInfo, ssp, null), CacheAdPriceCallback(cacheAd),
            ad.adUnitInfo.at
        )
        // Cleared as soon as showRewardedInterstitialAd returns, before any show event arrives.
        ad.cachedAd = null
    }
}
