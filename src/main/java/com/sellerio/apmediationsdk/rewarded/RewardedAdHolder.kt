/*
 * Wraps one GAM RewardedAd. load stores the unit id, requests an ad with an empty Ad Manager
 * request and keeps the result in ad; a failed load sets ad to null. show attaches a
 * FullScreenContentCallback that forwards each event to the listener, then shows the ad. Without a
 * loaded ad, show only reports onAdFailedToShow.
 */
package com.sellerio.apmediationsdk.rewarded

import android.app.Activity
import android.content.Context
import com.sellerio.apmediationsdk.common.AdLoadCallback
import com.sellerio.apmediationsdk.reporting.RemoteLogger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/** One GAM rewarded ad: loads it for a unit and shows it with the events passed to a listener. */
class RewardedAdHolder {
    var ad: RewardedAd? = null
        internal set

    /** The GAM unit of the latest load; cleared when that load fails. */
    @JvmField
    var adUnitId: String? = null

    fun load(cxt: Context, adUnitId: String, callback: AdLoadCallback) {
        this.adUnitId = adUnitId
        RewardedAd.load(cxt, adUnitId, AdManagerAdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                RemoteLogger.logPlainDebug(TAG, adError.toString())
                ad = null
                callback.onLoadResult(false)
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                ad = rewardedAd
                callback.onLoadResult(true)
            }
        })
    }

    fun show(activity: Activity, listener: RewardedAdListener2) {
        val shown = ad
        if (shown == null) {
            RemoteLogger.logPlainDebug(TAG, "Ad not loaded. Cannot show ad.")
            listener.onAdFailedToShow()
            return
        }
        // Set before shown.show, so every full-screen event of this showing reaches the listener.
        shown.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() = listener.onAdClicked()
            override fun onAdImpression() = listener.onAdImpression()
            override fun onAdShowedFullScreenContent() {
                // A successful showing counts as both the ad opening and the video starting, in
                // that order.
                listener.onAdOpened()
                listener.onVideoStart()
            }
            override fun onAdFailedToShowFullScreenContent(adError: AdError) = listener.onAdFailedToShow()
            override fun onAdDismissedFullScreenContent() = listener.onAdClosed()
        }
        // The reward item itself is dropped; earning the reward is reported only as
        // onVideoComplete.
        shown.show(activity) { listener.onVideoComplete() }
    }

    companion object {
        private const val TAG = "ApRewarded"
    }
}
