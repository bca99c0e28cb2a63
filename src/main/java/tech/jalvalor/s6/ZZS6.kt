package tech.jalvalor.s6

import tech.jalvalor.adapter6.AppOpenAdLoadListener
import tech.jalvalor.adapter6.BannerAdLoadListener
import tech.jalvalor.adapter6.InterstitialAdLoadListener
import tech.jalvalor.adapter6.RewardedAdLoadListener
import tech.jalvalor.adapter6.RewardedInterstitialAdLoadListener
import kotlin.jvm.internal.Ref
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ProcessLifecycleOwner

import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerAdapter
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController
import com.fyber.inneractive.sdk.external.InneractiveUnitController
import com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener

import kotlin.math.pow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.CrackleReward
import tech.jalvalor.core_sdk.ads.nativeads.CrackleNativeAd
import tech.jalvalor.core_sdk.ads.nativeads.CrackleNativeAdViewBinder
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.CrackleInAppListener
import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.core_sdk.core.SspInitParams
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener
import tech.jalvalor.core_sdk.ssp.SSP

class ZZS6 : SSP {

    override val name: String get() = "6"
    override val isInterstitialSupported: Boolean get() = true
    override val isRewardedSupported: Boolean get() = true
    override val isNativeAdSupported: Boolean get() = false
    override val isCachingSupported: Boolean get() = true
    override val isAppOpenSupported: Boolean get() = true
    override val isRewardedInterstitialSupported: Boolean get() = true
    override val isBidSupported: Boolean get() = false
    override val isDefaultAdUnitExists: Boolean get() = false

    override fun canSetFloorPrice(): Boolean = true

    override fun isBannerAdSupported(adFormat: AdFormat): Boolean {
        return adFormat is AdFormat.B || adFormat is AdFormat.U || adFormat is AdFormat.LB ||
                adFormat is AdFormat.LU || adFormat is AdFormat.RB || adFormat is AdFormat.RU ||
                adFormat is AdFormat.LeB || adFormat is AdFormat.LeU
    }

