/*
 * Handles the result of the AdManagerInterstitialAd.load call made in loadAdCoroutine. On success
 * it stores the ad in SmartInterstitial.interstitialAd and reports true to the optional callback.
 * On failure it schedules resetAd with the failure delay and reports false. Both paths sync config
 * and clear isLoadInProgress, so a later load can claim the flag.
 */
package com.sellerio.apmobilesdk.smartads

import android.content.Context
import com.sellerio.apmobilesdk.AppUtils
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import org.json.JSONObject

internal class InterstitialLoadCallback(
    private val context: Context,
    private val adUnitId: String,
    private val callback: ((Boolean) -> Unit)?
) : AdManagerInterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        // Counts successful loads only; the failure path never touches it.
        SmartInterstitial.reportingIndex++
        val logTag = "ApSmartInterstitial"
        ApLogger.logD(context, logTag, "Ad Loaded")
        SmartInterstitial.interstitialAd = interstitialAd
        // The callback runs while isLoadInProgress is still true, because the flag is cleared a
        // few lines later.
        callback?.invoke(true)
        SmartInterstitial.lastShowTime = System.currentTimeMillis()
        AppUtils.syncConfig(context)
        SmartInterstitial.isLoadInProgress.set(false)
        if(SmartInterstitial.apAdConfig.isEventAdLoadSampled()){
            val mediationAdapterClassName = interstitialAd.responseInfo.mediationAdapterClassName
            // Both branches only choose a label, and no response body goes into the event.
            val response = if(CoreUtils.getRandom(SmartInterstitial.sharedMemory.isResponseEnabled)){
                "Response Logging - Forced Disabled"
            }else{
                "Response Logging Disabled"
            }
            // The JSON is built as text and parsed below. A null class name becomes the literal
            // text null, and a double quote or backslash in a value would make the JSONObject
            // parse throw.
            val jsonString = """
                                    {
                                        "response": "$response",
                                        "mediationClassName": "$mediationAdapterClassName"
                                    }
                                    """
            val jsonObject = JSONObject(jsonString)
            ApAppKit.pingEvent(context,ApAppKit.Event.AD_LOAD,adUnitId,null,jsonObject.toString())
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        ApLogger.logV(
            context,
            "ApSmartInterstitial",
            "GAM Error:${adError.code} : ${adError.message} : ${adError.responseInfo}"
        )
        ApLogger.logD(context, "ApSmartInterstitial", "Ad Failed to Load")
        if(SmartInterstitial.apAdConfig.isEventAdFailedSampled()){
            ApAppKit.pingEvent(context,ApAppKit.Event.AD_FAILED,adUnitId,null)
        }

        // True selects the growing failure delay before the next load attempt.
        SmartInterstitial.resetAd(true, context)
        AppUtils.syncConfig(context)
        SmartInterstitial.isLoadInProgress.set(false)
        callback?.invoke(false)
    }
}
