/*
 * Relays the full-screen events of a shown rewarded ad to the caller's ApRewardedListener and
 * keeps the shared SmartRewardedAds state in step. Both dismissal and failure to show clear
 * showing, call onComplete and then call resetAd with false. An impression resets showAttemptCount
 * and may start the next load early.
 */
package com.sellerio.apmobilesdk.smartads

import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.apAdObject as adObject
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.apAppKitEnabled
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.lastLoadTime
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.loadAd
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.resetAd
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.rewardedAd
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.showAttemptCount
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.showing
import android.app.Activity
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.interfaces.ApRewardedListener
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * The callback is built with the showing activity, the placement slot ID used in click and failure
 * events, and the listener that receives every event.
 */
class RewardedContentCallback(
    private val activity: Activity,
    private val adSlotId: String,
    private val listener: ApRewardedListener
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // lastLoadTime is refreshed here and on impression, as well as when an ad loads.
        lastLoadTime = System.currentTimeMillis()
        ApLogger.logD(activity, "Ap Smart Rewarded", "Ad Dismissed")
        listener.onAdDismissedFullScreenContent()
        // onComplete is also sent after a failed show, so it ends a show attempt whichever way it
        // finishes.
        listener.onComplete()
        showing.set(false)
        // Passes false, whereas a load failure and the offline path pass true; the application
        // context is used so the reset does not hold the activity.
        resetAd(false, activity.applicationContext) //DISMISS
    }

    override fun onAdImpression() {
        super.onAdImpression()
        lastLoadTime = System.currentTimeMillis()
        ApLogger.logD(activity, "Ap Smart Rewarded", "Ad Impression")
        // A recorded impression puts the show attempt counter back to zero.
        showAttemptCount = 0
        if (apAppKitEnabled) {
            ApAppKit.ping(
                activity, rewardedAd?.adUnitId.toString(),
                rewardedAd?.responseInfo?.responseId
            )
        }
        listener.onAdImpression()

        //Force begin ad reload: if enabled
        if (CoreUtils.getRandom(adObject.rawIsAutoReLoadEnabled)) {
            loadAd(activity)
        }
    }

    override fun onAdClicked() {
        super.onAdClicked()
        ApLogger.logD(activity, "Ap Smart Rewarded", "Ad Clicked")
        if (SmartRewardedAds.apAppKitClickEnabled) {
            // The click ping labels the slot by prefixing adSlotId.
            ApAppKit.pingAdClick(activity, "AdCPR-" + adSlotId)
        }
        listener.onAdClicked()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        val code = adError.code
        val message = adError.message
        val cause = adError.cause
        val domain = adError.domain
        ApLogger.logV(
            activity,
            "Ap Smart Rewarded",
            "Ad Failed: Code - $code : Message - $message : Cause - $cause : Domain - $domain"
        )
        ApLogger.logD(activity, "Ap Smart Rewarded", "Ad Failed to Show")

        // Every show failure reports the fixed value 8, and the GAM code and message are folded
        // into the text.
        listener.onError(
            8,
            "GAM Error " + adError.code + " : " + adError.message
        )
        listener.onComplete()
        // showing is cleared before the reset, matching the dismiss path.
        showing.set(false)
        if (adObject.isEventAdFailedSampled()) {
            ApAppKit.pingEvent(
                activity,
                ApAppKit.Event.AD_FAILED,
                rewardedAd?.adUnitId,
                adSlotId
            )
        }
        resetAd(false, activity.applicationContext)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        ApLogger.logD(activity, "Ap Smart Rewarded", "Ad Shown")
        listener.onAdShowedFullScreenContent()
    }
}
