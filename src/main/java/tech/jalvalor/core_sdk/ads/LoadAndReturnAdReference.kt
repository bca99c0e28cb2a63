package tech.jalvalor.core_sdk.ads

class LoadAndReturnAdReference(private val receiver: CrackleRewardedInterstitialAd) :
    (String) -> Unit {
    /**
     * The string serves as the placement ID and is handed to the failure lambda. The load runs
     * with retry enabled.
     */
    override fun invoke(loadAndRetry: String) {
        CrackleRewardedInterstitialAd.loadRewardedInterstitial(
            context = receiver.context,
            adUnitInfo = receiver.adUnitInfo,
            placementId = loadAndRetry,
            adListener = receiver.adListener,
            rewardListener = receiver.rewardListener,
            loadAndRetry = true,
            bidPrice = receiver.bidPrice,
            onAdLoadFailed = RewardedInterstitialLoadLambda2(receiver, loadAndRetry),
        )
    }
}
