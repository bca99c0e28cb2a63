/*
 * Keeps one shared interstitial ad and decides when to load, reload and show it, using remote
 * config read from shared memory. start must succeed first: it parses the placement config and
 * launches setup, and checkAdAvailable, loadAd and show fall back to retryStart while the object
 * is not started or not ready. The state lives in the object's fields: the loaded ad, load and
 * show timestamps, a back-off delay after failures, and atomic flags that stop loads and shows
 * from overlapping. A preference listener parses the config again whenever the sync key changes,
 * and every early exit still reports through the callback or listener.
 */
package com.sellerio.apmobilesdk.smartads

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.sellerio.apmobilesdk.AppUtils
import com.sellerio.apmobilesdk.SdkExtras
import com.sellerio.apmobilesdk.SdkInitState
import com.sellerio.apmobilesdk.UserBehaviorQueue
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.core.ApSharedMemory
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.hb.ApHbAdUnit
import com.sellerio.apmobilesdk.interfaces.ApInterstitialListener
import com.sellerio.apmobilesdk.objects.GamLogTagObject
import com.sellerio.apmobilesdk.objects.InterstitialObject
import com.sellerio.apmobilesdk.remoteconfig.RemoteConfigParser
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object SmartInterstitial {
  internal var interstitialAd: AdManagerInterstitialAd? = null
  // number of retried start calls, capped in retryStart
  private var startRetries = 0
  internal var lastLoadTime: Long = 0
  internal var lastShowTime: Long = 0
  /**
   * Milliseconds added to refreshInterval, because it is compared against
   * System.currentTimeMillis. With failedAddOnTime 5000 and maxAddOnTimeDuration 15000, failures
   * take it to 5000, 10000 and 15000, then it stops growing because 15000 is not below 15000. If
   * the step does not divide the cap evenly, the last step can pass the cap: 12000 plus 5000 gives
   * 17000.
   */
  internal var accumulatedDelay: Int = 0
  /**
   * One counter for all placements, checked against each placement's own waitAttemptNumber in
   * show.
   */
  internal var placementAttempts: Int = 0
  lateinit internal var apAdConfig: InterstitialObject

  // FOR APP-KIT
  // this variable is used to check if app-kit is enabled or not
  internal var appKitEnabled = false

  // this variable is used to check if app-kit click is enabled or not
  internal var appKitClickEnabled = false

  lateinit var sharedMemory: SharedMemory
  internal var hbAdUnit: ApHbAdUnit? = null
  var hbEnabled: Boolean = true
  var isLoadBlocked = false
  internal var loadJob: Job? = null
  /**
   * Once set, show only logs later instant-load attempts and does not launch another delayed show.
   */
  private val isInstantLoadTriggered = AtomicBoolean(false)
  internal val isStarted = AtomicBoolean(false)
  internal val isAdShowing = AtomicBoolean(false)
  /**
   * checkAdAvailable claims this flag with getAndSet. It is cleared on each early exit in loadAd
   * and when checkAdAvailable decides not to load.
   */
  internal val isLoadInProgress = AtomicBoolean(false)
  internal val isSdkReady = AtomicBoolean(false)
  internal val smartAdState = GamLogTagObject()
  internal var reportingIndex = 0
  // preferences hold listeners weakly, so a strong reference is kept here
  private var prefListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

  /**
   * Depending on the sampled newRefreshEnabled flag, this either clears the ad and adjusts the
   * back-off here, so the next checkAdAvailable call reloads, or hands the work to
   * resetAdCoroutine.
   */
  fun resetAd(retryAfterFailure: Boolean, context: Context) {
    if (CoreUtils.getRandom(apAdConfig.newRefreshEnabled)) {
      smartAdState.isNewRefresh = true
      ApLogger.logD(context, "ApSmartInterstitial", "Ad Resetting")
      interstitialAd = null
      if (retryAfterFailure) {
        // A failed load adds failedAddOnTime only while the delay is still below the cap. A reset
        // that did not follow a failure sets the delay back to zero.
        if (accumulatedDelay < apAdConfig.maxAddOnTimeDuration) {
          accumulatedDelay += apAdConfig.failedAddOnTime
        }
      } else {
        accumulatedDelay = 0
      }
    } else {
      smartAdState.isNewRefresh = false
      // The earlier job is cancelled so that only one reset coroutine is pending at a time.
      loadJob?.cancel()
      loadJob = GlobalScope.launch(Dispatchers.Main) { resetAdCoroutine(context, retryAfterFailure) }
    }
  }

  fun checkAdAvailable(context: Context, function: ((Boolean) -> Unit)?) {
    try {
      // Check if SDK is ready
      if (!isSdkReady.get()) {
        function?.invoke(false)
        // Check if start method is called or not.
        retryStart(context)
        return
      }
      if (CoreUtils.getRandom(apAdConfig.newRefreshEnabled)) {
        // A second caller that arrives while a load is claimed does not start a new load. It only
        // gets the current availability.
        if (isLoadInProgress.getAndSet(true)) {
          function?.invoke(interstitialAd != null)
          return
        }
        // The later of the last load and the last show is used, so a recent show also delays the
        // next load. With refreshInterval 30000 and delay 0, a show 10 seconds ago blocks a reload
        // for another 20 seconds.
        val lastLoadActual = if (lastLoadTime > lastShowTime) lastLoadTime else lastShowTime
        if (interstitialAd == null &&
            lastLoadActual < System.currentTimeMillis() -
                ((apAdConfig.refreshInterval + accumulatedDelay))
        ) {
          if (!::sharedMemory.isInitialized) {
            sharedMemory = SharedMemory(context)
          }
          loadAd(context, function)
          return
        }
        // A loaded ad older than killTime is thrown away and reloaded, but only if the refresh
        // window has also passed.
        if (lastLoadActual < System.currentTimeMillis() - apAdConfig.killTime) {
          if (lastLoadActual < System.currentTimeMillis() -
                  ((apAdConfig.refreshInterval + accumulatedDelay))
          ) {
            interstitialAd = null
            loadAd(context, function)
            return
          }
        }
        function?.invoke(interstitialAd != null)
        isLoadInProgress.set(false)
      } else {
        function?.invoke(interstitialAd != null)
      }
    } catch (t: Throwable) {
      function?.invoke(false)
    }
  }

  fun start(context: Context) {
    if (!isStarted.getAndSet(true)) {
      sharedMemory = SharedMemory(context)
      ApLogger.logD(context, "ApSmartInterstitial", "Started")

      // we can only set this in start if sync is complete and in the case of interstitial, there has
      // to be atleast 1 interstitial ad
      if (!::apAdConfig.isInitialized) {
        registerPrefListener(context)

        // If no default id is stored, the id "interstitial" is used.
        val interstitialId = sharedMemory.defaultInterstitialId ?: "interstitial"
        val interstitialAdUnit = ApSharedMemory.getInterstitialUnit(context, interstitialId)
        if (interstitialAdUnit.isNullOrBlank()) {
          // Clearing the flag lets a later start or retryStart try again once a config exists.
          isStarted.set(false)
          return
        }
        apAdConfig = RemoteConfigParser.parsePlacementAdConfig(interstitialAdUnit)
        smartAdState.aplFlagTag = apAdConfig.aplTag ?: ""
      }

      // check if True Bernoulli for Ads is successful
      if (!CoreUtils.getRandom(apAdConfig.rawIsAdsEnabled)) {
        // When the sampled ads flag fails, the object stays unstarted, so retryStart can start it
        // again after a sync.
        isStarted.set(false)
        return
      }
      // Setup runs on the Default dispatcher, so start returns without waiting for it.
      CoroutineScope(Dispatchers.Default).launch { InterstitialSetupTask(context = context) }
    }
  }

  /**
   * Retries only after at least one sync (lastSync > 0) and only while not started. It retries at
   * most five times, and every call after that just logs an error.
   */
  private fun retryStart(context: Context) {
    if (!::sharedMemory.isInitialized) {
      sharedMemory = SharedMemory(context.applicationContext)
    }
    if (sharedMemory.lastSync > 0 && !isStarted.get()) {
      if (startRetries < 5) {
        startRetries++
        CoroutineScope(Dispatchers.Default).launch { clearAdCoroutine(context = context) }
      } else {
        ApLogger.logE(context, "ApSmartInterstitial", "Smart Ad Failing in multiple Start Calls")
      }
    }
  }

  /**
   * Three gates come before any request: the app must be at least STARTED in the foreground,
   * loading must not be blocked, and start and setup must be done.
   */
  fun loadAd(context: Context, function: ((Boolean) -> Unit)?) {
    // no loading while the app is in the background
    if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
      isLoadInProgress.set(false)
      function?.invoke(false)
      return
    }
    // isLoadBlocked has effect only after a first load has happened, because lastLoadTime is still
    // 0 before that.
    if (isLoadBlocked && lastLoadTime > 0) {
      isLoadInProgress.set(false)
      function?.invoke(false)
      return
    }
    // If Ads were not enabled, we won't reach start
    if (!isStarted.get() || !isSdkReady.get()) {
      isLoadInProgress.set(false)
      function?.invoke(false)
      // Check if start method is called or not.
      retryStart(context)
      return
    }

    ApLogger.logD(context, "ApSmartInterstitial", "Ad Init Started")
    var builder: AdManagerAdRequest.Builder = AdManagerAdRequest.Builder()
    val extrasBundle = SdkExtras.extras
    if (extrasBundle != null) {
      builder = builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extrasBundle)
    }

    // Custom targeting from the ad config
    if (apAdConfig.gamCustomTargeting.isNotEmpty()) {
      for ((key, value) in apAdConfig.gamCustomTargeting) {
        builder = builder.addCustomTargeting(key, value)
      }
    }

    // Add APL Targeting
    builder = AppUtils.addAplTargeting(context, smartAdState, builder)

    // With header bidding, the request is built inside the bid callback, so any targeting that
    // createAdRequest adds to the builder is included. Both paths load on the Main dispatcher and
    // pass the caller's callback on to loadAdCoroutine.
    if (hbEnabled && hbAdUnit != null) {
      hbAdUnit?.createAdRequest(builder) {
        val adRequest = builder.build()
        CoroutineScope(Dispatchers.Main).launch {
          loadAdCoroutine(context = context, request = adRequest, callback = function)
        }
      }
    } else {
      val adRequest = builder.build()
      CoroutineScope(Dispatchers.Main).launch {
        loadAdCoroutine(context = context, request = adRequest, callback = function)
      }
    }
  }

  /**
   * The listener reacts only to the "LastSync" key. It samples the app-kit flags again, parses the
   * config again, and sets isStarted to match whether an interstitial unit exists. Errors inside
   * it are ignored.
   */
  private fun registerPrefListener(context: Context) {
    prefListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
      if (key == "LastSync") {
        try {
          appKitEnabled = CoreUtils.getRandom(sharedMemory.isApAppKitEnabled)
          appKitClickEnabled = CoreUtils.getRandom(sharedMemory.isApAppKitClickEnabled)

          val interstitialId = sharedMemory.defaultInterstitialId ?: "interstitial"
          val interstitialAdUnit = ApSharedMemory.getInterstitialUnit(context, interstitialId)
          if (interstitialAdUnit.isNullOrBlank()) {
            isStarted.set(false)
            return@OnSharedPreferenceChangeListener
          }
          isStarted.set(true)
          apAdConfig = RemoteConfigParser.parsePlacementAdConfig(interstitialAdUnit)
          smartAdState.aplFlagTag = apAdConfig.aplTag ?: ""
        } catch (err: Throwable) {
          // do nothing
        }
      }
    }
    // The strong reference in prefListener keeps this listener alive while it is registered.
    sharedMemory.prefs.registerOnSharedPreferenceChangeListener(prefListener)
  }

  /**
   * Order of checks: log the attempt, apply the app-kit gate, handle a missing ad (reload check or
   * instant load), apply attempt capping, block a second show while one is open, then show through
   * the loading dialog.
   */
  fun show(activity: Activity, apPlacementId: String, apListener: ApInterstitialListener) {
    UserBehaviorQueue.enqueueEvent(
      activity,
      "IShowEventAttempt",
      apPlacementId,
      interstitialAd?.adUnitId ?: "",
      activity::class.java.simpleName,
      reportingIndex
    )
    // APPKit Processing Start
    if (!ApAppKit.canShowAd("AdCPI-$apPlacementId")) {
      // Error code 3000 is reported when app-kit refuses the show, even if an ad is loaded.
      apListener.onError(3000, "Internal Error: Ad Not Loaded")
      apListener.onComplete()
      return
    }
    // APPKit Processing End
    if (interstitialAd == null) {
      // The SDK is initialised lazily if show is called before init has run.
      if (AppUtils.initState.value == SdkInitState.NOT_INITIALISED) {
        AppUtils.init(activity.applicationContext, null)
      }
      ApLogger.logI(activity.applicationContext, "ApSmartInterstitial", "Ad Not Loaded yet")
      if (isSdkReady.get() && isStarted.get()) {
        val isInstantLoad =
          apAdConfig.isInstantLoadSampled().also {
            smartAdState.isInitialLoad = it
          }
        // For a known placement this starts a load check without a callback, so the caller only
        // sees onAdNotLoadedYet.
        if (apAdConfig.isNewRefreshSampled()) {
          if (apAdConfig.placements.containsKey(apPlacementId)) {
            checkAdAvailable(activity.applicationContext, function = null)
          }
        }
        if (isInstantLoad) {
          if (!isInstantLoadTriggered.getAndSet(true)) {
            CoroutineScope(Dispatchers.Default).launch {
              showAdDelayCoroutine(activity, apPlacementId, apListener)
            }
            return
          } else {
            ApLogger.logI(
              activity.applicationContext,
              "ApSmartInterstitial",
              "Instant Load Already Triggered."
            )
          }
        }
      } else {
        // Check if start method is called or not.
        retryStart(activity)
      }
      // Each path with no ad ends here, except the first instant-load trigger, whose delayed
      // coroutine reports to the listener instead.
      apListener.onAdNotLoadedYet()
      apListener.onComplete()
      return
    }
    if (apAdConfig.placements.containsKey(apPlacementId)) {
      // skip the configured number of show attempts for this placement
      if (placementAttempts < (apAdConfig.placements[apPlacementId]?.waitAttemptNumber ?: 0)) {
        ApLogger.logI(activity.applicationContext, "ApSmartInterstitial", "Ad Not Shown due to attempt capping.")
        placementAttempts++
        apListener.onAdNotLoadedYet()
      } else {
        // getAndSet makes sure only one caller can open the ad, and later callers get error 9.
        if (isAdShowing.getAndSet(true)) {
          ApLogger.logI(activity.applicationContext, "ApSmartInterstitial", "Ad Already Showing")
          apListener.onError(9, "Tried to Show Interstitial when Interstitial Ad is already showing.")
          apListener.onComplete()
          return
        }
        UserBehaviorQueue.enqueueEvent(
          activity,
          "IShowEvent",
          apPlacementId,
          interstitialAd?.adUnitId.toString(),
          activity::class.java.simpleName,
          reportingIndex
        )
        // The callback is attached before the dialog is shown, so full-screen events reach this
        // placement's listener.
        interstitialAd?.fullScreenContentCallback =
          InterstitialFullScreenCallback(activity, apPlacementId, apListener)
        CoroutineScope(Dispatchers.Main).launch {
          InterstitialLoadingDialog(key = apPlacementId, activity).show()
        }
        return
      }
    } else {
      ApLogger.logE(activity.applicationContext, "ApSmartInterstitial", "Placement ID is unknown")
      apListener.onError(
        6,
        "Placement ID is Unknown. Please check your Ap Placement Id for this ad."
      )
    }
    // This point is reached after attempt capping or an unknown placement. A successful show
    // returns earlier without calling onComplete here.
    apListener.onComplete()
  }
}
