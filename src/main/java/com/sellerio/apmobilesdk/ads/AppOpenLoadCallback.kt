/*
 * Receives the result of one app-open load for a given ad unit and writes it into the shared
 * ApAppOpen state. On success it resets loadAttempt, sends a sampled AD_LOAD event with the
 * mediation adapter name, stores the ad and clears isLoadingAd. On failure it logs the error,
 * sends a sampled AD_FAILED event and clears isLoadingAd. It does not touch loadAttempt or the
 * stored ad on failure.
 */
package com.sellerio.apmobilesdk.ads

import android.content.Context

import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import org.json.JSONObject

internal class AppOpenLoadCallback(
    private val context: Context,
    private val appOpen: ApAppOpen,
    private val adUnitId: String
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        ApLogger.logD(context, appOpen.TAG, "Ad was loaded.")
        // A successful load resets the attempt counter to 0; the failure path below leaves it as
        // it was.
        appOpen.loadAttempt = 0
        if (appOpen.adObject.shouldSampleAdLoad()) {
            val classname = ad.responseInfo.mediationAdapterClassName
            ApAppKit.pingEvent(
                context,
                ApAppKit.Event.AD_LOAD,
                adUnitId,
                null,
                JSONObject(
                    """
                                    {
                                        "mediationClassName": "$classname"
                                    }
                                    """
                ).toString()
            )
        }
        // The ad is stored before isLoadingAd is cleared.
        appOpen.appOpenAd = ad
        appOpen.isLoadingAd = false
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        ApLogger.logD(context, appOpen.TAG, "Ad Loading Failed.")
        ApLogger.logV(context, appOpen.TAG, "GAM ERROR: ${loadAdError.message}")
        if (appOpen.adObject.shouldSampleAdFailed())
            ApAppKit.pingEvent(context, ApAppKit.Event.AD_FAILED, adUnitId, null)
        // Only the loading flag is reset here, so any ad already stored in appOpenAd stays in
        // place.
        appOpen.isLoadingAd = false
    }
}
