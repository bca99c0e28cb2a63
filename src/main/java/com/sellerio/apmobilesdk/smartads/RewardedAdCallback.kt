/*
 * Passes the full-screen events of a shown rewarded interstitial on to the app's listener, logging
 * each one. It pings ApAppKit where enabled or sampled. A failure to show and a dismissal both end
 * the show: each calls onComplete, clears the shared isShowing flag and calls
 * RewardedInterstitialManager.refreshFromSync(false, applicationContext) to get the next ad. An
 * impression resets the shared attemptCount.
 */
package com.sellerio.apmobilesdk.smartads

import android.app.Activity
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.interfaces.ApRewardedInterstitialListener
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class RewardedAdCallback(
    private val activity: Activity,
    private val adPlacement: String,
    private val listener: ApRewardedInterstitialListener,
) : FullScreenContentCallback() {

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)

        ApLogger.logV(activity, "Ap Smart Rewarded Interstitial", "Ad Failed: Code - ${adError.code} : Message - ${adError.message} : Cause - ${adError.cause} : Domain - ${adError.domain}")
        ApLogger.logD(activity, "Ap Smart Rewarded Interstitial", "Ad Failed to Show")

        // The listener receives error code 8 and a text that carries the GAM error code and
        // message, and onComplete comes right after.
        listener.onError(8, "GAM Error " + adError.code + " : " + adError.message)

        // reset ad
        listener.onComplete()
        // The flag is cleared on the failure path as well as on dismissal, so it does not stay set
        // after either way of ending.
        RewardedInterstitialManager.isShowing.set(false)

        if (RewardedInterstitialManager.apAdObject.isEventAdFailedSampled()) {
            // The ad unit ID is read from the shared rewardedAd and is sent as null if no ad is
            // held.
            ApAppKit.pingEvent(
                activity,
                ApAppKit.Event.AD_FAILED,
                RewardedInterstitialManager.rewardedAd?.adUnitId,
                adPlacement
            )
        }

        // refresh rewarded interstitial
        RewardedInterstitialManager.refreshFromSync(false, activity.applicationContext)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        ApLogger.logD(activity, "Ap Smart Rewarded Interstitial", "Ad shown")
        listener.onAdShowedFullScreenContent()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        ApLogger.logD(activity, "Ap Smart Rewarded Interstitial", "Ad Dismissed")

        // reset ad
        listener.onAdDismissedFullScreenContent()
        // onComplete follows the dismissal callback, the same closing call that the failure path
        // makes.
        listener.onComplete()
        RewardedInterstitialManager.isShowing.set(false)

        // refresh rewarded interstitial
        RewardedInterstitialManager.refreshFromSync(false, activity.applicationContext)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        ApLogger.logD(activity, "Ap Smart Rewarded Interstitial", "Ad Clicked")
        if (RewardedInterstitialManager.appKitClickEnabled) {
            // The click label is the placement with AdCP-RI- in front; for example, placement home
            // gives AdCP-RI-home.
            ApAppKit.pingAdClick(activity, "AdCP-RI-$adPlacement")
        }
        listener.onAdClicked()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        ApLogger.logD(activity, "Ap Smart Rewarded Interstitial", "Ad Impression")
        RewardedInterstitialManager.attemptCount = 0
        if (RewardedInterstitialManager.appKitEnabled) {
            // A null adUnitId becomes the text "null" through toString, so the ping is still sent;
            // responseId may be null.
            ApAppKit.ping(
                activity, RewardedInterstitialManager.rewardedAd?.adUnitId.toString(),
                RewardedInterstitialManager.rewardedAd?.responseInfo?.responseId
            )
        }
        listener.onAdImpression()
    }
}
