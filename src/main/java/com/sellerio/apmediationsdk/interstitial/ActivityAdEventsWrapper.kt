/*
 * Passes every InterstitialAdEvents call to the delegate. On resetState and onAdClosed, after the
 * delegate has run, it also drops GamInterstitialLoader's held ad, sets its state back to
 * NOT_LOADED and lowers its pending-request count.
 */
package com.sellerio.apmediationsdk.interstitial

import android.app.Activity
import com.sellerio.apmediationsdk.common.AdLoadState

class ActivityAdEventsWrapper(
    private val activity: Activity,
    private val delegate: InterstitialAdEvents,
) : InterstitialAdEvents by delegate {

    override fun resetState() {
        delegate.resetState()
        GamInterstitialLoader.run {
            currentAd?.ad = null
            currentAd = null
            state.set(AdLoadState.NOT_LOADED)
            // The check keeps the count at 0 or above; a count of 0 stays 0 instead of going to
            // -1.
            if (pendingRequests.get() > 0) {
                pendingRequests.decrementAndGet()
            }
        }
    }

    override fun onAdClosed() {
        delegate.onAdClosed()
        GamInterstitialLoader.run {
            currentAd?.ad = null
            currentAd = null
            state.set(AdLoadState.NOT_LOADED)
            if (pendingRequests.get() > 0) {
                pendingRequests.decrementAndGet()
            }
        }
    }

    override fun onAdLoaded() {
        delegate.onAdLoaded()
    }

    override fun onAdFailed() {
        delegate.onAdFailed()
    }

    override fun onAdOpened() {
        delegate.onAdOpened()
    }
}
