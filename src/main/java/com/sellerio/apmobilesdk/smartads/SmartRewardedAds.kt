/*
 * Drives a single rewarded ad through shared state. start reads the rewarded unit config, can set
 * up header bidding, waits initialDelay and then calls loadAd. loadAd builds an Ad Manager request
 * and launches adLoadCoroutine on Main, but only once both started and delayPassed are set. showAd
 * checks ApAppKit.canShowAd, the loaded ad, per-placement attempt capping and the showing flag
 * before launching showAdCoroutine. refreshAd and resetAd decide when to reload from lastLoadTime,
 * refreshInterval, loadCount and killTime, and a "LastSync" preference listener swaps in new
 * config.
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
import com.sellerio.apmobilesdk.hb.ApHbAdUnit
import com.sellerio.apmobilesdk.interfaces.ApRewardedListener
import com.sellerio.apmobilesdk.objects.RewardedObject
import com.sellerio.apmobilesdk.remoteconfig.RemoteConfigParser
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object SmartRewardedAds {
    /**
     * A null value means no ad is ready: showAd treats it as not loaded, and refreshAd and resetAd
     * clear it to force a reload.
     */
    var rewardedAd: RewardedAd? = null
    var retryCount = 0
    /**
     * Extra milliseconds added to refreshInterval in refreshAd; automatic resets grow it by
     * failedAddOnTime and manual resets zero it.
     */
    var loadCount = 0
    /**
     * Compared against the placement's waitAttemptNumber in showAd, and incremented on each capped
     * attempt.
     */
    var showAttemptCount = 0
    lateinit var apAdObject: RewardedObject
    var apAppKitEnabled = false
    var apAppKitClickEnabled = false
    var lastLoadTime = 0L
    internal lateinit var sharedMemory: SharedMemory
    var hbAdUnit: ApHbAdUnit? = null
    var hbEnabled = true

    /**
     * Reset to 0 once more than coolDownPeriod has passed since lastLoadTime; loading is skipped
     * while it is at or above coolDownAttempts.
     */
    var coolDownCount = 0
    internal var loadJob: Job? = null

    /**
     * Set atomically by start so that only one caller proceeds; cleared when config is missing or
     * ads are disabled, which lets start run again.
     */
    internal val started = AtomicBoolean(false)
    /**
     * Set only after initialDelay has elapsed; loadAd and refreshAd do nothing until then.
     */
    internal val delayPassed = AtomicBoolean(false)
    /**
     * Claimed by showAd with getAndSet, so a second concurrent show is refused; showAd never
     * clears it.
     */
    internal val showing = AtomicBoolean(false)
    /**
     * Taken by refreshAd so that refreshes do not overlap; it is released in refreshAd's no-load
     * branches and in loadAd's cool-down skip.
     */
    internal val refreshLock = AtomicBoolean(false)
    /**
     * Held in a field because SharedPreferences keeps its change listeners only weakly, and an
     * unreferenced listener could be collected.
     */
    private var prefsListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    /**
     * This Functions Start the Rewarded Ads if not already started.
     * @param context Application Context
     * */
    internal fun start(context: Context) {
        // Every early return below sets started back to false, so a failed start does not block
        // later attempts.
        if (!started.getAndSet(true)) {
           ApLogger.logD(
                context = context,
                tag = "Ap Smart Rewarded",
                data = "Started"
            )
            sharedMemory = SharedMemory(context)

            // Config is parsed here only on the first start; after that, new config arrives
            // through onSyncChanged, and the listener is registered only once.
            if (!this::apAdObject.isInitialized) {
                registerPrefsListener(context)
                // Get Adunit from defaultRewardedId, else default "rewarded"
                val adUnitVariableName =
                    sharedMemory.defaultRewardedId ?: "rewarded"
                val rawJson =
                    ApSharedMemory.getRewardedUnit(context, adUnitVariableName)
                // Clearing started lets loadAd's retry path or a later "LastSync" change call
                // start again.
                if (rawJson.isNullOrBlank()) {
                    started.set(false)
                    return
                }
                apAdObject = RemoteConfigParser.parseClickDetectAdConfig(rawJson)
            }

            if (!CoreUtils.getRandom(apAdObject.rawIsAdsEnabled)) {
                started.set(false)
                return
            }

            // For example, an initialDelay of 5000 makes the first loadAd run about 5 s after
            // start, off the main thread.
            CoroutineScope(Dispatchers.Default).launch {
                if (CoreUtils.getRandom(apAdObject.eventAdCreated)) {
                    ApAppKit.pingEvent(
                        context,
                        ApAppKit.Event.AD_CREATED,
                        adPlacementId = null,
                        adUnitId = "SMART REWARDED"
                    )
                }

                hbEnabled = CoreUtils.getRandom(apAdObject.rawIsHbEnabled)
                if (hbEnabled) {
                    hbAdUnit = ApHbAdUnit("rewarded")
                    hbAdUnit?.init(context)
                }

                delay(apAdObject.initialDelay.toLong())
                delayPassed.set(true)

                // These flags are read after the delay rather than at start.
                apAppKitEnabled = CoreUtils.getRandom(sharedMemory.isApAppKitEnabled)
                apAppKitClickEnabled = CoreUtils.getRandom(sharedMemory.isApAppKitClickEnabled)

                loadAd(context)
            }

        }
    }

    internal fun resetAd(isAutomatic: Boolean, context: Context) {
        // The new flow only clears the ad and adjusts loadCount, leaving the reload to refreshAd.
        // The legacy flow cancels any pending job and reloads after initialDelay.
        val newRefreshFlow = CoreUtils.getRandom(apAdObject.newRefreshEnabled)
        if (newRefreshFlow) {
            ApLogger.logD(
                context = context,
                tag = "Ap Smart Rewarded",
                data = "Ad Resetting"
            )
            rewardedAd = null
            loadCount = if (isAutomatic) {
                // Example: with failedAddOnTime 1000 and maxAddOnTimeDuration 3000, automatic
                // resets take loadCount to 1000, 2000 and then 3000, after which it stays put;
                // rewardedAd has already been cleared by this point.
                if (loadCount >= apAdObject.maxAddOnTimeDuration) return
                loadCount + apAdObject.failedAddOnTime
            } else {
                0
            }

        } else {
            loadJob?.cancel()
            loadJob = GlobalScope.launch {
                withContext(Dispatchers.Default) {
                    delay(apAdObject.initialDelay.toLong())
                }
                CoroutineScope(Dispatchers.Main).launch {
                    loadAd(context)
                }
            }
        }

    }

    internal fun loadAd(context: Context) {

        // If the ad is started but the delay has not passed, nothing happens; if it is not
        // started, the else branch retries start.
        if (started.get() && delayPassed.get()) {
            ApLogger.logD(
                context = context,
                tag = "Ap Smart Rewarded",
                data = "Ad Init Started"
            )
            val adRequestBuilder  = AdManagerAdRequest.Builder()

            // Add SDK Extras
            SdkExtras.extras?.let { adRequestBuilder .addNetworkExtrasBundle(AdMobAdapter::class.java, it) }

            // Add GAM Custom Target Keys
            if (apAdObject.gamCustomTargeting.isNotEmpty()) {
                apAdObject.gamCustomTargeting.forEach { (key, value) ->
                    adRequestBuilder .addCustomTargeting(key, value)
                }
            }

            // Cool Down Observers
            if (apAdObject.coolDownEnabled) {
                val currentTime = System.currentTimeMillis()
                // Example: with coolDownPeriod 60000, a last load 70 s ago resets the count to 0;
                // a last load 30 s ago with the count already at coolDownAttempts skips the load.
                val passedTime = currentTime - lastLoadTime

                // Reset Cool Down
                if (passedTime > apAdObject.coolDownPeriod) coolDownCount = 0

                // Return if Cool Down Attempts are exhausted
                if (coolDownCount >= apAdObject.coolDownAttempts) {
                    ApLogger.logD(context, "Ap Smart Rewarded", "Cool Down Enabled. Ad Loading Skipped.")
                    // The lock is released here because refreshAd may hold it and no load will
                    // follow.
                    refreshLock.set(false)
                    return
                }
            }

            // With header bidding, the request is built in the callback and loaded through
            // onHbRequestReady; the return stops a second, non-bidding load.
            if (hbEnabled && hbAdUnit != null) {
                hbAdUnit!!.createAdRequest(adRequestBuilder ) { builderWithHb ->
                    onHbRequestReady(context, adRequestBuilder , builderWithHb)
                }
                return
            }

            val request = adRequestBuilder .build()

            CoroutineScope(Dispatchers.Main).launch { adLoadCoroutine(context, request) }
        } else if (!started.get()) {
            // retryCount is never reset in this object, so after three retried starts, later calls
            // only log an error.
            if (retryCount < 3) {
                retryCount += 1
                start(context)
            } else {
                ApLogger.logE(context, "Ap Smart Rewarded", "Smart Ad Failing in multiple Start Calls")
            }
        }
    }

    internal fun showAd(
        activity: Activity,
        apPlacementId: String,
        apListener: ApRewardedListener
    ) {
        // The key checked by ApAppKit is "AdCPR-" followed by the placement id.
        if (!ApAppKit.canShowAd("AdCPR-${apPlacementId}")) {
            apListener.onError(3000, "Internal Error: Ad Not Loaded")
            apListener.onComplete()
            return
        }
        if (rewardedAd == null) {
            if (AppUtils.initState.value == SdkInitState.NOT_INITIALISED) {
                AppUtils.init(activity.applicationContext, null)
            }
            ApLogger.logI(activity, "Ap Smart Rewarded", "Ad Not Loaded Yet")
            // A refresh is triggered only after start, only under the new refresh flow, and only
            // for a known placement; the caller is told the ad is not loaded either way.
            if (started.get() && delayPassed.get()) {
                if (apAdObject.isNewRefreshEnabled()) {
                    if (apAdObject.placements.containsKey(apPlacementId)) {
                        refreshAd(activity.applicationContext)
                    }
                }
            }
            apListener.onAdNotLoadedYet()
            apListener.onComplete()
            return
        }

        if (apAdObject.placements.containsKey(apPlacementId)) {
            // Example: with waitAttemptNumber 2, the first two show calls with a loaded ad are
            // refused and counted, and the third goes on to show.
            if (showAttemptCount < apAdObject.placements[apPlacementId]!!.waitAttemptNumber) {
                ApLogger.logI(activity, "Ap Smart Rewarded", "Ad Not shown due to attempt capping")
                showAttemptCount++
                apListener.onAdNotLoadedYet()
                apListener.onComplete()
                return
            }
        } else {
            ApLogger.logE(activity, "Ap Smart Rewarded", "Placement ID is unknown")
            apListener.onError(6, "Placement ID is Unknown. Please check your Ap Placement Id for this ad.")
            apListener.onComplete()
            return
        }

        if (showing.getAndSet(true)) {
            ApLogger.logI(activity, "Ap Smart Rewarded", "Tried to show ad when already showing")
            apListener.onError(9, "Called Show Rewarded when Rewarded Ad is showing.")
            apListener.onComplete()
            return
        }

        // The callback is installed before the show coroutine starts, so this placement's listener
        // receives the content events.
        rewardedAd?.fullScreenContentCallback = RewardedContentCallback(activity, apPlacementId, apListener)

        CoroutineScope(Dispatchers.Main).launch { showAdCoroutine(apPlacementId, activity, apListener) }
    }

    internal fun refreshAd(context: Context) {
        // Reading apAdObject before it has been set throws; the catch swallows that and any other
        // Throwable, so the call simply does nothing.
        try {
            if (delayPassed.get() && !refreshLock.getAndSet(true)) {
                // Threshold refresh example: with refreshInterval 30000 and loadCount 1000, a
                // missing ad is reloaded once the last load is more than 31 s old. The lock stays
                // held into loadAd.
                if (rewardedAd == null && lastLoadTime < System.currentTimeMillis() - (apAdObject.refreshInterval + loadCount)) {
                    // DO THRESHOLD REFRESH
                    if (!this::sharedMemory.isInitialized) sharedMemory = SharedMemory(context)
                    loadAd(context)
                    return
                }
                // When an ad is present, it is dropped and reloaded only if the last load is older
                // than both killTime and refreshInterval plus loadCount.
                if (lastLoadTime < System.currentTimeMillis() - apAdObject.killTime) {
                    if (lastLoadTime < System.currentTimeMillis() - (apAdObject.refreshInterval + loadCount)) {
                        rewardedAd = null
                        loadAd(context)
                    } else {
                        refreshLock.set(false)
                    }
                } else {
                    refreshLock.set(false)
                }
            }
        } catch (ex: Throwable) {
        }
    }

    private fun registerPrefsListener(context: Context) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            onSyncChanged(context, prefs, key)
        }
        prefsListener = listener
        // A fresh SharedMemory is created only to reach its prefs.
        SharedMemory(context).prefs.registerOnSharedPreferenceChangeListener(listener)
    }
    
    private fun onSyncChanged(context: Context, prefs: SharedPreferences?, key: String?) {
        // Changes to any other key are ignored.
        when (key) {
            "LastSync" -> {
                try {
                    apAppKitEnabled = CoreUtils.getRandom(SharedMemory(context).isApAppKitEnabled)
                    apAppKitClickEnabled = CoreUtils.getRandom(SharedMemory(context).isApAppKitClickEnabled)
                    val adUnitVariableName =
                        SharedMemory(context).defaultRewardedId ?: "rewarded"
                    val rawJson =
                        ApSharedMemory.getRewardedUnit(context, adUnitVariableName)
                    // A blank config clears started but keeps the current apAdObject.
                    if (rawJson.isNullOrBlank()) {
                        started.set(false)
                        return
                    }
                    // A non-blank config replaces `apAdObject` for the next load and show, and
                    // runs `start` if the ad is not started yet and the SDK is not de-initialised.
                    apAdObject = RemoteConfigParser.parseClickDetectAdConfig(rawJson)
                    if (!started.get() && !SharedMemory(context).deInitStatus) start(context)
                } catch (ex: Throwable) {
                }
            }
        }
    }

    private fun onHbRequestReady(context: Context, adRequestBuilder : AdManagerAdRequest.Builder, builderWithHb: AdManagerAdRequest.Builder) {
        // The request is built from the builder returned by header bidding, then loaded on Main in
        // the same way as the non-bidding path.
        val request = builderWithHb.build()
        CoroutineScope(Dispatchers.Main).launch { adLoadCoroutine(context, request) }
    }
}
