/*
 * Applies rewarded ad load results to a CrackleRewardedAd. Failures trigger a reload only when
 * loadAndShow is set, and a success stores the ad and installs RewardedFullScreenCallback on it.
 */
package tech.jalvalor.core_sdk.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback2(
    private val crackleRewardedAd: CrackleRewardedAd,
    private val loadAndShow: Boolean
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Without loadAndShow, a failure is dropped and no listener is told.
        if (loadAndShow) crackleRewardedAd.loadAd()
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        crackleRewardedAd.rewardedAd = rewardedAd
        // Notify the listener only when no cached ad is set
        if (crackleRewardedAd.cachedAd == null)
            crackleRewardedAd.adListener?.onAdLoaded(0.0)
        crackleRewardedAd.rewardedAd?.fullScreenContentCallback =
            RewardedFullScreenCallback(crackleRewardedAd)
    }
}
