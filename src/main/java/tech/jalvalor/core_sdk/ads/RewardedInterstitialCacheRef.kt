/*
 * A no-argument callback that starts RewardedInterstitialLoader.loadRewardedInterstitial with the
 * receiver's unit, listeners and bid price, stamped with the current epoch milliseconds as a
 * string.
 */
package tech.jalvalor.core_sdk.ads

class RewardedInterstitialCacheRef(@JvmField val receiver: CrackleRewardedInterstitialAd) : () -> Unit {
    override fun invoke() {
        RewardedInterstitialLoader.loadRewardedInterstitial(
            receiver.context,
            receiver.adUnitInfo,
            System.currentTimeMillis().toString(),
            receiver.adListener,
            receiver.rewardListener,
            receiver.bidPrice
        )
    }
}
