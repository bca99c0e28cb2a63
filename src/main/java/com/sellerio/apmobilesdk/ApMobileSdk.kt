package com.sellerio.apmobilesdk

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.interfaces.ApInitListener
import com.sellerio.apmobilesdk.interfaces.ApInterstitialListener
import com.sellerio.apmobilesdk.interfaces.ApRewardedInterstitialListener
import com.sellerio.apmobilesdk.interfaces.ApRewardedListener
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.sellerio.apmobilesdk.smartads.RewardedInterstitialManager
import com.sellerio.apmobilesdk.smartads.SmartInterstitial
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The public-facing SDK object to initialize the SDK and to load and show ads.
 *
 * Public methods:
 *      - init : Initializes the SDK.
 *      - enableDebugging : Enables debugging.
 */
object ApMobileSdk {

    /**
     * Logs a deinit event, stores the deinit flag, then resets only the managers that were
     * started: their flags are cleared, pending load jobs are cancelled and cached ads are
     * dropped.
     */
    @JvmStatic
    fun deInit(context: Context) {
        UserBehaviorQueue.enqueueEvent(context, "SdkDeInitEvent", "", "", context.javaClass.simpleName, 0)
        SharedMemory(context).deInitStatus = true

        if (SmartInterstitial.isStarted.get()) {
            SmartInterstitial.isStarted.set(false)
            SmartInterstitial.isSdkReady.set(false)
            SmartInterstitial.loadJob?.cancel()
            SmartInterstitial.interstitialAd = null
        }

        if (SmartRewardedAds.started.get()) {
            SmartRewardedAds.started.set(false)
            SmartRewardedAds.delayPassed.set(false)
            SmartRewardedAds.loadJob?.cancel()
            SmartRewardedAds.rewardedAd = null
        }

        // Clearing isConfigured lets AdsPreloadLambda configure this manager again. apAdObject is
        // kept, so that later run skips re-reading the stored unit config.
        if (RewardedInterstitialManager.isConfigured.get()) {
            RewardedInterstitialManager.isConfigured.set(false)
            RewardedInterstitialManager.rewardedAd = null
        }
    }

    /**
     * Initialises SDK
     * @param context: Context
     * @param id: AP config id
     */
    @JvmStatic
    fun init(context: Context, id: String) {
        SelleRioSdk.initialize(context.applicationContext, id, null)
    }

    /**
     * Initialises SDK
     * @param context: Context
     * @param id: AP config id
     * @param apInitListener: listener notified about the initialisation
     */
    @JvmStatic
    fun init(context: Context, id: String, apInitListener: ApInitListener) {
        SelleRioSdk.initialize(context.applicationContext, id, apInitListener)
    }

    /**
     * Returns true only when an ad is loaded and this placement's waitAttemptNumber has been
     * reached. With waitAttemptNumber 3, the first two calls return false and the third returns
     * true. An unknown placement returns false. Any exception, such as a null apAdObject, is
     * logged and gives false.
     */
    @JvmStatic
    fun isRewardedAdReady(context: Context, apAdPlacementId: String): Boolean {
        ApLogger.logSilentDebug("AP SDK", "Checked if Rewarded Ad is Ready.")
        val rewardedAd = SmartRewardedAds.rewardedAd
        try {
            if (rewardedAd != null) {
                // The attempt counter grows on every call that finds a loaded ad, even when the
                // placement is unknown.
                SmartRewardedAds.showAttemptCount++
                val obj = SmartRewardedAds.apAdObject!!
                if (obj.placements.containsKey(apAdPlacementId)) {
                    if (SmartRewardedAds.showAttemptCount >= obj.placements[apAdPlacementId]!!.waitAttemptNumber) {
                        return true
                    }
                } else {
                    return false
                }
            } else {
                // With no ad loaded, a reload is triggered and this call still returns false.
                SmartRewardedAds.refreshAd(context)
            }
        } catch (e: Exception) {
            ApLogger.logSilentWarn(e)
        }

        return false
    }

    /**
     * Counts attempts like isRewardedAdReady, but a missing ad does not trigger a reload.
     */
    @JvmStatic
    fun isRewardedInterstitialAdReady(context: Context, apAdPlacementId: String): Boolean {
        ApLogger.logSilentDebug(
            "AP SDK",
            "Checked if Rewarded Interstitial Ad is Ready."
        )
        val rewardedInterstitialAd = RewardedInterstitialManager.rewardedAd
        try {
            if (rewardedInterstitialAd != null) {
                RewardedInterstitialManager.attemptCount++
                val obj = RewardedInterstitialManager.apAdObject!!
                if (obj.placements.containsKey(apAdPlacementId)) {
                    if (RewardedInterstitialManager.attemptCount >= obj.placements[apAdPlacementId]!!.waitAttemptNumber) {
                        return true
                    }
                } else {
                    return false
                }
            }
        } catch (e: Exception) {
            ApLogger.logSilentWarn(e)
        }
        return false
    }

