package com.sellerio.apmediationsdk.activities

import android.view.View
import com.sellerio.apmediationsdk.common.AdEventCallback
import com.sellerio.apmediationsdk.rewarded.RewardedAdManager

class RewardedCallback(
    private val activity: ApRewardedAdActivity
) : AdEventCallback {

    override fun a() {
        RewardedAdManager.listener?.a()
    }

    override fun b() {
        // From here on, closing skips the confirm dialog, since onVideoComplete is sent just
        // below.
        activity.isSkippable = false
        activity.overlay.visibility = View.VISIBLE
        RewardedAdManager.listener?.onVideoComplete()
        RewardedAdManager.listener?.d()
    }
}
