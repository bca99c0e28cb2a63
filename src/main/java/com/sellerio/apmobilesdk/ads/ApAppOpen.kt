/*
 * Manages one app-open ad: it reads the unit's remote config on first use, loads an ad through the
 * Google Mobile Ads SDK and shows it under time and attempt caps. loadAd initialises once. It then
 * skips the load when the unit is disabled, already loading, already holding an ad, restricted by
 * policy or past its retry limit; otherwise it picks a weighted ad unit and starts a load whose
 * callback receives this instance. showAd checks de-initialisation, an ad already on screen,
 * availability and capping before it attaches callbacks and shows. A preferences listener re-reads
 * the config on each LastSync change until destroy removes it.
 */
package com.sellerio.apmobilesdk.ads

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.sellerio.apmobilesdk.SdkExtras
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.core.ApSharedMemory
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.interfaces.ApAppOpenListener
import com.sellerio.apmobilesdk.objects.AppOpenObject
import com.sellerio.apmobilesdk.remoteconfig.RemoteConfigParser
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.concurrent.atomic.AtomicBoolean

class ApAppOpen {
    val TAG = "ApAppOpen"

    /**
     * Flipped on the first initialise call, so config reading, listener registration and initTime
     * happen once per instance.
     */
    private val isInitialised = AtomicBoolean(false)

    var appOpenAd: AppOpenAd? = null

    var adObject = AppOpenObject()
    /**
     * Time of the first initialise; canShowAd refuses to show until initialDelay milliseconds have
     * passed since then.
     */
    private var initTime: Long = 0
    /**
     * canShowAd refuses to show until refreshInterval milliseconds after this time; it is public,
     * and this class itself never assigns it.
     */
    var lastImpressionTime: Long = 0

    /**
     * isLoadingAd blocks a second load while one is in flight; loadAttempt and lastAdLoadTryTime
     * drive the retry limit in loadAd.
     */
    var isLoadingAd = false
    var loadAttempt = 0
    private var lastAdLoadTryTime: Long = 0

    /**
     * Counts capped show calls up to waitAttemptNumber and is reset to 0 when a show is allowed.
     */
    private var currentAttempt = 0

    /**
     * True when no config exists for the unit or the enabled check on rawIsAdsEnabled fails;
     * loadAd then returns without loading.
     */
    private var isDisabled = false

    var isAppKitEnabled = false
    var isAppKitClickEnabled = false

    /**
     * The time checks return before the counter moves, so they use up no attempts. Example with
     * waitAttemptNumber 2 and both delays passed: the first two calls return false (the counter
     * goes to 1, then 2), and the third returns true and resets the counter to 0.
     */
    private fun canShowAd(): Boolean {
        if (System.currentTimeMillis() - adObject.initialDelay < initTime) return false
        if (System.currentTimeMillis() - adObject.refreshInterval < lastImpressionTime) return false
        if (currentAttempt < adObject.waitAttemptNumber) {
            currentAttempt++
            return false
        }
        currentAttempt = 0
        return true
    }

    private fun initialise(context: Context) {
        if (isInitialised.getAndSet(true)) return
        ApLogger.logD(context, TAG, "Ad Load Started")
        initTime = System.currentTimeMillis()
        listenConfigChanges(context)

        isAppKitEnabled = CoreUtils.getRandom(SharedMemory(context).isApAppKitEnabled)
        isAppKitClickEnabled = CoreUtils.getRandom(SharedMemory(context).isApAppKitClickEnabled)

        // Falls back to the key "appOpen" when no default app-open ID is stored; if no unit config
        // exists for the key, the instance is disabled.
        var adKey = SharedMemory(context).defaultAppOpenId
        if (adKey.isNullOrBlank()) adKey = "appOpen"
        val simpleConfig = ApSharedMemory.getAppOpenUnit(context, adKey)

        if (simpleConfig.isNullOrBlank()) {
            isDisabled = true
        } else {
            adObject = RemoteConfigParser.parseSimpleAdConfig(simpleConfig)
            isDisabled = !CoreUtils.getRandom(adObject.rawIsAdsEnabled)
            // AD_CREATED is pinged only for an enabled unit whose eventAdCreated value passes
            // CoreUtils.getRandom.
            if (!isDisabled && CoreUtils.getRandom(adObject.eventAdCreated)) {
                ApAppKit.pingEvent(
                    context, ApAppKit.Event.AD_CREATED,
                    CoreUtils.getWeightedRandomString(adObject.rawAdUnitIds), adKey
                )
            }
        }
    }

    private fun loadAppOpenAd(
        context: Context,
        adUnitId: String,
        adRequestBuilder: AdManagerAdRequest.Builder
    ) {
        if (CoreUtils.getRandom(adObject.eventAdRequest)) {
            ApAppKit.pingEvent(context, ApAppKit.Event.AD_REQUEST, adUnitId, null)
        }
        // The load result goes to AppOpenLoadCallback together with this instance and the chosen
        // unit ID.
        AppOpenAd.load(
            context, adUnitId, adRequestBuilder.build(),
            AppOpenLoadCallback(context, this, adUnitId)
        )
    }

    /**
     * Holds the placement ID from the most recent showAd call that found no ad loaded.
     */
    private var pID: String? = null

    fun showAd(activity: Activity, apListener: ApAppOpenListener) {
        showAd(activity, null, apListener)
    }

