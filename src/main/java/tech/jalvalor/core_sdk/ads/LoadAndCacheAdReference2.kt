/*
 * Starts a new rewarded interstitial load with the receiver's context, ad unit, listeners and bid
 * price, using the current time in milliseconds as placementId.
 */
package tech.jalvalor.core_sdk.ads

class LoadAndCacheAdReference2(private val receiver: CrackleRewardedInterstitialAd) :
    () -> Unit {
    override fun invoke() {
        CrackleRewardedInterstitialAd.loadRewardedInterstitial(
            context = receiver.context,
            adUnitInfo = receiver.adUnitInfo,
            placementId = System.currentTimeMillis().toString(),
            adListener = receiver.adListener,
            rewardListener = receiver.rewardListener,
            bidPrice = receiver.bidPrice
        )
    }
}
