/*
 * Maps each GAM full-screen event one to one onto InterstitialAdEvents: shown becomes onAdOpened,
 * dismissed becomes onAdClosed, and a show failure becomes onAdFailedToShow, with the AdError
 * dropped.
 */
package com.sellerio.apmediationsdk.interstitial

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/** Passes a shown GAM interstitial's full-screen events on to the ad events. */
class InterstitialFullScreenCallback(private val events: InterstitialAdEvents) : FullScreenContentCallback() {
    override fun onAdClicked() = events.onAdClicked()
    override fun onAdImpression() = events.onAdImpression()
    override fun onAdShowedFullScreenContent() = events.onAdOpened()
    override fun onAdFailedToShowFullScreenContent(adError: AdError) = events.onAdFailedToShow()
    override fun onAdDismissedFullScreenContent() = events.onAdClosed()
}
