/*
 * Applies rewarded interstitial load results to a CrackleRewardedInterstitialAd. On failure it
 * reloads only when loadAndShow is set. On success it stores the ad, may notify the listener, and
 * attaches the full-screen callback.
 */
package tech.jalvalor.core_sdk.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/**
 * Internal reward load Callback
 */
class CrackleRewardedInterstitialLoadCallback(
    private val crackleRewardedInterstitialAd: CrackleRewardedInterstitialAd,
    private val loadAndShow: Boolean
) : RewardedInterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        if (loadAndShow) {
            crackleRewardedInterstitialAd.loadAd()
        }
    }

    override fun onAdLoaded(rewardedInterstitialAd: RewardedInterstitialAd) {
        crackleRewardedInterstitialAd.rewardedAd = rewardedInterstitialAd
        // Notify the listener only when no cached ad is set
        if (crackleRewardedInterstitialAd.cachedAd == null)
            crackleRewardedInterstitialAd.adListener?.onAdLoaded(0.0)
        // The callback is attached through the stored rewardedAd, which was just assigned above,
        // so it lands on the newly loaded ad.
        crackleRewardedInterstitialAd.rewardedAd?.fullScreenContentCallback =
            RewardedInterstitialCallback(crackleRewardedInterstitialAd)
    }
}
