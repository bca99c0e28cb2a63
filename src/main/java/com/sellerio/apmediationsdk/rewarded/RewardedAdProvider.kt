/*
 * Creates the shared RelativeLayout and IMA holder lazily, once each, using double-checked locking
 * over volatile fields. destroy releases both, so the next call to either getter builds fresh
 * ones.
 */
package com.sellerio.apmediationsdk.rewarded

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.sellerio.apmediationsdk.common.ImaInterstitialAd
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory

/** The shared layout and IMA holder of the rewarded ad (the rewarded side of InterstitialContainer). */
object RewardedAdProvider {

    @Volatile
    private var adLayout: RelativeLayout? = null

    @Volatile
    private var imaHolder: ImaInterstitialAd? = null

    fun getLayout(cxt: Context): ViewGroup {
        return adLayout ?: synchronized(this) {
            // Built on the application context, so the layout holds no reference to the caller's
            // activity.
            adLayout ?: RelativeLayout(cxt.applicationContext).also {
                adLayout = it
            }
        }
    }

    fun getImaHolder(): ImaInterstitialAd {
        return imaHolder ?: synchronized(this) {
            imaHolder ?: ImaSdkFactory.getInstance().run {
                ImaInterstitialAd(this).also {
                    imaHolder = it
                }
            }
        }
    }

    fun destroy() {
        synchronized(this) {
            adLayout?.removeAllViews()
            // Destroys the ads manager and releases the loader before nulling them, so the IMA
            // resources are freed before the references are dropped.
            imaHolder?.run {
                adsManager?.destroy()
                adsLoader?.release()
                adsManager = null
                adsLoader = null
            }
            adLayout = null
            imaHolder = null
        }
    }
}
