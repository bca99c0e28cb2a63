package tech.jalvalor.core_sdk.ads

import android.app.Activity
import tech.jalvalor.core_sdk.core.CachedAd
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.ssp.SSP

/**
 * Shows a cached rewarded ad through the SSP that loaded it.
 */
internal class RewardedAdShowLambda(private val activity: Activity, private val ad: CrackleRewardedAd) : (SSP, CachedAd) -> Unit {
    override fun invoke(ssp: SSP, cacheAd: CachedAd) {
        val response = cacheAd.ad
        val id = cacheAd.adUnitId
        val taskId = cacheAd.adUnit
        // The current time in milliseconds is passed as the adUnit argument.
        val adUnit = System.currentTimeMillis().toString()
        CrackleRewardedAd.createAdListener(
            id,
            activity,
            taskId,
            adUnit,
            ad.adListener,
            ad.userRewardListener,
            ad.bidPrice, true,
            RewardedListenerCallback,
            0,
            0,
            InAppBid(),
            false,
            cacheAd.adUnitId,
            0,
            System.currentTimeMillis(),
            cacheAd.bidPrice
        ).let {
            ssp.showRewardedAd(
                activity,
                response,
                it,
                UserRewardListenerAdapter(
                    ad.userRewardListener
                ),
                RewardedAdShowCallback(ad, cacheAd),
                CachedAdShowCallback(cacheAd),
                ad.adUnitInfo.at
            )
            // Cleared right after the show call, so a later show won't reuse this cached ad.
            ad.cachedAd = null
        }
    }
}
