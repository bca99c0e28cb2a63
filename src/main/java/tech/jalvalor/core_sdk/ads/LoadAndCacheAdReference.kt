/*
 * Zero-argument action that calls loadRewardedAds with the CrackleRewardedAd's context, unit,
 * listeners and current bidPrice, read when it runs, using the current milliseconds as baseTime.
 */
package tech.jalvalor.core_sdk.ads

class LoadAndCacheAdReference(
    private val receiver: CrackleRewardedAd
) : () -> Unit {

    override fun invoke() {
        loadRewardedAds(
            context = receiver.context,
            adUnitInfo = receiver.adUnitInfo,
            baseTime = System.currentTimeMillis().toString(),
            adListener = receiver.adListener,
            rewardListener = receiver.rewardListener,
            cpm = receiver.bidPrice
        )
    }
}
