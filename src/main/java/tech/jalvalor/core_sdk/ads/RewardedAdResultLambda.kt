/*
 * Stores a delivered CachedAd on the rewarded ad, overwriting any earlier value.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.CachedAd

class RewardedAdResultLambda(@JvmField val ad: CrackleRewardedAd) : (CachedAd) -> Unit {
    override fun invoke(cachedAd: CachedAd) {
        ad.cachedAd = cachedAd
    }
}