    fun showAd(activity: Activity, apPlacementId: String?, apListener: ApAppOpenListener) {
        if (SharedMemory(activity).deInitStatus) {
            ApLogger.logI(activity, TAG, "SDK De-Initialised")
            apListener.onError(-3, "SDK De-Initialised")
            return
        }
        if (isShowingAd) {
            ApLogger.logI(activity, TAG, "Ad Already Showing")
            apListener.onError(
                9,
                "Tried to Show Interstitial when Interstitial Ad is already showing."
            )
            apListener.onComplete()
            return
        } else if (!isAdAvailable()) {
            pID = apPlacementId
            ApLogger.logI(activity, TAG, "Ad Not Loaded yet")
            apListener.onAdNotLoadedYet()
            apListener.onComplete()
            loadAd(activity.applicationContext)
            return
        } else if (!canShowAd()) {
            ApLogger.logI(activity, TAG, "Ad Not Shown due to attempt capping.")
            apListener.onAdNotLoadedYet()
            apListener.onComplete()
            return
        }
        // The callbacks are attached before show, and isShowingAd is set before show, so a showAd
        // call made in between is refused as already showing.
        attachAdCallbacks(activity, apListener)
        isShowingAd = true
        appOpenAd?.show(activity)
    }

    private fun attachAdCallbacks(activity: Activity, apListener: ApAppOpenListener) {
        val fullScreenContentCallback =
            AppOpenFullScreenCallback(activity, this, apListener)
        appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    private var configChangeListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    private fun listenConfigChanges(context: Context) {
        // Only the LastSync key triggers a re-read. initTime is not reset and AD_CREATED is not
        // pinged again. A throw mid-way is swallowed and leaves whatever fields were already
        // assigned.
        configChangeListener =
            SharedPreferences.OnSharedPreferenceChangeListener { _: SharedPreferences?, key ->
                if ("LastSync" == key) {
                    try {
                        isAppKitEnabled = CoreUtils.getRandom(SharedMemory(context).isApAppKitEnabled)
                        isAppKitClickEnabled = CoreUtils.getRandom(SharedMemory(context).isApAppKitClickEnabled)
                        var adKey = SharedMemory(context).defaultAppOpenId
                        if (adKey.isNullOrBlank()) adKey = "appOpen"
                        val simpleConfig = ApSharedMemory.getAppOpenUnit(context, adKey)

                        if (!simpleConfig.isNullOrBlank()) {
                            adObject = RemoteConfigParser.parseSimpleAdConfig(simpleConfig)
                            isDisabled = !CoreUtils.getRandom(adObject.rawIsAdsEnabled)
                        } else {
                            isDisabled = true
                        }
                    } catch (t: Throwable) {
                        // do nothing.
                    }
                }
            }
        // destroy unregisters this same listener object.
        SharedMemory(context).prefs.registerOnSharedPreferenceChangeListener(configChangeListener)
    }

    internal fun loadAd(context: Context) {
        initialise(context)

        if (isDisabled || isLoadingAd || isAdAvailable()) {
            ApLogger.logV(
                context,
                TAG,
                "Ad Not Loading : isDisabled: $isDisabled, isAlreadyLoading:  $isLoadingAd" +
                        ", isAdAvailable: ${isAdAvailable()}"
            )
            ApLogger.logD(context, TAG, "Ad Loading not required.")
            return
        } else if (!ApAppKit.canShowAd("AdCP-AppOpen")) {
            ApLogger.logV(context, TAG, "Ad Restricted - Policy Violation")
            return
        } else if (loadAttempt > adObject.adRetryLimit
            && lastAdLoadTryTime > System.currentTimeMillis() - adObject.adRetryInterval
        ) {
            ApLogger.logV(context, TAG, "Ad Retry Limit Reached")
            return
        }

        val adUnitID = adObject.getWeightedRandomAdUnitId()
        ApLogger.logV(context, TAG, "Ad Unit ID: $adUnitID")

        // Set before the asynchronous load starts, so repeated loadAd calls are refused while it
        // runs.
        isLoadingAd = true
        loadAttempt++
        lastAdLoadTryTime = System.currentTimeMillis()

        val requestBuilder = AdManagerAdRequest.Builder()
        // SDK-wide extras, when present, are passed to the AdMob adapter as network extras.
        SdkExtras.getExtras()?.let {
            requestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, it)
        }
        // Each key-value pair from the unit's config becomes custom targeting on the request.
        val customTargeting = adObject.gamCustomTargeting
        if (customTargeting.isNotEmpty())
            for ((key, value) in customTargeting) requestBuilder.addCustomTargeting(key, value)

        loadAppOpenAd(context, adUnitID, requestBuilder)
    }

    /**
     * Drops the listener and the held ad. isInitialised stays true, so a later loadAd neither
     * re-registers the listener nor re-reads the config through initialise.
     */
    fun destroy(context: Context) {
        SharedMemory(context).prefs.unregisterOnSharedPreferenceChangeListener(configChangeListener)
        appOpenAd = null
    }

    /**
     * Set true by showAd just before it shows the ad; setShowingAd lets other code clear it.
     */
    internal var isShowingAd = false

    fun isShowingAd(): Boolean {
        return isShowingAd
    }

    fun setShowingAd(showingAd: Boolean) {
        isShowingAd = showingAd
    }
}
