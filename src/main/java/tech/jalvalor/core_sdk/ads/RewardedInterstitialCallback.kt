/*
 * Relays the full-screen events of a GAM rewarded interstitial to ad.adListener, converting GAM's
 * AdError into an AdsError with the same code and message. Dismissal and show failure both clear
 * ad.rewardedAd, after the listener has been told.
 */
package tech.jalvalor.core_sdk.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import tech.jalvalor.core_sdk.AdsError

/** Forwards the GAM rewarded interstitial's full-screen events; a closed or failed ad is dropped. */
class RewardedInterstitialCallback(private val ad: CrackleRewardedInterstitialAd) : FullScreenContentCallback() {
    override fun onAdClicked() {
        ad.adListener?.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        ad.adListener?.onAdDismissed()
        ad.rewardedAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        ad.adListener?.onAdFailedToShow(AdsError(adError.code, adError.message))
        ad.rewardedAd = null
    }

    override fun onAdShowedFullScreenContent() {
        ad.adListener?.onAdDisplayed()
    }
}
