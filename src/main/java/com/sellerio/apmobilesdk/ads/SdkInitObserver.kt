/*
 * Decides whether a native ad must wait for SDK initialisation or can be set up at once. If the
 * last config sync is recent, the ad is initialised immediately. Otherwise an observer is attached
 * to AppUtils.initState; it starts init, reports init errors, or initialises the ad once init
 * succeeds. The observer instance is kept on apNative.observer so every terminal state can detach
 * it. apNative.isInit guards both paths so initializeAd runs at most once.
 */
package com.sellerio.apmobilesdk.ads

import android.content.Context
import androidx.lifecycle.Observer
import com.sellerio.apmobilesdk.AppUtils
import com.sellerio.apmobilesdk.SdkInitState
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.reporting.ApLogger

class SdkInitObserver(
        val context: Context,
        val apNative: ApNative
) {
    fun attachObserver() {
        // Wait for SDK init when the last sync is older than the lazy load time
        if (SharedMemory(context).lastSync < System.currentTimeMillis()
                - SharedMemory(context).lazyLoadTime) {
            apNative.observer = Observer<SdkInitState> { onSdkStateChanged(context, apNative, it) }
            // observeForever has no lifecycle owner, so the observer stays attached until one of
            // the removeObserver calls below.
            AppUtils.initState.observeForever(apNative.observer)
            ApLogger.logV(context, apNative.TAG, "Observer Attached")
        } else {
            ApLogger.logV(context, apNative.TAG, "SDK Already Initialised")
            // getAndSet(true) lets only the first caller see false, which stops the INITIALISED
            // branch from running initializeAd a second time.
            if (!apNative.isInit.getAndSet(true)) {
                apNative.initializeAd(context)
            }
        }
    }

    companion object {
        private fun onSdkStateChanged(context: Context, apNative: ApNative, state: SdkInitState) {
            when {
                //case not init
                state === SdkInitState.NOT_INITIALISED -> {
                    ApLogger.logD(context, apNative.TAG, "Starting SDK Init")
                    // The observer stays attached here, so the next state that init publishes is
                    // handled by this same method.
                    AppUtils.init(context.applicationContext, null)
                }
                state === SdkInitState.MISSING_CONFIG_ID_ERROR -> {
                    AppUtils.initState.removeObserver(apNative.observer)
                    ApLogger.logE(context, apNative.TAG, "SDK Not Init")
                    // Error code 4 means a missing config id; 5 below covers any other init
                    // failure.
                    apNative.aPListener.onError(4, "SelleRio SDK is not " +
                            "initialised. Please initialize SDK before loading ads.")
                }
                state === SdkInitState.OTHER_ERROR -> {
                    ApLogger.logE(context, apNative.TAG, "SDK Failed to Init")
                    AppUtils.initState.removeObserver(apNative.observer)
                    apNative.aPListener.onError(5, "Error in Initializing SDK.")
                }
                state === SdkInitState.INITIALISED -> {
                    ApLogger.logV(context, apNative.TAG, "Observer Removed")
                    AppUtils.initState.removeObserver(apNative.observer)
                    if (!apNative.isInit.getAndSet(true)) {
                        apNative.initializeAd(context)
                    }
                }
            }
        }
    }
}
