/*
 * Connects a Google Mobile Ads mediation rewarded request to this SDK's rewarded loaders, in the
 * same shape as the interstitial adapter. loadAd chooses a loader from coreAdTypeValue and passes
 * itself as the callback. onLoadResult answers the mediation load callback, and showAd picks the
 * matching show path. Unlike the interstitial adapter, the listener methods at the end are empty,
 * so clicks, impressions, opens, closes and video events that reach this object are not forwarded.
 * The one show failure sent to adCallback is a GAM_REFRESH ad that is not ready.
 */
package com.sellerio.apmediationsdk.admob

import android.app.Activity
import android.content.Context
import com.sellerio.apmediationsdk.common.AdLoadCallback
import com.sellerio.apmediationsdk.common.AdLoadState
import com.sellerio.apmediationsdk.common.AdUnitObject
import com.sellerio.apmediationsdk.common.CoreAdType
import com.sellerio.apmediationsdk.reporting.RemoteLogger
import com.sellerio.apmediationsdk.rewarded.ActivityRewardedEventsWrapper
import com.sellerio.apmediationsdk.rewarded.GamRewardedLoader
import com.sellerio.apmediationsdk.rewarded.RewardedAdHolder
import com.sellerio.apmediationsdk.rewarded.RewardedAdListener2
import com.sellerio.apmediationsdk.rewarded.RewardedAdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration

class RewardedAdAdapter(
    val adUnitConfig: AdUnitObject,
    val adConfiguration: MediationRewardedAdConfiguration,
    val loadCallback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>
) : MediationRewardedAd, RewardedAdListener2, AdLoadCallback {

    /**
     * Created only for AP_TAG units in loadAd and used again by showAd for that type.
     */
    var rewardedLoader: RewardedAdHolder? = null

    /**
     * Returned by a successful load; a show that fails after it is reported here.
     */
    var adCallback: MediationRewardedAdCallback? = null

    fun loadAd(context: Context) {
        RemoteLogger.logDebug(
            context,
            "ApMediationRewardedAd",
            "EVENT: loadAd, config: $adUnitConfig, mediationInterstitialAdConfiguration: $adConfiguration"
        )

        // AP_CREATIVE goes to RewardedAdManager and GAM_REFRESH to GamRewardedLoader. AP_TAG gets
        // a holder kept on this adapter, and UNDEFINED fails with code 5.
        when (adUnitConfig.coreAdTypeValue) {
            CoreAdType.AP_CREATIVE ->
                RewardedAdManager.loadAd(
                    context,
                    adUnitConfig,
                    this
                )

            CoreAdType.AP_TAG -> {
                rewardedLoader = RewardedAdHolder()
                // A new holder replaces any earlier one, so only the latest AP_TAG load can be
                // shown.
                rewardedLoader?.load(context, adUnitConfig.pickWeightedTag(), this)
                    ?: loadCallback.onFailure(
                        AdError(
                            6,
                            "Ad not loaded",
                            "com.sellerio.apmediationsdk"
                        )
                    )
            }

            CoreAdType.GAM_REFRESH -> GamRewardedLoader.loadAd(context, adUnitConfig, this)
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
        // A non-Activity context is reported to the load callback with code 4, even after a
        // successful load.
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
            CoreAdType.AP_CREATIVE ->
                RewardedAdManager.showAd(context, this)

            CoreAdType.AP_TAG -> {
                // The holder gets this adapter as its listener; since the listener methods here
                // are empty, any events it reports stop at this object.
                rewardedLoader?.let {
                    it.show(context, this)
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
                synchronized(GamRewardedLoader.state) {
                    // The check and the move to SHOWING happen under one lock on the shared state,
                    // so only one caller can take a ready preloaded ad.
                    if (GamRewardedLoader.state.get().isReadyToShow()) {
                        GamRewardedLoader.state.set(AdLoadState.SHOWING)
                        val holder = GamRewardedLoader.currentAd ?: return
                        holder.show(context, ActivityRewardedEventsWrapper(context, this))
                    } else {
                        // Code 21 goes to adCallback after a successful load, and to the load
                        // callback when no ad callback has been received yet.
                        val error = AdError(21, "Ad not loaded", "com.sellerio.apmediationsdk")
                        adCallback?.onAdFailedToShow(error) ?: loadCallback.onFailure(error)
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
     * Called by the loader chosen in loadAd; success stores the callback returned by the mediation
     * SDK, and failure reports code 2.
     */
    override fun onLoadResult(loaded: Boolean) {
        if (loaded) {
            adCallback = loadCallback.onSuccess(this)
        } else {
            loadCallback.onFailure(AdError(2, "Ad not loaded", "com.sellerio.apmediationsdk"))
        }
    }

    /**
     * Each listener event is accepted and dropped here; none reaches adCallback.
     */
    override fun onAdImpression() {}
    override fun onAdClicked() {}
    override fun onAdFailedToShow() {}
    override fun onAdClosed() {}
    override fun onAdDismissed() {}
    override fun onAdOpened() {}
    override fun onVideoStart() {}
    override fun onVideoComplete() {}
}
