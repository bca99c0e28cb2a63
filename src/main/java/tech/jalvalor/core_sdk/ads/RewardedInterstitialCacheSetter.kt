/*
 * Stores a cached ad on the rewarded interstitial; a non-null cachedAd suppresses the load
 * callback's onAdLoaded report.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.CachedAd

class RewardedInterstitialCacheSetter(private val rewardedInterstitialAd: CrackleRewardedInterstitialAd) :
    (CachedAd) -> Unit {

    override fun invoke(cacheAd: CachedAd) {
        rewardedInterstitialAd.cachedAd = cacheAd
    }
}
