/*
 * Requests a rewarded ad under a timestamp supplied by the caller, passing true and a
 * RewardedLoadCallback3 bound to the same receiver and timestamp.
 */
package tech.jalvalor.core_sdk.ads

class RewardedLoadAndReturnRef(@JvmField val receiver: CrackleRewardedAd) : (String) -> Unit {
    override fun invoke(currentTimeStamp: String) {
        RewardedAdLoader.requestRewardedAd(
            receiver.context,
            receiver.adUnitInfo,
            currentTimeStamp,
            receiver.adListener,
            receiver.userRewardListener,
            receiver.bidPrice,
            true,
            RewardedLoadCallback3(receiver, currentTimeStamp)
        )
    }
}
