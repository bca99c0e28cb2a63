/*
 * Passes Google Mobile Ads full-screen events for a CrackleInterstitialAd on to that ad's
 * listener. On dismissal or a failed show it clears loadedAd, because a shown interstitial cannot
 * be shown again.
 */
package tech.jalvalor.core_sdk.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import tech.jalvalor.core_sdk.AdsError

internal class InterstitialFullScreenCallback(
    private val interstitialAd: CrackleInterstitialAd
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        interstitialAd.listener?.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        interstitialAd.listener?.onAdDismissed()
        interstitialAd.loadedAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // The Google AdError is copied into the SDK's own AdsError using only its code and
        // message.
        interstitialAd.listener?.onAdFailedToShow(
            AdsError(
                code = adError.code,
                message = adError.message
            )
        )
        interstitialAd.loadedAd = null
    }

    override fun onAdShowedFullScreenContent() {
        interstitialAd.listener?.onAdDisplayed()
    }
}
