/*
 * Preloads a rewarded interstitial for the receiver under the given request id. The loaded result
 * goes to RewardedInterstitialLoadLambda2, which is given the same receiver and id.
 */
package tech.jalvalor.core_sdk.ads

class LoadAndReturnAdReference(private val receiver: CrackleRewardedInterstitialAd) :
    (String) -> Unit {
    override fun invoke(loadAndRetry: String) {
        RewardedInterstitialLoader.loadRewardedInterstitial(
            context = receiver.context,
            adUnitInfo = receiver.adUnitInfo,
            adRequestId = loadAndRetry,
            adListener = receiver.adListener,
            rewardListener = receiver.rewardListener,
            preload = true,
            bidPrice = receiver.bidPrice,
            adLoaded = RewardedInterstitialLoadLambda2(receiver, loadAndRetry),
        )
    }
}
