/*
 * When invoked, it hands the ad's bid price, placement id and floor-only setting to
 * AdLoader2.load, together with a callback that starts a new load, a no-op and a cache setter.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.AdLoader2

class RewardedInterstitialLoadLambda2(
    @JvmField val ad: CrackleRewardedInterstitialAd,
    @JvmField val placementId: String
) : () -> Unit {
    override fun invoke() {
        AdLoader2.load(
            ad.bidPrice,
            placementId,
            ad.floorOnly,
            RewardedInterstitialCacheRef(ad),
            {},
            RewardedInterstitialCacheSetter(ad),
            ad.adUnitInfo,
            ad.adListener,
            ad.rewardedAd != null
        )
    }
}
