/*
 * Receives the result of one GAM interstitial load. It stores the loaded ad in the holder, or
 * clears it on failure, and then reports true or false to the AdLoadCallback.
 */
package com.sellerio.apmediationsdk.interstitial

import com.sellerio.apmediationsdk.common.AdLoadCallback
import com.sellerio.apmediationsdk.reporting.RemoteLogger
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

class GamAdLoadCallback(
    private val holder: InterstitialAdHolder,
    private val callback: AdLoadCallback,
) : AdManagerInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        RemoteLogger.logPlainDebug(
            TAG,
            adError.toString(),
        )
        // Clearing the holder means a failed load never leaves an ad from an earlier load in place
        // to be shown.
        holder.ad = null
        callback.onLoadResult(false)
    }

    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
        RemoteLogger.logPlainDebug(
            TAG,
            "Ad was loaded.",
        )
        // The ad is stored before the callback fires, so a listener that reacts to true finds it
        // in the holder.
        holder.ad = ad
        callback.onLoadResult(true)
    }

    companion object {
        private const val TAG = "ApInterstitial"
    }
}
