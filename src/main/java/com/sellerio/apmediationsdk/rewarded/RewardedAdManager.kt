/*
 * Drives one IMA rewarded ad through a shared state that is checked and changed under its own
 * lock. loadAd, when idle, moves to LOADING, adds a new IMA ad view to the shared layout and
 * requests a weighted tag. showAd, when LOADED, stores the listener, moves to SHOWING and opens
 * ApRewardedAdActivity. Load calls made while not idle only report readiness and increment
 * pendingRequests.
 */
package com.sellerio.apmediationsdk.rewarded

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.sellerio.apmediationsdk.activities.ApRewardedAdActivity
import com.sellerio.apmediationsdk.common.AdLoadCallback
import com.sellerio.apmediationsdk.common.AdLoadState
import com.sellerio.apmediationsdk.common.AdUnitObject
import com.sellerio.apmediationsdk.reporting.RemoteLogger
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/** The AP creative rewarded ad: one IMA ad at a time, shown in ApRewardedAdActivity. */
object RewardedAdManager {

    private const val TAG = "RewardedAdManager"

    @JvmField
    internal val state = AtomicReference(AdLoadState.NOT_LOADED)

    internal val pendingRequests = AtomicInteger(0)

    internal var config: AdUnitObject? = null

    internal var listener: RewardedAdListener2? = null

    fun loadAd(cxt: Context, config: AdUnitObject, callback: AdLoadCallback? = null) {
        synchronized(state) {
            if (state.get().isIdle()) {
                state.set(AdLoadState.LOADING)
                RewardedAdProvider.getLayout(cxt).run {
                    addView(RewardedAdProvider.getImaHolder().createAdView(cxt, RewardedAdCallback(callback)))
                }
                this.config = config
                RewardedAdProvider.getImaHolder().requestAds(config.pickWeightedTag())
            } else {
                // Reports true only when an ad is already LOADED; LOADING and SHOWING report
                // false.
                callback?.onLoadResult(state.get().isReady())
                pendingRequests.incrementAndGet()
            }
        }
    }

    fun showAd(activity: Activity, listener: RewardedAdListener2) {
        synchronized(state) {
            if (state.get().isReady()) {
                // The listener reaches the started activity only through this field, since the
                // Intent carries no extras.
                this.listener = listener
                state.set(AdLoadState.SHOWING)
                activity.startActivity(Intent(activity, ApRewardedAdActivity::class.java))
            } else {
                listener.onAdFailedToShow()
                RemoteLogger.logPlainDebug(TAG, "Ad not loaded. Cannot show ad.")
            }
        }
    }
}
