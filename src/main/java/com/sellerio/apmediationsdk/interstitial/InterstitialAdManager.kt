/*
 * Manages an IMA-based interstitial through a single process-wide state. loadAd, under a lock on
 * that state, builds an ad view from the shared IMA holder inside the shared container layout,
 * stores the config and requests ads. If a load is already under way or an ad is held, it answers
 * at once and counts the request. showAd starts ApInterstitialAdActivity only when the state is
 * ready, and first stores the caller's events and marks the ad as SHOWING. Otherwise it resets the
 * caller's events.
 */
package com.sellerio.apmediationsdk.interstitial

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.sellerio.apmediationsdk.activities.ApInterstitialAdActivity
import com.sellerio.apmediationsdk.common.AdLoadCallback
import com.sellerio.apmediationsdk.common.AdLoadState
import com.sellerio.apmediationsdk.common.AdUnitObject
import com.sellerio.apmediationsdk.reporting.RemoteLogger
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

object InterstitialAdManager {

    private const val TAG = "InterstitialAdManager"

    @JvmField
    internal val state = AtomicReference(AdLoadState.NOT_LOADED)

    internal val pendingRequests = AtomicInteger(0)

    internal var config: AdUnitObject? = null

    internal var adEvents: InterstitialAdEvents? = null

    fun loadAd(cxt: Context, config: AdUnitObject, callback: AdLoadCallback? = null) {
        // Lock on state, so the check and the change of state happen as one step.
        synchronized(state) {
            if (state.get().isIdle()) {
                state.set(AdLoadState.LOADING)
                // The layout and IMA holder are shared singletons, so each load adds a new ad view
                // to the same container.
                InterstitialContainer.getLayout(cxt).run {
                    val adView = InterstitialContainer.getImaHolder().run {
                        createAdView(
                            cxt,
                            InterstitialAdCallback(callback),
                        )
                    }
                    addView(adView)
                }
                this.config = config
                InterstitialContainer.getImaHolder().run {
                    requestAds(config.pickWeightedTag())
                }
            } else {
                // Same answer as the GAM loader: report isReady for the current state and increase
                // pendingRequests, without starting a new request.
                callback?.onLoadResult(state.get().isReady())
                pendingRequests.incrementAndGet()
            }
        }
    }

    fun showAd(activity: Activity, adEvents: InterstitialAdEvents) {
        synchronized(state) {
            if (state.get().isReady()) {
                // Stored before the activity is launched, so the activity can find the events to
                // report to.
                this.adEvents = adEvents
                state.set(AdLoadState.SHOWING)
                activity.startActivity(Intent(activity, ApInterstitialAdActivity::class.java))
            } else {
                // Tells the caller's events object that nothing will be shown; for
                // ActivityAdEventsWrapper, this also resets GamInterstitialLoader.
                adEvents.resetState()
                RemoteLogger.logPlainDebug(TAG, "Ad not loaded. Cannot show ad.")
            }
        }
    }
}
