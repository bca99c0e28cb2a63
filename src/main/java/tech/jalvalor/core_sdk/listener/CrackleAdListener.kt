/*
 * Callbacks a full-screen ad reports to the app. Only onAdImpression and onUserRewarded have empty
 * defaults, so every implementer must supply the other six.
 */
package tech.jalvalor.core_sdk.listener

import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.CrackleReward

/** Events of a full-screen ad (interstitial, rewarded, app-open). */
interface CrackleAdListener {
    fun onAdLoaded(revenue: Double = 0.0)

    fun onAdFailedToLoad(adsError: AdsError)

    fun onAdDisplayed()

    fun onAdFailedToShow(adsError: AdsError)

    fun onAdClicked()

    fun onAdDismissed()

    fun onAdImpression() {}

    fun onUserRewarded(crackleReward: CrackleReward) {}
}
