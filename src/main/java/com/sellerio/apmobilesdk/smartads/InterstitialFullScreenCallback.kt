/*
 * Relays the Google Mobile Ads full-screen events of a shown interstitial to the app's
 * ApInterstitialListener while updating shared state held on SmartInterstitial. A dismissal and a
 * failure to show both end the same way: they call listener.onComplete, call resetAd, and clear
 * isAdShowing last. Dismissal passes false to resetAd and failure passes true. An impression
 * resets placementAttempts and may start the next load at once when auto-reload is chosen. Loads
 * are guarded by the shared isLoadInProgress flag, which InterstitialLoadCallback clears again.
 */
package com.sellerio.apmobilesdk.smartads

import android.app.Activity
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.interfaces.ApInterstitialListener
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class InterstitialFullScreenCallback(
    private val activity: Activity,
    private val adUnitId: String,
    private val listener: ApInterstitialListener
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        ApLogger.logD(activity, "ApSmartInterstitial", "Ad Dismissed Full Screen")
        SmartInterstitial.lastLoadTime = System.currentTimeMillis()
        listener.onAdDismissedFullScreenContent()
        listener.onComplete()
        // False marks a normal end; in resetAdCoroutine this clears the accumulated failure delay
        // and waits the regular refreshInterval.
        SmartInterstitial.resetAd(false, activity.applicationContext)
        SmartInterstitial.isAdShowing.set(false)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        ApLogger.logD(activity, "ApSmartInterstitial", "Ad Impression")
        SmartInterstitial.placementAttempts = 0
        SmartInterstitial.lastLoadTime = System.currentTimeMillis()
        if (SmartInterstitial.appKitEnabled)
            ApAppKit.ping(
                activity,
                SmartInterstitial.interstitialAd?.adUnitId.toString(),
                SmartInterstitial.interstitialAd?.responseInfo?.responseId
            )
        listener.onAdImpression()
        if (!SmartInterstitial.isLoadBlocked) {
            SmartInterstitial.apAdConfig.let {
                // Auto-reload is decided again on each impression from the raw config value, and
                // the result is stored in smartAdState either way.
                if (CoreUtils.getRandom(it.rawIsAutoReLoadEnabled)) {
                    SmartInterstitial.smartAdState.isAutoReload = true
                    // getAndSet claims the load slot in one atomic step, so loadAd runs only if no
                    // other load already holds it.
                    if (!SmartInterstitial.isLoadInProgress.getAndSet(true))
                        SmartInterstitial.loadAd(activity, null)
                } else {
                    SmartInterstitial.smartAdState.isAutoReload = false
                }
            }
        }
    }

    override fun onAdClicked() {
        super.onAdClicked()
        ApLogger.logD(activity, "ApSmartInterstitial", "Ad Clicked")
        if (SmartInterstitial.appKitClickEnabled) {
            ApAppKit.pingAdClick(
                activity,
                "AdCPI-${adUnitId}"
            )
        }
        listener.onAdClicked()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        ApLogger.logV(
            activity,
            "ApSmartInterstitial",
            "Ad Failed: Code - ${adError.code} : Message - ${adError.message} : Cause - ${adError.cause} : Domain - ${adError.domain}"
        )
        ApLogger.logD(activity, "ApSmartInterstitial", "Ad Failed to Show")
        // Show failures always reach the listener as error code 8, with the ad error's own code in
        // the message.
        listener.onError(8, "GAM Error ${adError.code} : ${adError.message}")
        listener.onComplete()
        if(SmartInterstitial.apAdConfig.isEventAdFailedSampled()){
            // Sends both the loaded ad's unit id and the id this callback was created with.
            ApAppKit.pingEvent(activity, ApAppKit.Event.AD_FAILED,SmartInterstitial.interstitialAd?.adUnitId,adUnitId)
        }

        SmartInterstitial.resetAd(true, activity.applicationContext)
        SmartInterstitial.isAdShowing.set(false)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        ApLogger.logD(activity, "ApSmartInterstitial", "Ad Shown Full Screen")
        listener.onAdShowedFullScreenContent()
    }
}