    internal fun retryInitialization(
        context: Context,
        appKey: String,
        classPath: String,
        dtDelay: Int,
        completionListener: () -> Unit,
        retryAttempt: Int = 0
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            // Waits 2^retryAttempt seconds before each attempt. Attempt 0 waits 1 s, 1 waits 2 s,
            // and 3 waits 8 s.
            delay((2.0.pow(retryAttempt) * 1000).toLong())
            try {
                // Any status other than SUCCESSFULLY starts another attempt with a doubled delay,
                // and this repeats for as long as that status comes back. If initialize throws,
                // the error is reported, no further attempt is made and completionListener is not
                // called.
                InneractiveAdManager.initialize(context, appKey) { status ->
                    if (status == OnFyberMarketplaceInitializedListener.FyberInitStatus.SUCCESSFULLY) {
                        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                            // On success it waits dtDelay seconds, then reads the config maps, and
                            // only then reports completion. Callers therefore see completion only
                            // after pendingFirstMap and pendingSecondMap have been filled.
                            delay(dtDelay * 1000L)
                            applyConfigMappings(classPath)
                            // The completion callback is switched to the main thread, because the
                            // surrounding work runs on Dispatchers.IO.
                            withContext(Dispatchers.Main) { completionListener() }
                        }
                    } else {
                        // The retry reuses the same arguments, so the dtDelay and classPath given
                        // at init carry through every attempt.
                        retryInitialization(context, appKey, classPath, dtDelay, completionListener, retryAttempt + 1)
                    }
                }
            } catch (e: Throwable) {
                // Only the first 10 lines of the stack trace are sent, and the same source tag is
                // used as everywhere else in this class.
                ErrorLogger.log(
                    e.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                    "ssp=s6&sv=8.3.7&av=0.0.37"
                )
            }
        }
    }

    override fun init(
        context: Context,
        appKey: String,
        classPath: String,
        crackleInitializationInfo: SspInitParams,
        completionListener: () -> Unit
    ) {
        try {
            // With an empty appKey nothing is initialized and completionListener is never invoked.
            if (appKey.isNotEmpty()) {
                // Video is muted exactly when crackleInitializationInfo.d is zero. Any other
                // value, including a negative one, leaves sound on.
                InneractiveAdManager.setMuteVideo(crackleInitializationInfo.volume.toFloat() == 0f)
                // The value e is passed as dtDelay, which is whole seconds waited after a
                // successful init.
                retryInitialization(context, appKey, classPath, crackleInitializationInfo.initDelay, completionListener)
            }
        } catch (e: Throwable) {
            ErrorLogger.log(
                e.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s6&sv=8.3.7&av=0.0.37"
            )
        }
    }

    /**
     * This does nothing, and isBidSupported is false.
     */
    override fun getBid(
        context: Context,
        adUnitId: String,
        adFormat: AdFormat,
        floorPrice: Double,
        isAlreadyBid: Boolean,
        useBanner: Boolean,
        key: String,
        crackleInAppListener: CrackleInAppListener
    ) {
    }

    override fun loadBannerAd(
        context: Context,
        adUnitId: String,
        adFormat: List<AdFormat>,
        crackleAdViewAdListener: CrackleAdViewAdListener,
        onFinished: () -> Unit,
        showTime: (Double) -> Unit,
        basePrice: Double,
        extra: Any,
        info: String,
        bundle: Bundle,
        index: Int,
        useBanner: Boolean,
        key: String,
        bid: String
    ) {
        // useBanner overrides the requested format with AdFormat.B, which gives the fixed 320x50
        // size. Otherwise the first listed format is used. An empty list throws here, in the
        // caller, before any coroutine starts.
        loadBannerInternal(
            context, adUnitId, if (useBanner) AdFormat.B() else adFormat[0], crackleAdViewAdListener,
            onFinished, showTime, basePrice, index, key, bid
        )
    }

    override fun loadUnifiedAd(
        context: Context,
        adUnitId: String,
        adFormat: List<AdFormat>,
        crackleAdViewAdListener: CrackleAdViewAdListener,
        onFinished: () -> Unit,
        showTime: (Double) -> Unit,
        basePrice: Double,
        extra: Any,
        info: String,
        bundle: Bundle,
        index: Int,
        useBanner: Boolean,
        key: String,
        tag: String,
        bid: String
    ) {
        // This is the same as loadBannerAd, except that useBanner forces AdFormat.U.
        loadBannerInternal(
            context, adUnitId, if (useBanner) AdFormat.U() else adFormat[0], crackleAdViewAdListener,
            onFinished, showTime, basePrice, index, key, bid
        )
    }

    /**
     * This is the shared banner and unified load. It runs on Dispatchers.IO, and every failure,
     * whether thrown or returned by the SDK, ends in onAdFailedToLoad with the internal error.
     */
    private fun loadBannerInternal(
        context: Context, adUnitId: String, adFormat: AdFormat,
        listener: CrackleAdViewAdListener, onFinished: () -> Unit, showTime: (Double) -> Unit,
        basePrice: Double, index: Int, key: String, bid: String
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Saved config entries are written back into the SDK's maps before the spot is
                // created, so every request sees them. Until init has read the maps, this does
                // nothing.
                mergePendingMaps()
                // The bid string is parsed only at impression time. A non-numeric or empty bid
                // reports -1.0.
                var basePrice1 = bid
                val spot = InneractiveAdSpotManager.get().createSpot()
                val controller = InneractiveAdViewUnitController()
                spot.addUnitController(controller)
                controller.setEventsListener(object : InneractiveAdViewEventsListenerAdapter() {
                    override fun onAdImpression(adSpot: InneractiveAdSpot) {
                        super.onAdImpression(adSpot)
                        showTime(basePrice1.toDoubleOrNull() ?: -1.0)
                    }

                    override fun onAdClicked(adSpot: InneractiveAdSpot) {
                        super.onAdClicked(adSpot)
                        listener.onAdClicked()
                    }
                })

                spot.setRequestListener(BannerAdLoadListener(Ref.ObjectRef<String>().also { it.element = key }, context, controller, basePrice, this@ZZS6, adFormat, spot, index, key, listener))

                spot.requestAd(InneractiveAdRequest(adUnitId))
            } catch (e: Throwable) {
                ErrorLogger.log(
                    e.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                    "ssp=s6&sv=8.3.7&av=0.0.37"
                )
                listener.onAdFailedToLoad(createInternalError())
            }
        }
    }

    /**
     * This is the full-screen load shared in shape by the interstitial, rewarded and
     * rewarded-interstitial loads. The video content controller is attached before the unit
     * controller is added to the spot.
     */
    override fun loadAppOpenAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        onFinished: () -> Unit,
        showTime: (Double) -> Unit,
        basePrice: Double,
        extra: Any,
        info: String,
        bundle: Bundle,
        index: Int,
        key: String
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                mergePendingMaps()
                val spot = InneractiveAdSpotManager.get().createSpot()
                val controller = InneractiveFullscreenUnitController()
                controller.addContentController(InneractiveFullscreenVideoContentController())
                spot.addUnitController(controller)
                val adRequest = InneractiveAdRequest(adUnitId)
                spot.setRequestListener(AppOpenAdLoadListener(basePrice, context, this@ZZS6, spot, index, key, crackleAdListener))
                spot.requestAd(adRequest)
            } catch (e: Throwable) {
                ErrorLogger.log(
                    e.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                    "ssp=s6&sv=8.3.7&av=0.0.37"
                )
                crackleAdListener.onAdFailedToLoad(createInternalError())
            }
        }
    }

    /**
     * The show proceeds only for a ready InneractiveAdSpot. Any other object, a spot that is not
     * ready, or a thrown exception all end in onAdFailedToShow.
     */
    override fun showAppOpenAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        onFinished: () -> Unit,
        showTime: (Double) -> Unit
    ) {
        try {
            if (ad is InneractiveAdSpot && ad.isReady) {
                // The cast holds for spots built by the load methods above. Any other unit
                // controller throws ClassCastException, which is caught and reported as a show
                // failure.
                val ac = ad.selectedUnitController as InneractiveFullscreenUnitController
                // The events listener is set before show so the impression, dismiss and click
                // callbacks are not missed.
                ac.setEventsListener(object : InneractiveFullscreenAdEventsListener {
                    override fun onAdEnteredErrorState(
                        adSpot: InneractiveAdSpot?,
                        error: InneractiveUnitController.AdDisplayError?
                    ) {
                        crackleAdListener.onAdFailedToShow(AdsError(-1, "Internal Error"))
                    }

                    override fun onAdImpression(adSpot: InneractiveAdSpot?) {
                        // The full-screen impression reports -1.0, since no price is tracked for
                        // these formats.
                        showTime.invoke(-1.0)
                    }

                    override fun onAdDismissed(adSpot: InneractiveAdSpot?) { onFinished() }
                    override fun onAdClicked(adSpot: InneractiveAdSpot?) { crackleAdListener.onAdClicked() }
                    override fun onAdWillOpenExternalApp(adSpot: InneractiveAdSpot?) {}
                    override fun onAdWillCloseInternalBrowser(adSpot: InneractiveAdSpot?) {}
                })
                ac.show(activity)
                // onAdDisplayed is posted DISPLAY_DELAY_MS (200 ms) after show, whatever the SDK
                // reports. It can therefore arrive before or after onAdImpression, and even if the
                // ad later enters an error state.
                Handler(Looper.getMainLooper()).postDelayed({ notifyAppOpenDisplayed(crackleAdListener) }, DISPLAY_DELAY_MS)
                return
            }
            // The rejected object's string form is reported before the failure callback.
            ErrorLogger.log("adAppOpen=$ad", "ssp=s6&sv=8.3.7&av=0.0.37")
        } catch (e: Throwable) {
            ErrorLogger.log(
                e.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s6&sv=8.3.7&av=0.0.37"
            )
        }
        // This is reached after a report for both a rejected ad and a caught exception. A
        // successful show returns earlier.
        crackleAdListener.onAdFailedToShow(AdsError(-1, "Internal Error"))
    }

    override fun loadInterstitialAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        onFinished: () -> Unit,
        showTime: (Double) -> Unit,
        basePrice: Double,
        extra: Any,
        info: String,
        bundle: Bundle,
        index: Int,
        tag: String,
        key: String
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                mergePendingMaps()
                val spot = InneractiveAdSpotManager.get().createSpot()
                val controller = InneractiveFullscreenUnitController()
                controller.addContentController(InneractiveFullscreenVideoContentController())
                spot.addUnitController(controller)
                val adRequest = InneractiveAdRequest(adUnitId)
                spot.setRequestListener(InterstitialAdLoadListener(basePrice, context, this@ZZS6, spot, index, key, crackleAdListener))
                spot.requestAd(adRequest)
            } catch (e: Throwable) {
                ErrorLogger.log(
                    e.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                    "ssp=s6&sv=8.3.7&av=0.0.37"
                )
                crackleAdListener.onAdFailedToLoad(createInternalError())
            }
        }
    }

    override fun showInterstitialAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        onFinished: () -> Unit,
        showTime: (Double) -> Unit,
        tag: Int
    ) {
        try {
            // The same ready-spot check as for app open applies here. Anything else falls through
            // to onAdFailedToShow.
            if (ad is InneractiveAdSpot && ad.isReady) {
                (ad.selectedUnitController as InneractiveFullscreenUnitController).setEventsListener(object : InneractiveFullscreenAdEventsListener {
                    override fun onAdEnteredErrorState(
                        adSpot: InneractiveAdSpot?,
                        error: InneractiveUnitController.AdDisplayError?
                    ) {
                        crackleAdListener.onAdFailedToShow(AdsError(-1, "Internal Error"))
                    }

                    override fun onAdImpression(adSpot: InneractiveAdSpot?) {
                        showTime.invoke(-1.0)
                    }

                    override fun onAdDismissed(adSpot: InneractiveAdSpot?) { onFinished() }
                    override fun onAdWillCloseInternalBrowser(adSpot: InneractiveAdSpot?) {}
                    override fun onAdClicked(adSpot: InneractiveAdSpot?) { crackleAdListener.onAdClicked() }
                    override fun onAdWillOpenExternalApp(adSpot: InneractiveAdSpot?) {}
                })
                (ad.selectedUnitController as InneractiveFullscreenUnitController).show(activity)
                // onAdDisplayed is sent 200 ms after show and is not tied to the SDK's own
                // impression callback.
                Handler(Looper.getMainLooper()).postDelayed(
                    { notifyInterstitialDisplayed(crackleAdListener) },
                    DISPLAY_DELAY_MS
                )
                return
            }
            ErrorLogger.log("adInterstitial=$ad", "ssp=s6&sv=8.3.7&av=0.0.37")
        } catch (e: Throwable) {
            ErrorLogger.log(
                e.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s6&sv=8.3.7&av=0.0.37"
            )
        }
        crackleAdListener.onAdFailedToShow(AdsError(-1, "Internal Error"))
    }

    /**
     * This returns an empty FrameLayout, and isNativeAdSupported is false.
     */
    override fun showMaxNativeAd(
        context: Context,
        ad: CrackleNativeAd,
        mainView: View?,
        container: ViewGroup,
        mediaView: View?,
        clickableViews: List<View>
    ): ViewGroup {
        return FrameLayout(context)
    }

    override fun showNativeAd(
        context: Context, ad: CrackleNativeAd, crackleNativeAdViewBinder: CrackleNativeAdViewBinder
    ): ViewGroup {
        return FrameLayout(context)
    }

    /**
     * The spot is destroyed on an IO coroutine. Objects that are not an InneractiveAdSpot are
     * ignored without error.
     */
    override fun destroyBannerAd(any: Any) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            (any as? InneractiveAdSpot)?.destroy()
        }
    }

    override fun destroyNativeAd(ad: CrackleNativeAd) {}

    override fun registerWebView(webView: WebView) {}

    /**
     * This does nothing, so neither the listener nor onFinished is ever called.
     */
    override fun loadNativeAd(
        context: Context,
        adUnitId: String,
        crackleAdViewAdListener: CrackleAdViewAdListener,
        onFinished: () -> Unit,
        showTime: (Double) -> Unit,
        basePrice: Double,
        extra: Any,
        info: String,
        bundle: Bundle,
        index: Int,
        key: String,
        bid: String
    ) {}

    override fun loadRewardedAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onFinished: () -> Unit,
        showTime: (Double) -> Unit,
        basePrice: Double,
        extra: Any,
        info: String,
        bundle: Bundle,
        index: Int,
        tag: String,
        key: String
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                mergePendingMaps()
                val spot = InneractiveAdSpotManager.get().createSpot()
                val controller = InneractiveFullscreenUnitController()
                controller.addContentController(InneractiveFullscreenVideoContentController())
                spot.addUnitController(controller)
                val adRequest = InneractiveAdRequest(adUnitId)
                spot.setRequestListener(RewardedAdLoadListener(basePrice, context, this@ZZS6, spot, index, key, crackleAdListener))
                spot.requestAd(adRequest)
            } catch (e: Throwable) {
                ErrorLogger.log(
                    e.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                    "ssp=s6&sv=8.3.7&av=0.0.37"
                )
                crackleAdListener.onAdFailedToLoad(createInternalError())
            }
        }
    }

    override fun showRewardedAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onFinished: () -> Unit,
        showTime: (Double) -> Unit,
        tag: Int
    ) {
        try {
            // The same ready-spot check and controller cast are used as for the interstitial.
            if (ad is InneractiveAdSpot && ad.isReady) {
                (ad.selectedUnitController as InneractiveFullscreenUnitController).setEventsListener(object : InneractiveFullscreenAdEventsListener {
                    override fun onAdEnteredErrorState(
                        adSpot: InneractiveAdSpot?,
                        error: InneractiveUnitController.AdDisplayError?
                    ) {
                        crackleAdListener.onAdFailedToShow(AdsError(-1, "Internal Error"))
                    }

                    override fun onAdImpression(adSpot: InneractiveAdSpot?) {
                        showTime.invoke(-1.0)
                    }

                    override fun onAdDismissed(adSpot: InneractiveAdSpot?) { onFinished() }
                    override fun onAdClicked(adSpot: InneractiveAdSpot?) { crackleAdListener.onAdClicked() }
                    override fun onAdWillOpenExternalApp(adSpot: InneractiveAdSpot?) {}
                    override fun onAdWillCloseInternalBrowser(adSpot: InneractiveAdSpot?) {}
                })
                (ad.selectedUnitController as InneractiveFullscreenUnitController).setRewardedListener { spot ->
                    notifyUserRewarded(crackleUserRewardListener, spot)
                }
                (ad.selectedUnitController as InneractiveFullscreenUnitController).show(activity)
                // onAdDisplayed is posted 200 ms after show. The reward callback comes separately,
                // through setRewardedListener.
                Handler(Looper.getMainLooper()).postDelayed(
                    { notifyRewardedDisplayed(crackleAdListener) },
                    DISPLAY_DELAY_MS
                )
                return
            }
            ErrorLogger.log("adRewarded=$ad", "ssp=s6&sv=8.3.7&av=0.0.37")
        } catch (e: Throwable) {
            ErrorLogger.log(
                e.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s6&sv=8.3.7&av=0.0.37"
            )
        }
        crackleAdListener.onAdFailedToShow(AdsError(-1, "Internal Error"))
    }

    override fun loadRewardedInterstitialAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onFinished: () -> Unit,
        showTime: (Double) -> Unit,
        basePrice: Double,
        extra: Any,
        info: String,
        bundle: Bundle,
        index: Int,
        tag: String,
        key: String
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                mergePendingMaps()
                val spot = InneractiveAdSpotManager.get().createSpot()
                val controller = InneractiveFullscreenUnitController()
                controller.addContentController(InneractiveFullscreenVideoContentController())
                spot.addUnitController(controller)
                val adRequest = InneractiveAdRequest(adUnitId)
                spot.setRequestListener(RewardedInterstitialAdLoadListener(basePrice, context, this@ZZS6, spot, index, key, crackleAdListener))
                spot.requestAd(adRequest)
            } catch (e: Throwable) {
                ErrorLogger.log(
                    e.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                    "ssp=s6&sv=8.3.7&av=0.0.37"
                )
                crackleAdListener.onAdFailedToLoad(createInternalError())
            }
        }
    }

    override fun showRewardedInterstitialAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onFinished: () -> Unit,
        showTime: (Double) -> Unit,
        tag: Int
    ) {
        try {
            // The rewarded interstitial follows the rewarded flow but uses its own notify helpers.
            if (ad is InneractiveAdSpot && ad.isReady) {
                (ad.selectedUnitController as InneractiveFullscreenUnitController).setEventsListener(object : InneractiveFullscreenAdEventsListener {
                    override fun onAdEnteredErrorState(
                        adSpot: InneractiveAdSpot?,
                        error: InneractiveUnitController.AdDisplayError?
                    ) {
                        crackleAdListener.onAdFailedToShow(AdsError(-1, "Internal Error"))
                    }

                    override fun onAdImpression(adSpot: InneractiveAdSpot?) {
                        showTime.invoke(-1.0)
                    }

                    override fun onAdDismissed(adSpot: InneractiveAdSpot?) { onFinished() }
                    override fun onAdClicked(adSpot: InneractiveAdSpot?) { crackleAdListener.onAdClicked() }
                    override fun onAdWillOpenExternalApp(adSpot: InneractiveAdSpot?) {}
                    override fun onAdWillCloseInternalBrowser(adSpot: InneractiveAdSpot?) {}
                })
                (ad.selectedUnitController as InneractiveFullscreenUnitController).setRewardedListener { spot ->
                    notifyRewardedInterstitialReward(crackleUserRewardListener, spot)
                }
                (ad.selectedUnitController as InneractiveFullscreenUnitController).show(activity)
                Handler(Looper.getMainLooper()).postDelayed(
                    { notifyRewardedInterstitialDisplayed(crackleAdListener) },
                    DISPLAY_DELAY_MS
                )
                return
            }
            ErrorLogger.log("adRewardedInterstitial=$ad", "ssp=s6&sv=8.3.7&av=0.0.37")
        } catch (e: Throwable) {
            ErrorLogger.log(
                e.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s6&sv=8.3.7&av=0.0.37"
            )
        }
        crackleAdListener.onAdFailedToShow(AdsError(-1, "Internal Error"))
    }

    /**
     * All load failures share code -1 with "Internal Error", so SDK error codes are never passed
     * on.
     */
    private fun createInternalError(): AdsError = AdsError(-1, "Internal Error")

    /**
     * Divides by screen density. At density 2.0, 300 px becomes 150 dp.
     */
    fun pxToDp(context: Context, px: Int): Float {
        return px / context.resources.displayMetrics.density
    }

    // Writes the saved config entries back into the SDK's live config maps before each request.
    internal fun mergePendingMaps() {
        // The live maps are reached only through the last references found by applyConfigMappings.
        // If either one is null or not a HashMap, that map is skipped.
        try {
            synchronized(pendingFirstMap) {
                (firstConfigMap as? HashMap<String, Any>)?.putAll(pendingFirstMap)
                (secondConfigMap as? HashMap<String, Any>)?.putAll(pendingSecondMap)
            }
        } catch (e: Throwable) {
            ErrorLogger.log(
                e.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s6&sv=8.3.7&av=0.0.37"
            )
        }
    }

    // Each entry is "holderClass,instanceField,firstMapField,secondMapField,firstValueClass,secondValueClass";
    // the two maps are read by reflection and their entries saved when all values have the expected class.
    internal fun applyConfigMappings(dtKey: String) {
        (CONFIG_MAPPINGS + "~~~" + dtKey).split("~~~").map { it.split(",") }
            .filter { it.size == 6 }.forEach { mappings -> synchronized(pendingFirstMap) {
                try {
                    // The class lookups come first, so an entry naming a missing class is skipped
                    // before firstConfigMap and secondConfigMap are touched.
                    val configSourceClass = Class.forName(mappings[0])
                    val firstSourceClass = Class.forName(mappings[4])
                    val secondSourceClass = Class.forName(mappings[5])
                    val instanceField = configSourceClass.getDeclaredField(mappings[1])
                    instanceField.isAccessible = true
                    // The holder field is static and is read with a null receiver. A null value
                    // skips the entry.
                    val instance = instanceField.get(null) ?: return@forEach
                    val firstField = instance.javaClass.getDeclaredField(mappings[2])
                        .apply { isAccessible = true }
                    val secondField = instance.javaClass.getDeclaredField(mappings[3])
                        .apply { isAccessible = true }
                    // Each entry that resolves overwrites these references, so the last resolving
                    // entry decides which maps mergePendingMaps writes into.
                    firstConfigMap = firstField.get(instance)
                    secondConfigMap = secondField.get(instance)
                    var firstMap = firstConfigMap as? HashMap<*, *>
                    // A map is saved only when every value is non-null and an instance of its
                    // expected class. An empty map passes this check and adds nothing.
                    if (firstMap != null && !firstMap.values.all {
                            it != null && firstSourceClass.isInstance(it)
                        }) firstMap = null
                    var secondMap = secondConfigMap as? HashMap<*, *>
                    if (secondMap != null && !secondMap.values.all {
                            it != null && secondSourceClass.isInstance(it)
                        }) secondMap = null
                    // Entries are only ever added. A key seen again overwrites its earlier value,
                    // and the maps are never cleared in this class.
                    if (firstMap != null) pendingFirstMap.putAll(firstMap as Map<String, Any>)
                    if (secondMap != null) pendingSecondMap.putAll(secondMap as Map<String, Any>)
                } catch (e: Throwable) {
                    // Lookup and cast failures are expected when an entry does not match, so they
                    // are skipped silently. Any other error is reported.
                    when (e) {
                        is ClassCastException, is ClassNotFoundException,
                        is NullPointerException, is NoSuchFieldException -> {}
                        else -> ErrorLogger.log(
                            e.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                            "ssp=s6&sv=8.3.7&av=0.0.37"
                        )
                    }
                }
            } }
    }

    companion object {
        /**
         * This is the delay, in milliseconds, between show and onAdDisplayed for all full-screen
         * formats.
         */
        private const val DISPLAY_DELAY_MS = 200L
        /**
         * The entries are separated by "~~~", and each entry is six comma-separated names in the
         * order applyConfigMappings reads them. The classPath given at init is added as one more
         * entry, and it is ignored unless it also has exactly six parts.
         */
        private const val CONFIG_MAPPINGS = "com.fyber.inneractive.sdk.config.IAConfigManager,O,a,b,com.fyber.inneractive.sdk.config.Q,com.fyber.inneractive.sdk.config.S~~~com.fyber.inneractive.sdk.config.IAConfigManager,N,a,b,com.fyber.inneractive.sdk.config.Q,com.fyber.inneractive.sdk.config.S~~~com.fyber.inneractive.sdk.config.IAConfigManager,O,a,b,com.fyber.inneractive.sdk.config.S,com.fyber.inneractive.sdk.config.T~~~com.fyber.inneractive.sdk.config.IAConfigManager,L,a,b,com.fyber.inneractive.sdk.config.d0,com.fyber.inneractive.sdk.config.e0~~~com.fyber.inneractive.sdk.config.IAConfigManager,M,a,b,com.fyber.inneractive.sdk.config.d0,com.fyber.inneractive.sdk.config.e0"
        /**
         * These hold the last map objects read by reflection, and are shared by every instance
         * through the companion.
         */
        private var firstConfigMap: Any? = null
        private var secondConfigMap: Any? = null
        /**
         * This single shared adapter instance is visible within the module.
         */
        internal val instance = ZZS6()
        /**
         * Saved entries build up across init calls and are replayed before every load.
         */
        private val pendingFirstMap = HashMap<String, Any>()
        private val pendingSecondMap = HashMap<String, Any>()

        /**
         * The reward is an empty CrackleReward, and the spot argument is not used.
         */
        private fun notifyUserRewarded(listener: CrackleUserRewardListener, adSpot: InneractiveAdSpot?) { listener.onUserRewarded(CrackleReward()) }
        private fun notifyInterstitialDisplayed(listener: CrackleAdListener) { listener.onAdDisplayed() }
        private fun notifyRewardedDisplayed(listener: CrackleAdListener) { listener.onAdDisplayed() }
        private fun notifyRewardedInterstitialDisplayed(listener: CrackleAdListener) { listener.onAdDisplayed() }
        private fun notifyAppOpenDisplayed(listener: CrackleAdListener) { listener.onAdDisplayed() }
        private fun notifyRewardedInterstitialReward(listener: CrackleUserRewardListener, adSpot: InneractiveAdSpot?) { listener.onUserRewarded(CrackleReward()) }
    }
}
