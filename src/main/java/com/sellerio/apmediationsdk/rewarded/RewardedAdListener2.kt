package com.sellerio.apmediationsdk.rewarded

/** Events of one shown rewarded ad, sent by the ad activity and the GAM full-screen callback. */
interface RewardedAdListener2 {
    fun onAdImpression()
    fun onAdClicked()
    fun onAdFailedToShow()
    fun onAdClosed()
    fun onAdDismissed()
    fun onAdOpened()
    fun onVideoStart()
    fun onVideoComplete()
}
