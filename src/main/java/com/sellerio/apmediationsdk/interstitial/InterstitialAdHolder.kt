/*
 * Holds one GAM interstitial ad and starts its load, while GamAdLoadCallback fills in or clears
 * the ad when the result arrives.
 */
package com.sellerio.apmediationsdk.interstitial

import android.content.Context
import com.sellerio.apmediationsdk.common.AdLoadCallback
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd

class InterstitialAdHolder {
    /**
     * The setter is internal, so only module code such as GamAdLoadCallback can set the ad.
     */
    var ad: AdManagerInterstitialAd? = null
        internal set

    /** The GAM unit of the latest load; cleared when that load fails. */
    @JvmField
    var adUnitId: String? = null

    fun load(cxt: Context, adUnitId: String, callback: AdLoadCallback) {
        // The unit is recorded before the request is sent, so it names the load in flight.
        this.adUnitId = adUnitId
        val adRequest = AdManagerAdRequest.Builder().build()
        // The call returns at once; the result arrives later through GamAdLoadCallback.
        AdManagerInterstitialAd.load(
            cxt,
            adUnitId,
            adRequest,
            GamAdLoadCallback(
                this,
                callback,
            ),
        )
    }

    fun clear() {
        // Drops the ad but keeps adUnitId.
        this.ad = null
    }
}
