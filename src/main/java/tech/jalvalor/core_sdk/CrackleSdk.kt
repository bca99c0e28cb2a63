package tech.jalvalor.core_sdk

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.ActivityLifecycleTracker
import tech.jalvalor.core_sdk.core.loadCacheAd
import tech.jalvalor.core_sdk.core.CacheAdsCoroutine
import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.core_sdk.core.SspInitParams
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.ssp.SSP

/**
 * Process-wide SDK state. A function passed to initialize runs once an SSP is registered.
 */
object CrackleSdk {
    private val initStarted = AtomicBoolean(false)
    private val cachingStarted = AtomicBoolean(false)
    /**
     * Runnables from initialize that were called before any SSP was registered. onSspInitialized
     * drains this list.
     */
    private val initializeFunctions = Collections.synchronizedList(ArrayList<Runnable>())

    fun onSspInitialized(context: Context, ssp: SSP) {
        try {
            synchronized(Utils.sspMap) {
                Utils.sspMap[ssp.name] = ssp
            }
            // Pruning runs right after the insert, so an SSP missing from enabledSsps is dropped
            // at once. If that empties the map, the queued functions stay queued.
            removeSspsNotInList()

            // Locks are taken as sspMap, then initializeFunctions, the same order initialize uses.
            // Queued functions run while both locks are held.
            synchronized(Utils.sspMap) {
                if(Utils.sspMap.isNotEmpty() ) {
                    synchronized(initializeFunctions) {
                        val iterator = initializeFunctions.iterator()
                        while(iterator.hasNext()) {
                            iterator.next().run()
                            // An entry is removed only after it ran. A throwing runnable stays
                            // queued, and the ones after it wait for the next SSP.
                            iterator.remove()
                        }
                    }
                }
            }

            // With cacheMode 0, caching waits for an SSP that has a default ad unit. Any other
            // mode starts caching on the first SSP that supports it.
            if(!cachingStarted.get() && ssp.isCachingSupported) {
                if(Utils.config.cacheMode == 0.toLong()) {
                    if(ssp.isDefaultAdUnitExists) {
                        cachingStarted.set(true)
                        cacheAds(context)
                    }
                } else {
                    cachingStarted.set(true)
                    cacheAds(context)
                }
            }
        } catch (t:Throwable) {
            // Only the first 10 lines of the stack trace are logged.
            ErrorLogger.log(t.stackTraceToString().lines().take(10).joinToString("\n"), "onSspInitialized_EXCEPTION")
        }
    }

    /**
     * An empty enabledSsps list removes every registered SSP.
     */
    fun removeSspsNotInList() {
        try {
            synchronized(Utils.sspMap) {
                val iterator = Utils.sspMap.keys.iterator()
                while(iterator.hasNext()) {
                    if (!Utils.config.enabledSsps.contains(iterator.next())) {
                        iterator.remove()
                    }
                }
            }
        } catch (t:Throwable) {
            ErrorLogger.log(t.stackTraceToString().lines().take(10).joinToString("\n"), "removeSSPIfInitialized_EXCEPTION")
        }
    }

    /**
     * Prepares a WebView for ads: accepts third-party cookies, enables JavaScript and DOM storage,
     * allows media playback without a user gesture and registers the WebView with the SSPs that support it.
     *
     * view: The WebView to set up.
     */
    fun initWebViewForAds(view: WebView) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(view, true)
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled  = true
        view.settings.mediaPlaybackRequiresUserGesture = false

