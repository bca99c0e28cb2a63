/*
 * Callbacks an RTB interstitial gives its owner. The load result comes first, with the winning
 * price and currency or an error. The show-time events follow, from display through impression and
 * click to dismissal.
 */
package tech.jalvalor.cracklertbsdk.listeners

import tech.jalvalor.cracklertbsdk.data.AdDataFullScreen
import tech.jalvalor.cracklertbsdk.error.AdError

/** Events of an RTB interstitial. */
interface CrackleRtbInterstitialAdListener {
    fun onAdLoadSucceeded(p: AdDataFullScreen)

    fun onAdLoadFailed(error: AdError)

    fun onAdDisplayed()

    fun onAdFailedToDisplay()

    fun onAdImpression()

    fun onAdClicked()

    fun onAdDismissed()
}
