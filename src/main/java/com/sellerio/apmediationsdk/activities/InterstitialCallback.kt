/*
 * Receives player events for the interstitial. Clicks are forwarded to
 * InterstitialAdManager.adEvents, and the end of the ad shows the activity's end overlay without
 * closing the activity.
 */
package com.sellerio.apmediationsdk.activities

import android.view.View
import com.sellerio.apmediationsdk.common.AdEventCallback
import com.sellerio.apmediationsdk.interstitial.InterstitialAdManager

class InterstitialCallback(
    private val activity: ApInterstitialAdActivity
) : AdEventCallback {

    override fun onAdClicked() {
        InterstitialAdManager.adEvents?.onAdClicked()
    }

    override fun onAdClosed() {
        activity.overlay.visibility = View.VISIBLE
    }
}
