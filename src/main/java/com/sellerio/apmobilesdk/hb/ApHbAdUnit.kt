/*
 * Wraps one Prebid ad unit for a placement id. init builds the unit from the stored config, and
 * createAdRequest then fetches bids into an Ad Manager request builder. The two atomic flags guard
 * against repeated init and make requests before a successful init report an error instead of
 * touching the uninitialized unit.
 */
package com.sellerio.apmobilesdk.hb

import android.content.Context
import android.util.Log

import com.sellerio.apmobilesdk.hb.interfaces.ApHbListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest

import java.util.concurrent.atomic.AtomicBoolean

import org.prebid.mobile.AdUnit
import org.prebid.mobile.ResultCode

class ApHbAdUnit(
    private val apPlacementId: String
) {
    /**
     * Assigned only when init finds a config. It is read only after isInitialized is true.
     */
    private lateinit var adUnit: AdUnit
    private val isInitializing = AtomicBoolean(false)
    private val isInitialized = AtomicBoolean(false)

    fun createAdRequest(
        adRequest: AdManagerAdRequest.Builder = AdManagerAdRequest.Builder(),
        apHbListener: ApHbListener
    ) {
            // Without a unit, the listener is told synchronously, with onError first and then
            // onCompleted.
            if (!isInitialized.get()) {
                Log.e("ApHbAdUnit", "AdUnit Not initialized. HB Disabled for $apPlacementId")
                apHbListener.onError(-1, "Ad Object Not initialized", adRequest)
                apHbListener.onCompleted(adRequest)
            } else {
                // Prebid adds its targeting to the same builder. In this callback, onCompleted
                // fires before onSuccess or onError.
                adUnit.fetchDemand(adRequest) {
                    apHbListener.onCompleted(adRequest)
                    if (it == ResultCode.SUCCESS) {
                        apHbListener.onSuccess(adRequest)
                    } else {
                        val err = AdUnitFactory.mapResultCode(it)
                        apHbListener.onError(err.first, err.second, adRequest)
                    }
                }
            }
    }

    fun init(context: Context) {
        // getAndSet lets only the first concurrent caller build the unit. If the config is
        // missing, the flag is reset so a later call can retry.
        if (!isInitializing.getAndSet(true)) {
            val hbConfig = HbConfigManager.getHbConfig(context, apPlacementId)

            if (hbConfig == null) {
                Log.e("ApHbAdUnit", "HB Config not found for $apPlacementId")
                isInitializing.set(false)
                isInitialized.set(false)
            } else {
                adUnit = AdUnitFactory.createAdUnit(hbConfig)
                isInitialized.set(true)
            }
        } else {
            // Also reached while another init is in progress or after a successful init.
            Log.w("ApHbAdUnit", "Already initialized")
        }
    }
}
