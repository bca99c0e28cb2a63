/*
 * Gates GAM interstitial loading behind one process-wide state. Its state, current holder and
 * pending count are shared with ActivityAdEventsWrapper, which resets them when an ad closes.
 */
package com.sellerio.apmediationsdk.interstitial

import android.content.Context
import com.sellerio.apmediationsdk.common.AdLoadCallback
import com.sellerio.apmediationsdk.common.AdLoadState
import com.sellerio.apmediationsdk.common.AdUnitObject
import com.sellerio.apmediationsdk.reporting.RemoteLogger
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

object GamInterstitialLoader {

    @JvmField
    internal val state = AtomicReference(AdLoadState.NOT_LOADED)

    internal val pendingRequests = AtomicInteger(0)

    @JvmField
    internal var currentAd: InterstitialAdHolder? = null

    fun loadAd(cxt: Context, config: AdUnitObject, callback: AdLoadCallback? = null) {
        // Locking on state makes the idle check and the move to LOADING one step, so two
        // concurrent callers cannot both start a load.
        synchronized(state) {
            if (state.get().isIdle()) {
                state.set(AdLoadState.LOADING)
                currentAd = InterstitialAdHolder()
                RemoteLogger.logDebug(
                    cxt,
                    "ApGIAdManager",
                    "loadAd: $config",
                )
                // The fallback runs only if currentAd is null at this point; it returns the state
                // to NOT_LOADED and reports failure.
                currentAd?.load(
                    cxt,
                    config.pickWeightedTag(),
                    InterstitialLoadListener(callback)
                ) ?: run {
                    state.set(AdLoadState.NOT_LOADED)
                    currentAd?.clear()
                    currentAd = null
                    callback?.onLoadResult(false)
                }
            } else {
                // A busy loader does not queue a new load. It answers at once with isReady for the
                // current state and counts the request, and resets lower that count again.
                callback?.onLoadResult(state.get().isReady())
                pendingRequests.incrementAndGet()
            }
        }
    }
}
