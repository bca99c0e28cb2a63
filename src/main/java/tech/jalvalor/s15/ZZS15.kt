package tech.jalvalor.s15

import tech.jalvalor.core_sdk.core.ErrorLogger
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.fyber.FairBid
import com.fyber.fairbid.ads.FairBidListener
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.Interstitial
import com.fyber.fairbid.ads.Rewarded
import com.fyber.fairbid.ads.interstitial.InterstitialListener
import com.fyber.fairbid.ads.mediation.MediatedNetwork
import com.fyber.fairbid.ads.rewarded.RewardedListener
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.CrackleAd
import tech.jalvalor.core_sdk.CrackleReward
import tech.jalvalor.core_sdk.ads.nativeads.CrackleNativeAd
import tech.jalvalor.core_sdk.ads.nativeads.CrackleNativeAdViewBinder
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.CrackleInAppListener
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.core.SspInitParams
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener
import tech.jalvalor.core_sdk.ssp.SSP

/**
 * SSP adapter for the FairBid SDK 3.56.0.
 *
 * It forwards ad calls from the Crackle SDK to the FairBid SDK and returns the results
 * (loaded/shown/dismissed/rewarded) to the Crackle SDK via listener callbacks.
 *
 * - `init()` / `retryInit()` starts FairBid asynchronously and retries with a backoff on failure.
 * - `loadXxxAd(...)` requests a FairBid ad and reports only:
 *   - success => `crackleAdListener.onAdLoaded(price)`
 *   - failure => `crackleAdListener.onAdFailedToLoad(internalErrorMsg)`
 * - `showXxxAd(...)` shows the FairBid ad, attaches a FairBid listener for lifecycle
 *   callbacks, and forwards:
 *   - show => `onAdDisplayed()`
 *   - click => `onAdClicked()`
 *   - dismiss => `onAdDismissed()`
 *   - rewarded completion => `onUserRewarded(CrackleReward())`
 *   - failures => `onAdFailedToShow(...)`
 */
class ZZS15 : SSP {

    companion object {
        // Reflection targets, entries separated by "~~~":
        // config manager class, instance field, settings map field, extras map field,
        // settings value class, extras value class.
        const val inneractiveConfigSpec =
            "com.fyber.inneractive.sdk.config.IAConfigManager,O,a,b,com.fyber.inneractive.sdk.config.Q,com.fyber.inneractive.sdk.config.S~~~com.fyber.inneractive.sdk.config.IAConfigManager,N,a,b,com.fyber.inneractive.sdk.config.Q,com.fyber.inneractive.sdk.config.S~~~com.fyber.inneractive.sdk.config.IAConfigManager,O,a,b,com.fyber.inneractive.sdk.config.S,com.fyber.inneractive.sdk.config.T~~~com.fyber.inneractive.sdk.config.IAConfigManager,L,a,b,com.fyber.inneractive.sdk.config.d0,com.fyber.inneractive.sdk.config.e0~~~com.fyber.inneractive.sdk.config.IAConfigManager,M,a,b,com.fyber.inneractive.sdk.config.d0,com.fyber.inneractive.sdk.config.e0"

        // Config maps read from the Inneractive SDK and the entries copied from them.
        private var iaConfigMap: Any? = null
        private var iaConfigExtras: Any? = null
        /**
         * These entries build up over every loadConfigMappings call and are not cleared here; a
         * later value replaces an earlier one with the same key.
         */
        private val injectedSettings = hashMapOf<String, Any>()
        private val injectedExtras = hashMapOf<String, Any>()

        // Per-placement callbacks. FairBid keeps one listener per ad type, which forwards load
        // callbacks and show callbacks to these by placement id.
        private val interstitialLoadListeners = ConcurrentHashMap<String, InterstitialListener>()
        private val interstitialShowListeners = ConcurrentHashMap<String, InterstitialListener>()
        private val rewardedLoadListeners = ConcurrentHashMap<String, RewardedListener>()
        private val rewardedShowListeners = ConcurrentHashMap<String, RewardedListener>()

        private val interstitialDispatcher = object : InterstitialListener {
            override fun onRequestStart(placementId: String, requestId: String) {
                interstitialLoadListeners[placementId]?.onRequestStart(placementId, requestId)
            }

            override fun onAvailable(placementId: String) {
                interstitialLoadListeners[placementId]?.onAvailable(placementId)
            }

            override fun onUnavailable(placementId: String) {
                interstitialLoadListeners[placementId]?.onUnavailable(placementId)
            }

            override fun onShowFailure(placementId: String, impressionData: ImpressionData) {
                interstitialShowListeners[placementId]?.onShowFailure(placementId, impressionData)
            }

            override fun onShow(placementId: String, impressionData: ImpressionData) {
                interstitialShowListeners[placementId]?.onShow(placementId, impressionData)
            }

            override fun onClick(placementId: String) {
                interstitialShowListeners[placementId]?.onClick(placementId)
            }

            override fun onHide(placementId: String) {
                interstitialShowListeners[placementId]?.onHide(placementId)
            }
        }

        private val rewardedDispatcher = object : RewardedListener {
            override fun onRequestStart(placementId: String, requestId: String) {
                rewardedLoadListeners[placementId]?.onRequestStart(placementId, requestId)
            }

            override fun onAvailable(placementId: String) {
                rewardedLoadListeners[placementId]?.onAvailable(placementId)
            }

            override fun onUnavailable(placementId: String) {
                rewardedLoadListeners[placementId]?.onUnavailable(placementId)
            }

            override fun onShowFailure(placementId: String, impressionData: ImpressionData) {
                rewardedShowListeners[placementId]?.onShowFailure(placementId, impressionData)
            }

            override fun onShow(placementId: String, impressionData: ImpressionData) {
                rewardedShowListeners[placementId]?.onShow(placementId, impressionData)
            }

            override fun onClick(placementId: String) {
                rewardedShowListeners[placementId]?.onClick(placementId)
            }

            override fun onHide(placementId: String) {
                rewardedShowListeners[placementId]?.onHide(placementId)
            }

            override fun onCompletion(placementId: String, userRewarded: Boolean) {
                rewardedShowListeners[placementId]?.onCompletion(placementId, userRewarded)
            }
        }

        /**
         * Single shared adapter; the companion maps above are shared by every call on it.
         */
        internal val instance = ZZS15()
    }

