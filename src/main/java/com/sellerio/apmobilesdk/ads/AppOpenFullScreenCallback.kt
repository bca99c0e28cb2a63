/*
 * Forwards the full-screen events of a shown app-open ad to an ApAppOpenListener while keeping
 * ApAppOpen's shared state current. When the ad is dismissed or fails to show, the callback clears
 * the stored ad and the showing flag and signals onComplete. It then starts loading the next ad
 * with the application context. An impression records its time and, when sampling allows, sends an
 * AppKit ping.
 */
package com.sellerio.apmobilesdk.ads

import android.app.Activity

import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.interfaces.ApAppOpenListener
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class AppOpenFullScreenCallback(
    private val activity: Activity,
    private val appOpen: ApAppOpen,
    private val listener: ApAppOpenListener
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        ApLogger.logD(activity, appOpen.TAG, "Ad Clicked")
        // The click ping is sent only when the ApAppOpen click flag is set.
        if (appOpen.isAppKitClickEnabled)
            ApAppKit.pingAdClick(activity, "AdCP-AppOpen")
        listener.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        ApLogger.logD(activity, appOpen.TAG, "Ad Dismissed Full Screen")
        // The used ad is dropped and the showing flag is cleared before loadAd runs, so the next
        // load starts from an empty slot.
        appOpen.appOpenAd = null
        appOpen.isShowingAd = false
        listener.onAdDismissedFullScreenContent()
        listener.onComplete()
        // The application context is used so that reloading does not depend on an activity that
        // may be finishing.
        appOpen.loadAd(activity.applicationContext)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        appOpen.appOpenAd = null
        appOpen.isShowingAd = false
        ApLogger.logV(
            activity,
            appOpen.TAG,
            "Ad Failed: Code - ${adError.code} : Message - ${adError.message} : Cause - ${adError.cause} : Domain - ${adError.domain}"
        )
        ApLogger.logD(activity, appOpen.TAG, "Ad Failed to Show")
        // The show failure is reported as code 8, with the GAM error code and message appended.
        listener.onError(8, "GAM Error ${adError.code} : ${adError.message}")
        listener.onComplete()
        appOpen.loadAd(activity.applicationContext)
    }

    override fun onAdImpression() {
        // Wall-clock time in milliseconds.
        appOpen.lastImpressionTime = System.currentTimeMillis()
        ApLogger.logD(activity, appOpen.TAG, "Ad Impression")
        if (appOpen.isAppKitEnabled)
            ApAppKit.ping(
                activity,
                appOpen.appOpenAd?.adUnitId.toString(),
                appOpen.appOpenAd?.responseInfo?.responseId
            )
        listener.onAdImpression()
    }

    override fun onAdShowedFullScreenContent() {
        ApLogger.logD(activity, appOpen.TAG, "Ad Shown Full Screen")
        listener.onAdShowedFullScreenContent()
    }
}
