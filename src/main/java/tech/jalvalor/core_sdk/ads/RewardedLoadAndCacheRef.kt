/*
 * Starts RewardedAdLoader.requestRewardedAd with the receiver's settings, listeners and bid price
 * as they stand at call time, stamped with the current epoch milliseconds.
 */
package tech.jalvalor.core_sdk.ads

class RewardedLoadAndCacheRef(@JvmField val receiver: CrackleRewardedAd) : () -> Unit {
    override fun invoke() {
        RewardedAdLoader.requestRewardedAd(
            receiver.context,
            receiver.adUnitInfo,
            System.currentTimeMillis().toString(),
            receiver.adListener,
            receiver.userRewardListener,
            receiver.bidPrice
        )
    }
}