    override fun init(
        context: Context,
        appKey: String,
        classPath: String,
        crackleInitializationInfo: SspInitParams,
        onReady: () -> Unit,
    ) {
        try {
            // An empty appKey skips all setup; retryInit never runs, so onReady is never called.
            if (appKey.isNotEmpty()) {
                // Initialize FairBid SDK mute state.
                FairBid.Settings.setMuted(crackleInitializationInfo.volume == .0)

                // Mark the FairBid test suite as already displayed for this version.
                context.getSharedPreferences("testsuite_preferences", Context.MODE_PRIVATE).edit()
                    .putBoolean("was_displayed", true).putString("last_fairbid_version", "3.56.0")
                    .apply()
                retryInit(
                    context,
                    appKey,
                    classPath,
                    crackleInitializationInfo.initDelay,
                    onReady,
                )
            }
        } catch (t: Throwable) {
            // Errors are reported with the first 10 stack trace lines and not rethrown to the
            // caller.
            ErrorLogger.log(
                t.stackTraceToString().lineSequence().take(10).joinToString(separator = "\n"),
                "ssp=s15&sv=3.56.0&av=1.1.4.0",
            )
        }
    }

    /**
     * Passed to cacheAd as the network name for every cached ad.
     */
    override val name: String = "15"
    override val isInterstitialSupported: Boolean = true
    override val isRewardedSupported: Boolean = true
    override val isRewardedInterstitialSupported: Boolean = true
    /**
     * Banner and native formats are not supported, so their load and destroy calls are no-ops.
     */
    override fun isBannerAdSupported(adFormat: AdFormat): Boolean = false
    override val isNativeAdSupported: Boolean = false
    override val isDefaultAdUnitExists: Boolean = false
    /**
     * Bidding is not supported, so getBid does nothing and never calls the listener.
     */
    override val isBidSupported: Boolean = false
    override val isCachingSupported: Boolean = true
    override val isAppOpenSupported: Boolean = true
    override fun canSetFloorPrice(): Boolean = true

