/*
 * Callbacks of a banner or native ad. Implementers must supply onAdLoaded, onAdFailedToLoad and
 * onAdClicked, and the other five default to doing nothing.
 */
package tech.jalvalor.core_sdk.listener

import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.CrackleReward

/** Events of a banner (CrackleAdView) or native ad. */
interface CrackleAdViewAdListener {
    fun onAdLoaded(revenue: Double = 0.0)

    fun onAdFailedToLoad(adsError: AdsError)

    fun onAdClicked()

    fun onAdDisplayed() {}

    fun onAdClosed() {}

    fun onAdImpression() {}

    fun onAdOpened() {}

    fun onUserRewarded(crackleReward: CrackleReward) {}
}
