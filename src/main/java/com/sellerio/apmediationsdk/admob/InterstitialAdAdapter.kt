/*
 * Connects a Google Mobile Ads mediation interstitial request to this SDK's own loaders. loadAd
 * dispatches on the unit's coreAdTypeValue to one of three loaders and passes this object as their
 * callback. A successful onLoadResult hands the adapter to the mediation load callback and keeps
 * the ad callback it returns. showAd dispatches on the same type. The event methods forward
 * clicks, impressions, opens, closes and show failures to the stored callback, so until a
 * successful load they have nowhere to go and are dropped.
 */
package com.sellerio.apmediationsdk.admob

import android.app.Activity
import android.content.Context
import com.sellerio.apmediationsdk.common.AdLoadCallback
import com.sellerio.apmediationsdk.common.AdLoadState
import com.sellerio.apmediationsdk.common.AdUnitObject
import com.sellerio.apmediationsdk.common.CoreAdType
import com.sellerio.apmediationsdk.interstitial.ActivityAdEventsWrapper
import com.sellerio.apmediationsdk.interstitial.GamInterstitialLoader
import com.sellerio.apmediationsdk.interstitial.InterstitialAdEvents
import com.sellerio.apmediationsdk.interstitial.InterstitialAdHolder
import com.sellerio.apmediationsdk.interstitial.InterstitialAdManager
import com.sellerio.apmediationsdk.interstitial.InterstitialFullScreenCallback
import com.sellerio.apmediationsdk.reporting.RemoteLogger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration

class InterstitialAdAdapter(
    val adUnitConfig: AdUnitObject,
    val adConfiguration: MediationInterstitialAdConfiguration,
    val loadCallback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>
) : MediationInterstitialAd, InterstitialAdEvents, AdLoadCallback {

    /**
     * Set only by a successful onLoadResult; while it is null, every event method below does
     * nothing.
     */
    var adCallback: MediationInterstitialAdCallback? = null
    /**
     * Created only for AP_TAG units in loadAd and read again by showAd for the same type.
     */
    var interstitialLoader: InterstitialAdHolder? = null

    fun loadAd(context: Context) {
        RemoteLogger.logDebug(
            context,
            "ApMediationInterstitialAd",
            "EVENT: loadAd, config: $adUnitConfig, mediationInterstitialAdConfiguration: $adConfiguration"
        )

        // UNDEFINED fails at once with code 5 and touches no loader.
        when (adUnitConfig.coreAdTypeValue) {
            CoreAdType.AP_CREATIVE -> InterstitialAdManager.loadAd(
                context,
                adUnitConfig,
                this
            )

            CoreAdType.AP_TAG -> {
                interstitialLoader = InterstitialAdHolder()
                // A fresh holder is made on each load, so a second loadAd replaces any AP_TAG ad
                // this adapter held; it loads one tag chosen by pickWeightedTag.
                interstitialLoader?.load(context, adUnitConfig.pickWeightedTag(), this)
                    ?: loadCallback.onFailure(
                        AdError(
                            6,
                            "Ad not loaded",
                            "com.sellerio.apmediationsdk"
                        )
                    )
            }

            CoreAdType.GAM_REFRESH -> GamInterstitialLoader.loadAd(
                context,
                adUnitConfig,
                this
            )

            CoreAdType.UNDEFINED ->
                loadCallback.onFailure(
                    AdError(
                        5,
                        "Ad type is not supported.",
                        "com.sellerio.apmediationsdk"
                    )
                )
        }
    }

    override fun showAd(context: Context) {
        // Showing needs an Activity; otherwise the failure goes to the load callback with code 4,
        // not to adCallback.
        if (context !is Activity) {
            loadCallback.onFailure(
                AdError(
                    4,
                    "Context is not an Activity",
                    "com.sellerio.apmediationsdk"
                )
            )
            return
        }

        when (adUnitConfig.coreAdTypeValue) {
            CoreAdType.AP_CREATIVE -> InterstitialAdManager.showAd(
                context,
                this
            )

            // With no holder, failure goes to the load callback with code 21; a holder without an
            // ad reports through onAdFailedToShow instead.
            CoreAdType.AP_TAG -> {
                interstitialLoader?.let {
                    if (it.ad != null) {
                        it.ad?.fullScreenContentCallback = InterstitialFullScreenCallback(this)
                        it.ad?.show(context)
                    } else {
                        RemoteLogger.logPlainDebug("ApInterstitial", "Ad not loaded. Cannot show ad.")
                        onAdFailedToShow()
                    }
                } ?: loadCallback.onFailure(
                    AdError(
                        21,
                        "Ad not loaded",
                        "com.sellerio.apmediationsdk"
                    )
                )
            }

            CoreAdType.GAM_REFRESH -> {
                // Only a preloaded ad that is ready may be shown; it is marked as showing first
                synchronized(GamInterstitialLoader.state) {
                    // Checking and setting the shared GamInterstitialLoader.state in one
                    // synchronized block means two callers cannot both see a ready state and show
                    // the same preloaded ad.
                    if (GamInterstitialLoader.state.get().isReadyToShow()) {
                        GamInterstitialLoader.state.set(AdLoadState.SHOWING)
                        val holder = GamInterstitialLoader.currentAd ?: return
                        // The full-screen callback reports to this wrapper, which is built from
                        // the Activity and this adapter, rather than to the adapter directly.
                        val adEvents = ActivityAdEventsWrapper(context, this)
                        if (holder.ad != null) {
                            holder.ad?.fullScreenContentCallback = InterstitialFullScreenCallback(adEvents)
                            holder.ad?.show(context)
                        } else {
                            RemoteLogger.logPlainDebug("ApInterstitial", "Ad not loaded. Cannot show ad.")
                            adEvents.onAdFailedToShow()
                        }
                    } else {
                        onAdFailedToShow()
                    }
                }
            }

            CoreAdType.UNDEFINED ->
                loadCallback.onFailure(
                    AdError(
                        5,
                        "Ad type is not supported.",
                        "com.sellerio.apmediationsdk"
                    )
                )
        }
    }

    /**
     * Called by whichever loader loadAd chose. On success the mediation SDK returns the callback
     * that later events go to; on failure code 2 is reported.
     */
    override fun onLoadResult(loaded: Boolean) {
        if (loaded) {
            adCallback = loadCallback.onSuccess(this)
        } else {
            loadCallback.onFailure(AdError(2, "Ad not loaded", "com.sellerio.apmediationsdk"))
        }
    }

    /**
     * Like the other forwarding methods, this one is silent until adCallback has been set by a
     * successful load.
     */
    override fun onAdClicked() {
        adCallback?.reportAdClicked()
    }

    override fun onAdImpression() {
        adCallback?.reportAdImpression()
    }

    override fun onAdFailedToShow() {
        adCallback?.onAdFailedToShow(
            AdError(3, "Ad failed to show", "com.sellerio.apmediationsdk")
        )
    }

    override fun onAdClosed() {
        adCallback?.onAdClosed()
    }

    override fun onAdOpened() {
        adCallback?.onAdOpened()
    }
}
