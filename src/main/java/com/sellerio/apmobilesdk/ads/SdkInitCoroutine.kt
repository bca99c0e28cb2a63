/*
 * Decides whether a banner must wait for SDK initialisation before setting up its ad. If the last
 * sync is older than the lazy load window, it attaches a forever observer, stored on the banner,
 * to the init state and reacts to each state. Otherwise it assumes the SDK is ready. Both paths
 * call initializeAd at most once per banner, guarded by isInit.
 */
package com.sellerio.apmobilesdk.ads

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Observer
import com.sellerio.apmobilesdk.AppUtils
import com.sellerio.apmobilesdk.SdkInitState
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.reporting.ApLogger

internal class SdkInitCoroutine(
    private val context: Context, private val banner: ApBanner,
    private val activity: Activity?
) {
    companion object {
        /**
         * NOT_INITIALISED starts init but leaves the observer attached, so the next state change
         * arrives here again. The other three handled states detach the observer, and a null state
         * matches no branch.
         */
        private fun SdkInitCoroutine.onInitStateChanged(state: SdkInitState?) {
            if (state == SdkInitState.NOT_INITIALISED) {
                ApLogger.logD(context, this.banner.TAG, "Starting SDK Init")
                val context = this.context
                AppUtils.init(context.applicationContext, null)
            } else if (state == SdkInitState.MISSING_CONFIG_ID_ERROR) {
                AppUtils.initState.removeObserver(this.banner.observer)
                ApLogger.logE(context, this.banner.TAG, "SDK Not Init")
                this.banner.aPListener.onError(
                    4,
                    "SelleRio SDK is not initialised. Please initialize SDK before loading ads."
                )
            } else if (state == SdkInitState.OTHER_ERROR) {
                ApLogger.logE(context, this.banner.TAG, "SDK Failed to Init")
                AppUtils.initState.removeObserver(this.banner.observer)
                this.banner.aPListener.onError(5, "Error in Initializing SDK.")
            } else if (state == SdkInitState.INITIALISED) {
                AppUtils.initState.removeObserver(this.banner.observer)
                ApLogger.logV(context, this.banner.TAG, "Observer Removed")
                // getAndSet(true) returns the previous value, so only the first caller to flip the
                // flag from false runs initializeAd.
                if (!this.banner.isInit.getAndSet(true)) {
                    this.banner.initializeAd(this.context, this.activity)
                }
            }
        }
    }

    operator fun invoke() {
        val memoryProvider = SharedMemory(context)
        // Wait for SDK init only when the last sync is older than the lazy load window
        if (memoryProvider.lastSync < System.currentTimeMillis() - memoryProvider.lazyLoadTime) {
            this.banner.observer = Observer<SdkInitState> { onInitStateChanged(it) }
            ApLogger.logV(context, this.banner.TAG, "Observer Attached")
            AppUtils.initState.observeForever(this.banner.observer)
        } else {
            ApLogger.logV(context, this.banner.TAG, "SDK Init Assumed.")
            if (!this.banner.isInit.getAndSet(true)) {
                this.banner.initializeAd(this.context, this.activity)
            }
        }
    }
}