    /**
     * If CoreUtils.getRandom accepts the stored timeout-enabled value, loading runs through
     * InitTimeoutRunner with the stored timeout. Otherwise availability is checked directly.
     */
    @JvmStatic
    fun loadInterstitialAd(context: Context, onAdLoaded: ((Boolean) -> Unit)? = null) {
        UserBehaviorQueue.enqueueEvent(context, "ResumeEventI", "", "", context.javaClass.simpleName, 0)
        val sm = SharedMemory(context)
        if (CoreUtils.getRandom(sm.apInterstitialTimeoutEnabled)) {
            val timeOut = sm.apInterstitialTimeout

            // A new scope is created on each call and is not tied to any lifecycle.
            CoroutineScope(Dispatchers.Main).launch {
                InitTimeoutRunner(timeOut, onAdLoaded, context)
            }
        } else {
            // The application context keeps the singleton manager from holding the calling
            // Activity.
            SmartInterstitial.checkAdAvailable(context.applicationContext, onAdLoaded)
        }
    }

    @JvmStatic
    fun loadRewardedAd(context: Context) {
        UserBehaviorQueue.enqueueEvent(context, "ResumeEvent", "", "", context.javaClass.simpleName, 0)
        // Refreshes only after SmartRewardedAds has been started by the preload step.
        if (SmartRewardedAds.started.get())
            SmartRewardedAds.refreshAd(context.applicationContext)
    }

    /**
     * Only records the event; nothing is loaded here.
     */
    @JvmStatic
    fun loadRewardedInterstitialAd(context: Context) {
        UserBehaviorQueue.enqueueEvent(context, "ResumeEvent", "", "", context.javaClass.simpleName, 0)
    }

    /**
     * Clears the process-wide extras set by setExtraNetworkBundle.
     */
    @JvmStatic
    fun resetExtraNetworkBundle() {
        SdkExtras.extras = null
    }

    /**
     * Rechecks the interstitial and, if started, refreshes the rewarded ad.
     */
    @JvmStatic
    fun resume(context: Context) {
        UserBehaviorQueue.enqueueEvent(context, "ResumeEvent", "", "", context.javaClass.simpleName, 0)
        SmartInterstitial.checkAdAvailable(context.applicationContext, null)

        if (SmartRewardedAds.started.get())
            SmartRewardedAds.refreshAd(context.applicationContext)
    }

    @JvmStatic
    fun setExtraNetworkBundle(extraNetworkBundle: Bundle?) {
        // One global bundle is shared by every later request; passing null clears it.
        SdkExtras.extras = extraNetworkBundle
    }

    @JvmStatic
    fun showInterstitialAd(
        activity: Activity,
        apAdPlacementId: String,
        apInterstitialListener: ApInterstitialListener
    ) {
        ApLogger.logD(activity, "AP SDK", "Tried to show Interstitial Ad")
        SmartInterstitial.show(activity, apAdPlacementId, apInterstitialListener)
    }

    @JvmStatic
    fun showRewardedAd(
        activity: Activity,
        apAdPlacementId: String,
        apRewardedListener: ApRewardedListener
    ) {
        ApLogger.logD(activity, "AP SDK", "Tried to show Rewarded Ad")
        SmartRewardedAds.showAd(activity, apAdPlacementId, apRewardedListener)
    }

    @JvmStatic
    fun showRewardedInterstitialAd(
        activity: Activity,
        apAdPlacementId: String,
        apRewardedInListener: ApRewardedInterstitialListener
    ) {
        ApLogger.logD(activity, "AP SDK", "Tried to show Rewarded Interstitial Ad")
        RewardedInterstitialManager.show(activity, apAdPlacementId, apRewardedInListener)
    }

    @JvmStatic
    fun enableDebugging(context: Context, isEnabled: Boolean) {
        SharedMemory(context).manualDebuggingEnabled = isEnabled
    }

    /**
     * Enables or disables the publisher first-party ID in the Mobile Ads SDK.
     * @param status : Status to enable or disable it
     */
    @JvmStatic
    fun enableSameAppKey(status: Boolean) {
        MobileAds.putPublisherFirstPartyIdEnabled(status)
    }

    @JvmStatic
    fun generateVastTag(context: Context, apAdPlacementId: String): Uri {
        return SelleRioSdk.generateVastTag(context, apAdPlacementId)
    }

    @JvmStatic
    fun getRequestConfiguration(): RequestConfiguration = MobileAds.getRequestConfiguration()

    @JvmStatic
    fun setAppMuted(isMuted: Boolean) {
        MobileAds.setAppMuted(isMuted)
    }

    @JvmStatic
    fun setAppVolume(volume: Float) {
        MobileAds.setAppVolume(volume)
    }

    @JvmStatic
    fun setRequestConfiguration(requestConfiguration: RequestConfiguration) {
        MobileAds.setRequestConfiguration(requestConfiguration)
    }

}
