/*
 * Forwards a rewarded ad's full-screen events to the CrackleRewardedAd listener, and drops the
 * stored rewardedAd after dismissal or a failed show.
 */
package tech.jalvalor.core_sdk.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import tech.jalvalor.core_sdk.AdsError

class RewardedFullScreenCallback(private val crackleRewardedAd: CrackleRewardedAd) :
    FullScreenContentCallback() {

    override fun onAdClicked() {
        crackleRewardedAd.adListener?.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        crackleRewardedAd.adListener?.onAdDismissed()
        crackleRewardedAd.rewardedAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // The Ad SDK error code and message are copied into an AdsError before the stored ad is
        // cleared.
        crackleRewardedAd.adListener?.onAdFailedToShow(
            AdsError(adError.code, adError.message)
        )
        crackleRewardedAd.rewardedAd = null
    }

    override fun onAdShowedFullScreenContent() {
        crackleRewardedAd.adListener?.onAdDisplayed()
    }
}