        // Only the SSPs under keys "3" and "14" get the WebView. A key that isn't present is
        // skipped.
        Utils.sspMap["3"]?.registerWebView(view)
        Utils.sspMap["14"]?.registerWebView(view)
    }

    /**
     * Gets the SDK ready to work.
     *
     * Runs [function] right away if an SSP is already initialized, otherwise queues it until one is.
     * On the first call it also:
     * 1. Installs a handler that reports uncaught exceptions coming from the SDK and passes them on.
     * 2. Registers activity lifecycle callbacks.
     * 3. Starts the background setup.
     *
     * @param context The context of the application or activity where it's being used.
     * @param function The code to run once an SSP is initialized.
     */
    fun initialize(context: Context, function: Runnable) {

        try {

            // Checking and queuing under the sspMap lock means a function is either run here or
            // queued before onSspInitialized drains the list, so none is lost.
            synchronized(Utils.sspMap) {
                if(Utils.sspMap.isNotEmpty()) {
                    val runnable = Runnable {
                    }
                    function.run()
                } else {
                    synchronized(initializeFunctions) {
                        initializeFunctions.add(function)
                    }
                }
            }

            // Everything below runs once per process. Later calls only run or queue function.
            if(initStarted.getAndSet(true)) return

            try {
                // The previous handler is kept so every crash is still passed on to it.
                val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                    handleUncaughtException(defaultUncaughtExceptionHandler,thread,e)
                }
            } catch (t: Throwable) {
                ErrorLogger.log(
                    t.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                    "UncaughtExceptionHandler_SETUP_EXCEPTION"
                )
            }

            Utils.appPackageName.set(context.packageName)
            AdStatsTracker.lastLaunchTime.set(System.currentTimeMillis())

            (context.applicationContext as? Application)
                ?.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
            val lifecycleScope = ProcessLifecycleOwner.get().lifecycleScope
            lifecycleScope.launch(Dispatchers.IO, block =
                CacheAdsCoroutine(context,null))
        } catch (t:Throwable) {
            ErrorLogger.log(t.stackTraceToString().lines().take(10).joinToString("\n"), "INIT_EXCEPTION")
        }
    }

    /**
     * Each unit posts cacheCount loads, all with the same delay. For example, cacheCount 3 and
     * cacheDelay 2000 gives three loads about 2 s later. Units with cacheCount 0 or less are
     * skipped.
     */
    fun cacheAds(context: Context) {
        try {
            for(adUnit in Utils.config.adUnits) {
                if(adUnit.cacheCount > 0) {
                    for(k in 0..<adUnit.cacheCount) {
                        Utils.mainHandler.postDelayed({loadAdUnit(adUnit,context)},adUnit.cacheDelay)
                    }
                }
            }
        } catch(t: Throwable) {
            ErrorLogger.log(t.stackTraceToString().lines().take(10).joinToString("\n"), "CACHE_ADS_EXCEPTION")
        }
    }

    /**
     * Handles unexpected errors (like crashes) in the program.
     *
     * @param defaultHandler The original error handler, so it can handle the error if needed.
     * @param thread The thread where the error happened.
     * @param throwable The error or problem details.
     */
    private fun handleUncaughtException(
        defaultHandler: Thread.UncaughtExceptionHandler?,
        thread: Thread,
        throwable: Throwable
    ) {
        // A crash counts as the SDK's if any frame's class name contains "tech.jalvalor", even deep
        // in the trace.
        val isOwnSdkException = throwable.stackTrace.any { element ->
            val className = element.className
            className.contains("tech.jalvalor")
        }
        if (isOwnSdkException) {
            if (Utils.config.reportCrashes) {
                ErrorLogger.log(
                    "thread=$thread&throwable=${throwable.stackTraceToString().lines().take(10).joinToString("\n")}",
                    "UncaughtExceptionHandler_EXCEPTION"
                )
                try {
                    // Holds the thread one second after logging, so the report has time before the
                    // default handler runs, which normally ends the process.
                    Thread.sleep(1000)
                } catch (e: Throwable) {
                    // Ignored
                }
            }
        }
        // Every crash is forwarded, whether or not it came from the SDK.
        defaultHandler?.uncaughtException(thread, throwable)
    }

    /**
     * Loads an ad based on the given ad unit and app context.
     *
     * @param adUnit The information about the ad unit.
     * @param context The Android context for loading the ad.
     */
    private fun loadAdUnit(adUnit: AdUnitInfo, context: Context) {
        adUnit.loadCacheAd(context)
    }

    fun initSspsAfterApiCall(
        context: Context,
        sspList: ArrayList<String>
    ) {
        try {
            for (sspName in sspList) {
                // An empty appKey falls back to the manifest meta-data "crackle_key", and then to
                // an empty string.
                val userKey = Utils.config.appKey.ifEmpty {
                    context.packageManager?.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )?.metaData?.getString("crackle_key") ?: ""
                }
                // Names with no entry in availableSsps are skipped.
                val ssp = Utils.sspMap[sspName]
                ssp?.init(
                    context,
                    Utils.getSspKey(userKey, when (ssp.name) {
                        "9" -> "s2="
                        "12" -> "s5="
                        "15" -> "s6="
                        else -> "s" + ssp.name + "="
                    }),
                    Utils.getSspKey(Utils.config.sspParams, when (ssp.name) {
                        "9" -> "s2="
                        "12" -> "s5="
                        "15" -> "s6="
                        else -> "s" + ssp.name + "="
                    }),
                    SspInitParams(),
                    StringHashCombiner(context, ssp)
                )
            }
        } catch (t:Throwable) {
            ErrorLogger.log(t.stackTraceToString().lines().take(10).joinToString("\n"), "addSSPAfterAPICall_EXCEPTION")
        }
    }
}
