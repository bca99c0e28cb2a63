/*
 * Receives player events for the rewarded ad and forwards clicks to RewardedAdManager.listener.
 */
package com.sellerio.apmediationsdk.activities

import android.view.View
import com.sellerio.apmediationsdk.common.AdEventCallback
import com.sellerio.apmediationsdk.rewarded.RewardedAdManager

class RewardedCallback(
    private val activity: ApRewardedAdActivity
) : AdEventCallback {

    override fun onAdClicked() {
        RewardedAdManager.listener?.onAdClicked()
    }

    override fun onAdClosed() {
        // Once the video ends, the ad can no longer be skipped and the overlay is shown. The
        // listener hears video complete before dismissed, while the activity stays open until the
        // user closes it.
        activity.isSkippable = false
        activity.overlay.visibility = View.VISIBLE
        RewardedAdManager.listener?.onVideoComplete()
        RewardedAdManager.listener?.onAdDismissed()
    }
}