    override fun getBid(
        context: Context,
        adUnitId: String,
        adFormat: AdFormat,
        floor: Double,
        testMode: Boolean,
        useCache: Boolean,
        extra: String,
        crackleInAppListener: CrackleInAppListener,
    ) = Unit

    override fun loadAppOpenAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        onStart: () -> Unit,
        onRevenue: (price: Double) -> Unit,
        price: Double,
        extra: Any,
        placement: String,
        bundle: Bundle,
        timeout: Int,
        tag: String,
    ) {
        // The request runs on IO in the process lifecycle scope, so the call returns at once and
        // the result arrives only through crackleAdListener.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Saved config entries are written back before every request.
                applyInjectedSettings()

                // App open ads go through FairBid's interstitial API; AdFormat.AO only labels the
                // cache entry. The listener receives the load callbacks of this placement.
                setInterstitialListenerFor(adUnitId, false, object : InterstitialListener {
                    override fun onRequestStart(placementId: String, requestId: String) {
                        // Not required
                    }

                    override fun onAvailable(placementId: String) {
                        // The cache entry records the price passed in, not a price from FairBid. A
                        // timeout of 0 or less becomes 230, e.g. -1 gives 230 while 500 stays 500.
                        Utils.cacheAd(
                            context.applicationContext,
                            name,
                            AdFormat.AO,
                            adUnitId,
                            if (timeout <= 0) 230 else timeout,
                            tag,
                            CrackleAd(price, 0, 0),
                            "",
                        )
                        crackleAdListener.onAdLoaded(price)
                    }

                    override fun onUnavailable(placementId: String) {
                        crackleAdListener.onAdFailedToLoad(internalErrorMsg)
                    }

                    override fun onShowFailure(
                        placementId: String,
                        impressionData: ImpressionData,
                    ) {
                        // Not required
                    }

                    override fun onShow(placementId: String, impressionData: ImpressionData) {
                        // Not required
                    }

                    override fun onClick(placementId: String) {
                        // Not required
                    }

                    override fun onHide(placementId: String) {
                        // Not required
                    }
                })
                Interstitial.request(adUnitId)
            } catch (t: Throwable) {
                ErrorLogger.log(
                    t.stackTraceToString().lineSequence().take(10)
                        .joinToString(separator = "\n"),
                    "ssp=s15&sv=3.56.0&av=1.1.4.0",
                )
                // A thrown error in setup or in the request is turned into a load failure so the
                // caller gets a result for it.
                crackleAdListener.onAdFailedToLoad(internalErrorMsg)
            }
        }
    }

    override fun loadInterstitialAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        onStart: () -> Unit,
        onRevenue: (price: Double) -> Unit,
        price: Double,
        extra: Any,
        placement: String,
        bundle: Bundle,
        timeout: Int,
        extraKey: String,
        tag: String,
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                applyInjectedSettings()

                // Same flow as the app open load, cached under AdFormat.I.
                setInterstitialListenerFor(adUnitId, false, object : InterstitialListener {
                    override fun onRequestStart(placementId: String, requestId: String) {
                        // Not required
                    }

                    override fun onAvailable(placementId: String) {
                        Utils.cacheAd(
                            context.applicationContext,
                            name,
                            AdFormat.I,
                            adUnitId,
                            if (timeout <= 0) 230 else timeout,
                            tag,
                            CrackleAd(price, 0, 0),
                            "",
                        )
                        crackleAdListener.onAdLoaded(price)
                    }

                    override fun onUnavailable(placementId: String) {
                        crackleAdListener.onAdFailedToLoad(internalErrorMsg)
                    }

                    override fun onShowFailure(
                        placementId: String,
                        impressionData: ImpressionData,
                    ) {
                        // Not required
                    }

                    override fun onShow(placementId: String, impressionData: ImpressionData) {
                        // Not required
                    }

                    override fun onClick(placementId: String) {
                        // Not required
                    }

                    override fun onHide(placementId: String) {
                        // Not required
                    }
                })
                Interstitial.request(adUnitId)
            } catch (t: Throwable) {
                ErrorLogger.log(
                    t.stackTraceToString().lineSequence().take(10)
                        .joinToString(separator = "\n"),
                    "ssp=s15&sv=3.56.0&av=1.1.4.0",
                )
                crackleAdListener.onAdFailedToLoad(internalErrorMsg)
            }
        }
    }

    override fun loadRewardedAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onStart: () -> Unit,
        onRevenue: (price: Double) -> Unit,
        price: Double,
        extra: Any,
        placement: String,
        bundle: Bundle,
        timeout: Int,
        extraKey: String,
        tag: String,
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                applyInjectedSettings()

                // This listener receives the load callbacks of this placement. Completion is
                // ignored during loading.
                setRewardedListenerFor(adUnitId, false, object : RewardedListener {
                    override fun onRequestStart(placementId: String, requestId: String) {
                        // Not required
                    }

                    override fun onAvailable(placementId: String) {
                        Utils.cacheAd(
                            context.applicationContext,
                            name,
                            AdFormat.R,
                            adUnitId,
                            if (timeout <= 0) 230 else timeout,
                            tag,
                            CrackleAd(price, 0, 0),
                            "",
                        )
                        crackleAdListener.onAdLoaded(price)
                    }

                    override fun onUnavailable(placementId: String) {
                        crackleAdListener.onAdFailedToLoad(internalErrorMsg)
                    }

                    override fun onShowFailure(
                        placementId: String,
                        impressionData: ImpressionData,
                    ) {
                        // Not required
                    }

                    override fun onShow(placementId: String, impressionData: ImpressionData) {
                        // Not required
                    }

                    override fun onClick(placementId: String) {
                        // Not required
                    }

                    override fun onHide(placementId: String) {
                        // Not required
                    }

                    override fun onCompletion(placementId: String, userRewarded: Boolean) {
                        // Not required
                    }
                })
                Rewarded.request(adUnitId)
            } catch (t: Throwable) {
                ErrorLogger.log(
                    t.stackTraceToString().lineSequence().take(10)
                        .joinToString(separator = "\n"),
                    "ssp=s15&sv=3.56.0&av=1.1.4.0",
                )
                crackleAdListener.onAdFailedToLoad(internalErrorMsg)
            }
        }
    }

    override fun loadRewardedInterstitialAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onStart: () -> Unit,
        onRevenue: (price: Double) -> Unit,
        price: Double,
        extra: Any,
        placement: String,
        bundle: Bundle,
        timeout: Int,
        extraKey: String,
        tag: String,
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                applyInjectedSettings()

                // Rewarded interstitial ads go through FairBid's Rewarded API; AdFormat.RI only
                // labels the cache entry.
                setRewardedListenerFor(adUnitId, false, object : RewardedListener {
                    override fun onRequestStart(placementId: String, requestId: String) {
                        // Not required
                    }

                    override fun onAvailable(placementId: String) {
                        Utils.cacheAd(
                            context.applicationContext,
                            name,
                            AdFormat.RI,
                            adUnitId,
                            if (timeout <= 0) 230 else timeout,
                            tag,
                            CrackleAd(price, 0, 0),
                            "",
                        )
                        crackleAdListener.onAdLoaded(price)
                    }

                    override fun onUnavailable(placementId: String) {
                        crackleAdListener.onAdFailedToLoad(internalErrorMsg)
                    }

                    override fun onShowFailure(
                        placementId: String,
                        impressionData: ImpressionData,
                    ) {
                        // Not required
                    }

                    override fun onShow(placementId: String, impressionData: ImpressionData) {
                        // Not required
                    }

                    override fun onClick(placementId: String) {
                        // Not required
                    }

                    override fun onHide(placementId: String) {
                        // Not required
                    }

                    override fun onCompletion(placementId: String, userRewarded: Boolean) {
                        // Not required
                    }
                })
                Rewarded.request(adUnitId)
            } catch (t: Throwable) {
                ErrorLogger.log(
                    t.stackTraceToString().lineSequence().take(10)
                        .joinToString(separator = "\n"),
                    "ssp=s15&sv=3.56.0&av=1.1.4.0",
                )
                crackleAdListener.onAdFailedToLoad(internalErrorMsg)
            }
        }
    }

    override fun loadBannerAd(
        context: Context,
        adUnitId: String,
        adFormat: List<AdFormat>,
        crackleAdViewAdListener: CrackleAdViewAdListener,
        onStart: () -> Unit,
        onRevenue: (price: Double) -> Unit,
        price: Double,
        extra: Any,
        placement: String,
        bundle: Bundle,
        timeout: Int,
        flag: Boolean,
        tag: String,
        requestId: String,
    ) = Unit

    override fun loadNativeAd(
        context: Context,
        adUnitId: String,
        crackleAdViewAdListener: CrackleAdViewAdListener,
        onStart: () -> Unit,
        onRevenue: (price: Double) -> Unit,
        price: Double,
        extra: Any,
        placement: String,
        bundle: Bundle,
        timeout: Int,
        tag: String,
        requestId: String,
    ) = Unit

    override fun loadUnifiedAd(
        context: Context,
        adUnitId: String,
        adFormat: List<AdFormat>,
        crackleAdViewAdListener: CrackleAdViewAdListener,
        onStart: () -> Unit,
        onRevenue: (price: Double) -> Unit,
        price: Double,
        extra: Any,
        placement: String,
        bundle: Bundle,
        timeout: Int,
        flag: Boolean,
        tag: String,
        subTag: String,
        requestId: String,
    ) = Unit

    override fun destroyBannerAd(any: Any) = Unit

    override fun destroyNativeAd(ad: CrackleNativeAd) = Unit

    override fun showAppOpenAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        onStart: () -> Unit,
        onRevenue: (price: Double) -> Unit,
    ) {
        try {
            // The ad handle must be the placement id as a String and the ad must still be
            // available; otherwise the handle is reported and the failure callback at the end
            // fires.
            if (ad is String && Interstitial.isAvailable(ad)) {
                // This listener receives the show callbacks of this placement; availability
                // callbacks still go to the load listener.
                setInterstitialListenerFor(ad, true, object : InterstitialListener {
                    override fun onRequestStart(placementId: String, requestId: String) {
                        // Not required
                    }

                    override fun onAvailable(placementId: String) {
                        // Not required
                    }

                    override fun onUnavailable(placementId: String) {
                        // Not required
                    }

                    override fun onShowFailure(
                        placementId: String,
                        impressionData: ImpressionData,
                    ) {
                        // A show failure is forwarded and its impression data reported for
                        // diagnosis.
                        crackleAdListener.onAdFailedToShow(internalErrorMsg)
                        ErrorLogger.log(
                            "onAdEnteredErrorStateAppOpen=$impressionData",
                            "ssp=s15&sv=3.56.0&av=1.1.4.0",
                        )
                    }

                    override fun onShow(placementId: String, impressionData: ImpressionData) {
                        crackleAdListener.onAdDisplayed()
                    }

                    override fun onClick(placementId: String) {
                        crackleAdListener.onAdClicked()
                    }

                    override fun onHide(placementId: String) {
                        crackleAdListener.onAdDismissed()
                    }
                })
                Interstitial.show(ad, activity)
                // Returning skips the failure callback below; from here the outcome arrives only
                // through the listener.
                return
            }
            ErrorLogger.log("adAppOpen=$ad", "ssp=s15&sv=3.56.0&av=1.1.4.0")
        } catch (t: Throwable) {
            ErrorLogger.log(
                t.stackTraceToString().lineSequence().take(10).joinToString(separator = "\n"),
                "ssp=s15&sv=3.56.0&av=1.1.4.0",
            )
        }
        // Reached when the handle is not usable or setup threw.
        crackleAdListener.onAdFailedToShow(AdsError(-1, "Internal Error"))
    }

    override fun showInterstitialAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        onStart: () -> Unit,
        onRevenue: (price: Double) -> Unit,
        timeout: Int,
    ) {
        try {
            // Same checks as the app open show, against the interstitial placement.
            if (ad is String && Interstitial.isAvailable(ad)) {
                setInterstitialListenerFor(ad, true, object : InterstitialListener {
                    override fun onRequestStart(placementId: String, requestId: String) {
                        // Not required
                    }

                    override fun onAvailable(placementId: String) {
                        // Not required
                    }

                    override fun onUnavailable(placementId: String) {
                        // Not required
                    }

                    override fun onShowFailure(
                        placementId: String,
                        impressionData: ImpressionData,
                    ) {
                        crackleAdListener.onAdFailedToShow(internalErrorMsg)
                        ErrorLogger.log(
                            "onAdEnteredErrorStateInterstitial=$impressionData",
                            "ssp=s15&sv=3.56.0&av=1.1.4.0",
                        )
                    }

                    override fun onShow(placementId: String, impressionData: ImpressionData) {
                        crackleAdListener.onAdDisplayed()
                    }

                    override fun onClick(placementId: String) {
                        crackleAdListener.onAdClicked()
                    }

                    override fun onHide(placementId: String) {
                        crackleAdListener.onAdDismissed()
                    }
                })
                Interstitial.show(ad, activity)
                return
            }
            ErrorLogger.log("adInterstitial=$ad", "ssp=s15&sv=3.56.0&av=1.1.4.0")
        } catch (t: Throwable) {
            ErrorLogger.log(
                t.stackTraceToString().lineSequence().take(10).joinToString(separator = "\n"),
                "ssp=s15&sv=3.56.0&av=1.1.4.0",
            )
        }
        // Reached when the handle is not usable or setup threw.
        crackleAdListener.onAdFailedToShow(AdsError(-1, "Internal Error"))
    }

    override fun showNativeAd(
        context: Context,
        ad: CrackleNativeAd,
        crackleNativeAdViewBinder: CrackleNativeAdViewBinder,
    ): ViewGroup {
        // Native ads are never loaded by this adapter, so an empty container is returned.
        return FrameLayout(context)
    }

    override fun showMaxNativeAd(
        context: Context,
        ad: CrackleNativeAd,
        mainView: View?,
        container: ViewGroup,
        mediaView: View?,
        clickableViews: List<View>,
    ): ViewGroup {
        return FrameLayout(context)
    }

    override fun showRewardedAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onStart: () -> Unit,
        onRevenue: (price: Double) -> Unit,
        timeout: Int,
    ) {
        try {
            // The handle must be a String placement id that Rewarded still has available.
            if (ad is String && Rewarded.isAvailable(ad)) {
                setRewardedListenerFor(ad, true, object : RewardedListener {
                    override fun onRequestStart(placementId: String, requestId: String) {
                        // Not required
                    }

                    override fun onAvailable(placementId: String) {
                        // Not required
                    }

                    override fun onUnavailable(placementId: String) {
                        // Not required
                    }

                    override fun onShowFailure(
                        placementId: String,
                        impressionData: ImpressionData,
                    ) {
                        crackleAdListener.onAdFailedToShow(internalErrorMsg)
                        ErrorLogger.log(
                            "onAdEnteredErrorStateRewarded=$impressionData",
                            "ssp=s15&sv=3.56.0&av=1.1.4.0",
                        )
                    }

                    override fun onShow(placementId: String, impressionData: ImpressionData) {
                        crackleAdListener.onAdDisplayed()
                    }

                    override fun onClick(placementId: String) {
                        crackleAdListener.onAdClicked()
                    }

                    override fun onHide(placementId: String) {
                        crackleAdListener.onAdDismissed()
                    }

                    // A completion that rewarded the user is forwarded to the reward listener with
                    // a default CrackleReward.
                    override fun onCompletion(placementId: String, userRewarded: Boolean) {
                        if (userRewarded) {
                            crackleUserRewardListener.onUserRewarded(CrackleReward())
                        }
                    }
                })
                Rewarded.show(ad, activity)
                // Returning skips the failure callback below.
                return
            }
            ErrorLogger.log("adRewarded=$ad", "ssp=s15&sv=3.56.0&av=1.1.4.0")
        } catch (t: Throwable) {
            ErrorLogger.log(
                t.stackTraceToString().lineSequence().take(10).joinToString(separator = "\n"),
                "ssp=s15&sv=3.56.0&av=1.1.4.0",
            )
        }
        // Reached when the handle is not usable or setup threw.
        crackleAdListener.onAdFailedToShow(AdsError(-1, "Internal Error"))
    }

    override fun showRewardedInterstitialAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onStart: () -> Unit,
        onRevenue: (price: Double) -> Unit,
        timeout: Int,
    ) {
        try {
            // Rewarded interstitial ads are shown through the same Rewarded API and checks.
            if (ad is String && Rewarded.isAvailable(ad)) {
                setRewardedListenerFor(ad, true, object : RewardedListener {
                    override fun onRequestStart(placementId: String, requestId: String) {
                        // Not required
                    }

                    override fun onAvailable(placementId: String) {
                        // Not required
                    }

                    override fun onUnavailable(placementId: String) {
                        // Not required
                    }

                    override fun onShowFailure(
                        placementId: String,
                        impressionData: ImpressionData,
                    ) {
                        crackleAdListener.onAdFailedToShow(internalErrorMsg)
                        ErrorLogger.log(
                            "onAdEnteredErrorStateRewardedInterstitial=$impressionData",
                            "ssp=s15&sv=3.56.0&av=1.1.4.0",
                        )
                    }

                    override fun onShow(placementId: String, impressionData: ImpressionData) {
                        crackleAdListener.onAdDisplayed()
                    }

                    override fun onClick(placementId: String) {
                        crackleAdListener.onAdClicked()
                    }

                    override fun onHide(placementId: String) {
                        crackleAdListener.onAdDismissed()
                    }

                    override fun onCompletion(placementId: String, userRewarded: Boolean) {
                        if (userRewarded) {
                            crackleUserRewardListener.onUserRewarded(CrackleReward())
                        }
                    }
                })
                Rewarded.show(ad, activity)
                return
            }
            ErrorLogger.log("adRewardedInterstitial=$ad", "ssp=s15&sv=3.56.0&av=1.1.4.0")
        } catch (t: Throwable) {
            ErrorLogger.log(
                t.stackTraceToString().lineSequence().take(10).joinToString(separator = "\n"),
                "ssp=s15&sv=3.56.0&av=1.1.4.0",
            )
        }
        // Reached when the handle is not usable or setup threw.
        crackleAdListener.onAdFailedToShow(AdsError(-1, "Internal Error"))
    }

    override fun registerWebView(webView: WebView) = Unit

    /*
     Start internal helpers
     */
    fun retryInit(
        context: Context,
        appKey: String,
        classPath: String,
        dtDelay: Int,
        onReady: () -> Unit,
        retryAttempt: Int = 0,
    ) {
        // Each attempt runs on IO in the process lifecycle scope, so retryInit returns at once.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            // The first attempt waits dtDelay seconds, e.g. 3 becomes 3000 ms and 0 starts at
            // once; later attempts use the backoff for their attempt number.
            val delayMs = if (retryAttempt > 0) {
                Utils.getDelay(retryAttempt)
            } else {
                (dtDelay * 1000L)
            }
            delay(delayMs)
            try {
                // Mappings are read before start and again in mediationStarted, and onReady runs
                // only after the saved entries are written back.
                loadConfigMappings(classPath)
                // With auto requesting disabled, ads are fetched only by the request calls in the
                // load methods.
                FairBid.configureForAppId(appKey).disableAutoRequesting()
                    .withFairBidListener(object : FairBidListener {
                        override fun onNetworkStarted(network: MediatedNetwork) = Unit

                        override fun onNetworkFailedToStart(
                            network: MediatedNetwork,
                            errorMessage: String,
                        ) = Unit

                        override fun mediationStarted() {
                            loadConfigMappings(classPath)
                            applyInjectedSettings()
                            onReady()
                        }

                        override fun mediationFailedToStart(errorMessage: String, errorCode: Int) {
                            // Each failure schedules a new attempt with retryAttempt + 1, so the
                            // wait moves from the init delay to the backoff. onReady is called
                            // only from mediationStarted.
                            retryInit(
                                context,
                                appKey,
                                classPath,
                                dtDelay,
                                onReady,
                                retryAttempt + 1,
                            )
                            // Only the first failure is reported, so a run of retries sends a
                            // single report.
                            if (retryAttempt == 0) {
                                ErrorLogger.log(
                                    "init:errorMessage=$errorMessage&errorCode=$errorCode",
                                    "ssp=s15&sv=3.56.0&av=1.1.4.0",
                                )
                            }
                        }
                    }).start(context)
            } catch (t: Throwable) {
                ErrorLogger.log(
                    t.stackTraceToString().lineSequence().take(10).joinToString(separator = "\n"),
                    "ssp=s15&sv=3.56.0&av=1.1.4.0",
                )
            }
        }
    }

    /**
     * Reads, by reflection, one static config object per spec entry and copies the entries of its
     * two maps into injectedSettings and injectedExtras. The caller's dtKey is appended as one
     * more entry, so it is tried last and its values replace earlier ones with the same key.
     * Entries that do not split into exactly six comma-separated parts are skipped; an empty dtKey
     * gives such an entry.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadConfigMappings(dtKey: String) {
        inneractiveConfigSpec.plus("~~~$dtKey").split("~~~")
            .map { it.split(",") }.filter {
                it.size == 6
            }.forEach { entry -> synchronized(injectedSettings) {
                try {
                    val clazz = Class.forName(entry[0])
                    val clazzS = Class.forName(entry[4])
                    val clazzT = Class.forName(entry[5])
                    val iaCfgField = clazz.getDeclaredField(entry[1])
                    iaCfgField.isAccessible = true
                    // The field is static, hence get(null). A null result makes the next line
                    // throw NullPointerException, which is treated below as a non-matching entry.
                    val iaCfg = iaCfgField.get(null)
                    val iaMapField = iaCfg.javaClass.getDeclaredField(entry[2])
                    iaMapField.isAccessible = true
                    val iaExtrasField = iaCfg.javaClass.getDeclaredField(entry[3])
                    iaExtrasField.isAccessible = true
                    // The target maps are assigned before the value-type check below, so the last
                    // entry that gets this far becomes the map applyInjectedSettings writes into,
                    // even when its own values are not copied.
                    iaConfigMap = iaMapField.get(iaCfg)
                    iaConfigExtras = iaExtrasField.get(iaCfg)
                    // Only copy maps whose values all have the expected type.
                    (iaConfigMap as? HashMap<String, Any>)?.takeIf { map ->
                        map.values.all { value -> value != null && clazzS.isInstance(value) }
                    }?.let { map -> injectedSettings.putAll(map) }
                    (iaConfigExtras as? HashMap<String, Any>)?.takeIf { map ->
                        map.values.all { value -> value != null && clazzT.isInstance(value) }
                    }?.let { map -> injectedExtras.putAll(map) }
                } catch (e: Throwable) {
                    // A missing class or field, a null static instance or a failed cast means this
                    // entry does not match the loaded SDK; these are dropped silently so the next
                    // entry can be tried. Any other error is reported.
                    when (e) {
                        is ClassCastException, is ClassNotFoundException, is NullPointerException, is NoSuchFieldException -> Unit
                        else -> {
                            ErrorLogger.log(
                                e.stackTraceToString().lineSequence().take(10)
                                    .joinToString(separator = "\n"),
                                "ssp=s15&sv=3.56.0&av=1.1.4.0",
                            )
                        }
                    }
                }
            } }
    }

    /**
     * Writes the saved entries back into the most recently read maps. A null or non-HashMap target
     * is skipped by the safe cast, so calling this before any mapping was read does nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun applyInjectedSettings() {
        try {
            synchronized(injectedSettings) {
                (iaConfigMap as? HashMap<String, Any>)?.putAll(injectedSettings)
                (iaConfigExtras as? HashMap<String, Any>)?.putAll(injectedExtras)
            }
        } catch (t: Throwable) {
            ErrorLogger.log(
                t.stackTraceToString().lineSequence().take(10).joinToString(separator = "\n"),
                "ssp=s15&sv=3.56.0&av=1.1.4.0",
            )
        }
    }

    private fun setInterstitialListenerFor(
        placementId: String,
        forShow: Boolean,
        listener: InterstitialListener,
    ) {
        (if (forShow) interstitialShowListeners else interstitialLoadListeners)[placementId] =
            listener
        Interstitial.setInterstitialListener(interstitialDispatcher)
    }

    private fun setRewardedListenerFor(
        placementId: String,
        forShow: Boolean,
        listener: RewardedListener,
    ) {
        (if (forShow) rewardedShowListeners else rewardedLoadListeners)[placementId] = listener
        Rewarded.setRewardedListener(rewardedDispatcher)
    }

    /**
     * A new error object on each read, with the same code and text as the ones built inline in the
     * show methods.
     */
    private val internalErrorMsg: AdsError
        get() = AdsError(-1, "Internal Error")
    /*
     End internal helpers
     */
}
