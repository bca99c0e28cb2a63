package com.sellerio.apmobilesdk.smartads

import android.content.Context
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.hb.ApHbAdUnit
import kotlinx.coroutines.delay

internal class InterstitialSetupTask(private val context: Context) {

    suspend fun run() {
        if (CoreUtils.getRandom(SmartInterstitial.apAdConfig.eventAdCreated))
            ApAppKit.pingEvent(context, ApAppKit.Event.AD_CREATED, null, "SMART INTERSTITIAL")

        SmartInterstitial.hbEnabled =
            CoreUtils.getRandom(SmartInterstitial.apAdConfig.rawIsHbEnabled)

        // When HB is off, hbAdUnit keeps whatever value it already had.
        if (SmartInterstitial.hbEnabled) {
            SmartInterstitial.hbAdUnit = ApHbAdUnit("interstitial")
            SmartInterstitial.hbAdUnit?.init(context)
        }

        // The HB unit is initialised before this wait; isSdkReady turns true only after
        // initialDelay elapses.
        delay(SmartInterstitial.apAdConfig.initialDelay)

        SmartInterstitial.isSdkReady.set(true)

        SmartInterstitial.appKitEnabled =
            CoreUtils.getRandom(SmartInterstitial.sharedMemory.isApAppKitEnabled)
        SmartInterstitial.appKitClickEnabled =
            CoreUtils.getRandom(SmartInterstitial.sharedMemory.isApAppKitClickEnabled)

        SmartInterstitial.isLoadBlocked =
            CoreUtils.getRandom(SmartInterstitial.apAdConfig.rawIsSingleRequest)

        SmartInterstitial.smartAdState.apply {
            isHb = SmartInterstitial.hbEnabled
            initialDelay = SmartInterstitial.apAdConfig.initialDelay
            isSingleRequest = SmartInterstitial.isLoadBlocked
            refreshInterval = SmartInterstitial.apAdConfig.refreshInterval
            isNewRefresh = CoreUtils.getRandom(SmartInterstitial.apAdConfig.newRefreshEnabled)
            initialDelay = SmartInterstitial.apAdConfig.initialDelay
            instantLoadTime = SmartInterstitial.apAdConfig.iLTime
        }

        // isInitialLoad is written on both branches, so a value from an earlier run never carries
        // over.
        if (CoreUtils.getRandom(SmartInterstitial.apAdConfig.rawIsInitialAdLoadEnabled)) {
            SmartInterstitial.smartAdState.isInitialLoad = true

            // getAndSet claims the in-progress flag atomically, so no load starts if one is
            // already running.
            if (!SmartInterstitial.isLoadInProgress.getAndSet(true))
                SmartInterstitial.loadAd(context, null)
        } else
            SmartInterstitial.smartAdState.isInitialLoad = false
    }
}
