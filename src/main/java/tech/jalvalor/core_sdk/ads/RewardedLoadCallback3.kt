package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.AdLoader2

/**
 * Runs when the waterfall of request [adRequestId] has loaded an ad into the cache: the rewarded
 * ad takes it (a second miss starts no further waterfall).
 */
class RewardedLoadCallback3(private val receiver: CrackleRewardedAd, private val adRequestId: String) : () -> Unit {
    override fun invoke() {
        AdLoader2.load(
            receiver.bidPrice,
            adRequestId,
            receiver.biddingActive,
            RewardedLoadAndCacheRef(receiver),
            {},
            RewardedAdResultLambda(receiver),
            receiver.adUnitInfo,
            receiver.adListener,
            receiver.rewardedAd != null
        )
    }
}
