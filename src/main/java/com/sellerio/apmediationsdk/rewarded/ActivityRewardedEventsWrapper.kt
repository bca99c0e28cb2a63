package com.sellerio.apmediationsdk.rewarded

import android.app.Activity
import com.sellerio.apmediationsdk.common.AdLoadState

/** Passes the events on; a closed ad is dropped from GamRewardedLoader so it is not shown again. */
class ActivityRewardedEventsWrapper(
    private val activity: Activity,
    private val delegate: RewardedAdListener2,
) : RewardedAdListener2 by delegate {

    override fun onAdClosed() {
        delegate.onAdClosed()
        GamRewardedLoader.run {
            currentAd?.ad = null
            currentAd = null
            state.set(AdLoadState.NOT_LOADED)
            if (pendingRequests.get() > 0) {
                pendingRequests.decrementAndGet()
            }
        }
    }
}
