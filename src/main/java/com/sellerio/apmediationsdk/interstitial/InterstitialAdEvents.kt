package com.sellerio.apmediationsdk.interstitial

/**
 * Events of one shown interstitial, sent by the ad activity, the GAM full-screen callback and the
 * manager. The load results and the reset have no work to do unless an implementer gives them one.
 */
interface InterstitialAdEvents {
    fun resetState() {}
    fun onAdLoaded() {}
    fun onAdFailed() {}
    fun onAdOpened()
    fun onAdClosed()
    fun onAdClicked()
    fun onAdImpression()
    fun onAdFailedToShow()
}
