/*
 * Holds the process-wide state for one rewarded interstitial slot: its config object, the loaded
 * ad, and flags for configuration and display. init builds an ad request from SDK extras and the
 * config's custom targeting, then starts a load task on the main thread. A preferences listener
 * rebuilds the config whenever the "LastSync" key changes. show runs its gating checks in a fixed
 * order, and each refusal reports an error or not-loaded, followed by onComplete. Only when every
 * check passes does it attach the content callback and start the show task. apAdObject must be
 * assigned before init or show read it.
 */
package com.sellerio.apmobilesdk.smartads

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.sellerio.apmobilesdk.AppUtils
import com.sellerio.apmobilesdk.SdkExtras
import com.sellerio.apmobilesdk.SdkInitState
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.core.ApSharedMemory
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.interfaces.ApRewardedInterstitialListener
import com.sellerio.apmobilesdk.objects.RewardedInterstitialObject
import com.sellerio.apmobilesdk.remoteconfig.RemoteConfigParser
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object RewardedInterstitialManager {
    private val APMOBILE_APSMARTRI: String = "Ap Smart Rewarded Interstitial"
    internal val isConfigured = AtomicBoolean(false)
    internal val isShowing = AtomicBoolean(false)
    internal var appKitEnabled = false
    internal var appKitClickEnabled = false
    internal var retryCount = 0
    /**
     * Reading this before any assignment throws UninitializedPropertyAccessException. In this
     * object it is assigned only in onPrefsChanged.
     */
    lateinit var apAdObject: RewardedInterstitialObject
    internal set
    internal var rewardedAd: RewardedInterstitialAd? = null
    /**
     * This object only increments the counter, inside show, and never resets it.
     */
    internal var attemptCount = 0

    /**
     * Method to make an RewardedAdRequest
     *
     * @param context : Context
     */

    fun init(context: Context) {

        ApLogger.logD(context, APMOBILE_APSMARTRI, "Ad init Started")

        val builder = AdManagerAdRequest.Builder()
        // Both app-kit flags are drawn again on every init and every "LastSync" change.
        appKitEnabled = CoreUtils.getRandom(SharedMemory(context).isApAppKitEnabled)
        appKitClickEnabled = CoreUtils.getRandom(SharedMemory(context).isApAppKitClickEnabled)

        val extras = SdkExtras.extras
        if (extras != null) {
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }

        // Each configured targeting key/value pair is added to the request unchanged.
        if (apAdObject.gamCustomTargeting.isNotEmpty()) {
            for (gt in apAdObject.gamCustomTargeting) {
                builder.addCustomTargeting(gt.key, gt.value)
            }
        }


        val adRequest: AdManagerAdRequest = builder.build()
        CoroutineScope(Dispatchers.Main).launch {
            LoadRewardedAdTask(context, adRequest).run()
        }
    }


    private var prefsListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    fun registerPrefsListener(context: Context) {
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { prefs: SharedPreferences, key: String? ->
                onPrefsChanged(
                    context,
                    prefs,
                    key
                )
            }
        // The listener is stored in a field because SharedPreferences keeps only weak references
        // to registered listeners. Without this field it could be garbage-collected and stop
        // firing.
        prefsListener = listener
        SharedMemory(context).prefs
            .registerOnSharedPreferenceChangeListener(listener)
    }


    fun refreshFromSync(newSession: Boolean, context: Context) {
        GlobalScope.launch(Dispatchers.Main) {
            ResetRewardedAdTask(context, newSession).run()
        }
    }


    fun onPrefsChanged(context: Context, prefs: SharedPreferences, key: String?) {

        when (key) {
            "LastSync" -> {
                // Any exception thrown while reading or parsing the config is swallowed here. In
                // that case isConfigured keeps its previous value.
                runCatching {
                    appKitEnabled = CoreUtils.getRandom(SharedMemory(context).isApAppKitEnabled)
                    appKitClickEnabled =
                        CoreUtils.getRandom(SharedMemory(context).isApAppKitClickEnabled)
                    val id: String =
                        SharedMemory(context).defaultRewardedInterstitialId ?: "rewardedInterstitial"
                    val appUnit = ApSharedMemory.getRewardedInterstitialUnit(context, id)
                    // A null or blank unit clears isConfigured. The return exits onPrefsChanged
                    // entirely, which is possible because runCatching is inline.
                    if (appUnit != null && appUnit.isNotBlank()) apAdObject =
                        RemoteConfigParser.parseRefreshAdConfig(appUnit) else {
                        isConfigured.set(false)
                        return
                    }

                    if (CoreUtils.getRandom(apAdObject.rawIsAdsEnabled))
                        isConfigured.set(true)
                    else
                        isConfigured.set(false)
                }

            }
        }
    }


    /**
     * Method to show an RewardedAd
     *
     * @param activity  : Activity
     * @param apListener : ApRewardedInterstitialListener
     */
    fun show(activity: Activity, apPlacementId: String, apListener: ApRewardedInterstitialListener) {

        // The checks run in this order: app-kit permission, then a loaded ad, a known placement,
        // attempt capping and finally the showing flag.
        if (!ApAppKit.canShowAd("AdCP-RI-$apPlacementId")) {
            apListener.onError(3000, "Internal Error: Ad Not Loaded")
            apListener.onComplete()
            return
        }
        if (rewardedAd == null) {
            // Having no ad also triggers SDK initialisation if it has not yet started.
            if (AppUtils.initState.value == SdkInitState.NOT_INITIALISED) {
                AppUtils.init(activity.applicationContext, null)
            }
            ApLogger.logI(activity, APMOBILE_APSMARTRI, "Ad Not Loaded")
            apListener.onAdNotLoadedYet()

            apListener.onComplete()
            return
        }


        if (!apAdObject.placements.containsKey(apPlacementId)){
            ApLogger.logE(activity, APMOBILE_APSMARTRI, "Placement ID is unknown")
            apListener.onError(6, "Placement ID is Unknown. Please check your Ap Placement Id for this ad.")
            apListener.onComplete()
            return
        }
        // For example, with waitAttemptNumber 2, the first two calls (attemptCount 0 and 1) are
        // refused and bump the count. The third call passes this check.
        if (attemptCount < apAdObject.placements[apPlacementId]!!.waitAttemptNumber) {
            ApLogger.logI(activity, APMOBILE_APSMARTRI, "Ad Not Shown due to attempt capping")
            attemptCount++
            apListener.onAdNotLoadedYet()
            apListener.onComplete()
            return
        }


        // getAndSet checks and raises the flag in one atomic step, so two concurrent calls cannot
        // both get past this point.
        if (isShowing.getAndSet(true)) {
            ApLogger.logI(activity, APMOBILE_APSMARTRI, "Tried to show ad when it is already showing")
            apListener.onError(9, "Called Show Rewarded when Rewarded Ad is showing.")
            apListener.onComplete()
            return
        }
        // The callback is attached before the show task launches, so it is in place before the ad
        // is shown.
        rewardedAd?.fullScreenContentCallback = RewardedAdCallback(activity, apPlacementId, apListener)
        CoroutineScope(Dispatchers.Main).launch {

            ShowRewardedAdTask(apPlacementId, activity, apListener).run()
        }

    }

    fun setRewardedAd(rewardedAd: RewardedInterstitialAd?) {
        this.rewardedAd = rewardedAd
    }


    fun getRewardedAd(): RewardedInterstitialAd? {
        return rewardedAd
    }

    fun getAppKitClickEnabled(): Boolean {
        return appKitClickEnabled
    }

    val showingFlag: AtomicBoolean
        get() = isShowing
}
