/*
 * Lazily creates and holds one shared RelativeLayout and one ImaInterstitialAd for the whole
 * process, using double-checked locking on volatile fields. destroy tears both down and clears the
 * fields, so the next getLayout or getImaHolder call builds new ones.
 */
package com.sellerio.apmediationsdk.interstitial

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.sellerio.apmediationsdk.common.ImaInterstitialAd
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory

object InterstitialContainer {

    @Volatile
    private var adLayout: RelativeLayout? = null

    @Volatile
    private var imaHolder: ImaInterstitialAd? = null

    fun getLayout(cxt: Context): ViewGroup {
        // The volatile read skips the lock on the fast path, and the second check inside the lock
        // ensures that callers racing here create only one layout.
        return adLayout ?: synchronized(this) {
            // Built with the application context, so the shared layout does not keep a single
            // Activity alive.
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
            // Views are removed and the IMA manager and loader are shut down before the fields are
            // nulled, so nothing is left attached or running once the references are dropped.
            adLayout?.removeAllViews()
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
