/*
 * Keeps one GAM rewarded load in flight. Under its own lock, state moves from NOT_LOADED to
 * LOADING when a load starts. Calls made while it is not idle only report whether an ad is ready,
 * and pendingRequests counts them.
 */
package com.sellerio.apmediationsdk.rewarded

import android.content.Context
import com.sellerio.apmediationsdk.common.AdLoadCallback
import com.sellerio.apmediationsdk.common.AdLoadState
import com.sellerio.apmediationsdk.common.AdUnitObject
import com.sellerio.apmediationsdk.reporting.RemoteLogger
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/** The GAM rewarded unit: one load at a time (the rewarded side of GamInterstitialLoader). */
object GamRewardedLoader {

    @JvmField
    internal val state = AtomicReference(AdLoadState.NOT_LOADED)

    internal val pendingRequests = AtomicInteger(0)

    @JvmField
    internal var currentAd: RewardedAdHolder? = null

    fun loadAd(cxt: Context, config: AdUnitObject, callback: AdLoadCallback? = null) {
        synchronized(state) {
            if (state.get().isIdle()) {
                state.set(AdLoadState.LOADING)
                currentAd = RewardedAdHolder()
                RemoteLogger.logDebug(cxt, "ApGRAdManager", "loadAd: $config")
                currentAd?.load(cxt, config.pickWeightedTag(), RewardedLoadListener(callback))
            } else {
                // For example, during LOADING the callback hears false at once; during LOADED it
                // hears true.
                callback?.onLoadResult(state.get().isReady())
                pendingRequests.incrementAndGet()
            }
        }
    }
}
