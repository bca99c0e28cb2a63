/*
 * Adapts the MBridge SDK to the SSP interface, for bidding and for app-open ads. init stores the
 * ready callback and starts initCoroutine. retryInit starts the SDK, retries when start-up fails,
 * and calls the stored callback on the main thread after a set delay. getBid lets only one bid per
 * format run at a time by keeping the format id in pendingBids until endRequest removes it.
 * App-open loads and banner destruction go to coroutines in adapter5, which also fix the shape of
 * the cached app-open ad that showAppOpenAd reads. Constants.isAppOpenAdCalled is set when an
 * app-open load starts and cleared when the show ends or fails.
 */
package tech.jalvalor.s5

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBSplashHandler
import com.mbridge.msdk.out.MBSplashShowListener
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.mbridge.msdk.out.SDKInitStatusListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.jalvalor.adapter5.Constants
import tech.jalvalor.adapter5.destroyBannerAdCoroutine
import tech.jalvalor.adapter5.getBidCoroutine
import tech.jalvalor.adapter5.initCoroutine
import tech.jalvalor.adapter5.loadAppOpenAdCoroutine
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.ads.nativeads.CrackleNativeAd
import tech.jalvalor.core_sdk.ads.nativeads.CrackleNativeAdViewBinder
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.CrackleInAppListener
import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.core_sdk.core.SspInitParams
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener
import tech.jalvalor.core_sdk.ssp.SSP
import tech.jalvalor.s5.StackTraceKt.stackTraceLines

/**
 * SSP "5": Mintegral (MBridge), a bidder. Its ad units hold the placement and unit ids as
 * "placement~unit" (adapter5): bids for the banner sizes and app-open ads loaded from a bid token.
 * The other formats are not served by this adapter; a load of one answers the internal error.
 */
class ZZS5 : SSP {
    override val name: String = "5"
    /**
     * App-open is the only full-screen format this adapter serves; it takes part in bidding and
     * caches its loads.
     */
    override val isInterstitialSupported: Boolean = false
    override val isRewardedSupported: Boolean = false
    override val isRewardedInterstitialSupported: Boolean = false
    override val isAppOpenSupported: Boolean = true
    override val isNativeAdSupported: Boolean = false
    override val isCachingSupported: Boolean = true
    override val isBidSupported: Boolean = true
    override val isDefaultAdUnitExists: Boolean = false

    /**
     * The floor price is passed on, both to getBidCoroutine and to loadAppOpenAdCoroutine.
     */
    override fun canSetFloorPrice(): Boolean = true

    /**
     * Returns false for every format.
     */
    override fun isBannerAdSupported(adFormat: AdFormat): Boolean = false

    /**
     * A single shared error value, code -1, used to answer every format this adapter does not
     * serve and every failed app-open show.
     */
    internal val internalErrorMsg = AdsError(-1, "Internal Error")

    /** Called once the network has started (set by init). */
    private var onInitialized: () -> Unit = {}

    /** The formats whose bid request is under way: one at a time per format. */
    private val pendingBids = HashSet<String>()

    private fun log(t: Throwable) = ErrorLogger.log(stackTraceLines(t, 10).joinToString("\n"), "ssp=s5&sv=16.8.11&av=1.1.4.0")

    override fun init(context: Context, appKey: String, classPath: String, crackleInitializationInfo: SspInitParams, onLoaded: () -> Unit) {
        // The callback is stored before start-up is launched, so retryInit's success path always
        // finds the current one.
        onInitialized = onLoaded
        // Start-up runs on an IO coroutine in the process lifecycle scope, passing the app key,
        // this adapter and the init parameters to initCoroutine.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) { initCoroutine(appKey, this@ZZS5, context, crackleInitializationInfo) }
    }

    /**
     * Starts the network with the "appId~appKey" [sourceId]; a failed start is tried again after
     * the SDK's retry delay for the attempt (only the first failure is reported). Once started it
     * waits [initDelay] seconds before it reports ready.
     */
    internal fun retryInit(context: Context, sourceId: String, initDelay: Int, attempt: Int = 0) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            // The first attempt starts at once; a retry first waits Utils.getDelay for its attempt
            // number.
            if (attempt > 0) delay(Utils.getDelay(attempt))
            try {
                // The source id is split on "~": "123~abc" gives app id "123" and key "abc". A
                // value without "~" gives key "" through getOrElse.
                val ids = sourceId.split("~")
                val sdk = MBridgeSDKFactory.getMBridgeSDK()
                sdk.init(sdk.getMBConfigurationMap(ids[0], ids.getOrElse(1) { "" }), context, object : SDKInitStatusListener {
                    override fun onInitSuccess() {
                        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                            // initDelay is in seconds: 3 waits 3000 ms before ready is reported.
                            delay(initDelay * 1000L)
                            // Switches to the main thread so that the stored callback never runs
                            // on an IO thread.
                            withContext(Dispatchers.Main) { onInitialized() }
                        }
                    }

                    override fun onInitFail(errorMsg: String?) {
                        // Each failure schedules another attempt with the count raised by one; the
                        // shown code sets no limit.
                        retryInit(context, sourceId, initDelay, attempt + 1)
                        if (attempt == 0) ErrorLogger.log("init:message=$errorMsg", "ssp=s5&sv=16.8.11&av=1.1.4.0")
                    }
                })
            } catch (t: Throwable) {
                // An exception here is logged but is not retried, unlike a failure reported
                // through onInitFail.
                log(t)
            }
        }
    }

    /** The size a banner bid asks for, in dp. */
    internal fun bannerSize(adFormat: AdFormat): BannerSize = when {
        // Large banners (LB/LU) ask for 320x100, and medium rectangles (RB/RU) ask for 300x250.
        adFormat is AdFormat.LB || adFormat is AdFormat.LU -> BannerSize(BannerSize.DEV_SET_TYPE, 320, 100)
        adFormat == AdFormat.RB || adFormat == AdFormat.RU -> BannerSize(BannerSize.DEV_SET_TYPE, 300, 250)
        adFormat == AdFormat.LeB || adFormat == AdFormat.LeU -> BannerSize(BannerSize.DEV_SET_TYPE, 728, 90)
        // Custom banner and unified formats take their width and height from the format itself.
        adFormat is AdFormat.CB -> BannerSize(BannerSize.DEV_SET_TYPE, adFormat.w, adFormat.h)
        adFormat is AdFormat.CU -> BannerSize(BannerSize.DEV_SET_TYPE, adFormat.w, adFormat.h)
        else -> BannerSize(BannerSize.DEV_SET_TYPE, 320, 50)
    }

    /** Ends the bid request of [format], whether a bid came back ([bidReceived]) or not. */
    internal fun endRequest(format: AdFormat, bidReceived: Boolean) {
        // Removing the id lets the next getBid of this format proceed. Whatever finishes a bid
        // request must call this, or every later bid of that format is refused. bidReceived does
        // not change what happens.
        synchronized(pendingBids) { pendingBids.remove(format.id) }
    }

    override fun getBid(context: Context, adUnitId: String, adFormat: AdFormat, floorPrice: Double, isDefaultAdId: Boolean,
        loadDynamically: Boolean, placement: String, crackleInAppListener: CrackleInAppListener) {
        // A bid of this format already under way answers this one with an error.
        if (!synchronized(pendingBids) { pendingBids.add(adFormat.id) }) return crackleInAppListener.onError(internalErrorMsg)
        // The bid request itself runs on the main dispatcher in getBidCoroutine, which receives
        // this adapter so that it can call endRequest and bannerSize.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            getBidCoroutine(adUnitId, loadDynamically, floorPrice, adFormat, this@ZZS5, isDefaultAdId, crackleInAppListener, context, placement)
        }
    }

    override fun loadAppOpenAd(
        context: Context, adUnitId: String, crackleAdListener: CrackleAdListener, onLoaded: () -> Unit, onRevenue: (Double) -> Unit,
        floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle, refreshTime: Int, placement: String,
    ) {
        // The flag is set before the load starts; it is cleared again only by showAppOpenAd, on
        // dismissal or on a failed show.
        Constants.isAppOpenAdCalled.set(true)
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            // The bid object from the auction is passed to the load, together with onRevenue,
            // which is the only path here that reports revenue.
            loadAppOpenAdCoroutine(adUnitId, bidObject, crackleAdListener, this@ZZS5, floorPrice, context, refreshTime, placement, onRevenue)
        }
    }

    override fun destroyBannerAd(any: Any) {
        // Destruction runs on the main thread, because the banner's views belong to it.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) { destroyBannerAdCoroutine(any) }
    }

    // No interstitial, rewarded, banner or native loads here: they answer the internal error.
    override fun loadInterstitialAd(
        context: Context, adUnitId: String, crackleAdListener: CrackleAdListener, onLoaded: () -> Unit, onRevenue: (Double) -> Unit,
        floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle, refreshTime: Int, networkAdUnit: String, placement: String,
    ) = crackleAdListener.onAdFailedToLoad(internalErrorMsg)

    override fun loadRewardedAd(
        context: Context, adUnitId: String, crackleAdListener: CrackleAdListener, crackleUserRewardListener: CrackleUserRewardListener,
        onLoaded: () -> Unit, onRevenue: (Double) -> Unit, floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle,
        refreshTime: Int, networkAdUnit: String, placement: String,
    ) = crackleAdListener.onAdFailedToLoad(internalErrorMsg)

    override fun loadRewardedInterstitialAd(
        context: Context, adUnitId: String, crackleAdListener: CrackleAdListener, crackleUserRewardListener: CrackleUserRewardListener,
        onLoaded: () -> Unit, onRevenue: (Double) -> Unit, floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle,
        refreshTime: Int, networkAdUnit: String, placement: String,
    ) = crackleAdListener.onAdFailedToLoad(internalErrorMsg)

    override fun loadBannerAd(context: Context, adUnitId: String, adFormat: List<AdFormat>, crackleAdViewAdListener: CrackleAdViewAdListener,
        onLoaded: () -> Unit, onRevenue: (Double) -> Unit, floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle,
        refreshTime: Int, loadDynamically: Boolean, placement: String, collapsible: String) = crackleAdViewAdListener.onAdFailedToLoad(internalErrorMsg)

    override fun loadUnifiedAd(context: Context, adUnitId: String, adFormat: List<AdFormat>, crackleAdViewAdListener: CrackleAdViewAdListener,
        onLoaded: () -> Unit, onRevenue: (Double) -> Unit, floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle,
        refreshTime: Int, loadDynamically: Boolean, placement: String, networkAdUnit: String, collapsible: String) =
        crackleAdViewAdListener.onAdFailedToLoad(internalErrorMsg)

    override fun loadNativeAd(context: Context, adUnitId: String, crackleAdViewAdListener: CrackleAdViewAdListener, onLoaded: () -> Unit,
        onRevenue: (Double) -> Unit, floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle, refreshTime: Int,
        placement: String, networkAdUnit: String) = crackleAdViewAdListener.onAdFailedToLoad(internalErrorMsg)

    /**
     * Shows a loaded app-open ad (the splash handler and its bid token, as adapter5 caches them) over
     * the activity; its end, or a failed show, ends the app-open round.
     */
    override fun showAppOpenAd(activity: Activity, ad: Any, crackleAdListener: CrackleAdListener, onDismissed: () -> Unit,
        onRevenue: (Double) -> Unit) {
        try {
            // The cached app-open ad must be a List holding the splash handler at index 0 and the
            // bid token at index 1. Any other shape leaves one of them null.
            val handler = (ad as? List<*>)?.getOrNull(0) as? MBSplashHandler
            val token = (ad as? List<*>)?.getOrNull(1) as? String
            if (handler != null && token != null) {
                handler.setSplashShowListener(object : MBSplashShowListener {
                    override fun onShowSuccessed(ids: MBridgeIds?) {
                        // A successful show is reported as displayed.
                        crackleAdListener.onAdDisplayed()
                    }

                    override fun onShowFailed(ids: MBridgeIds?, msg: String?) {
                        // The app-open flag is cleared before the failure is reported, so that a
                        // new app-open load can be started from the failure callback.
                        Constants.isAppOpenAdCalled.set(false)
                        // The SDK's message is kept, with "" when it is null, under code -1.
                        crackleAdListener.onAdFailedToShow(AdsError(-1, msg ?: ""))
                    }

                    override fun onAdClicked(ids: MBridgeIds?) = crackleAdListener.onAdClicked()

                    override fun onDismiss(ids: MBridgeIds?, type: Int) {
                        // On dismissal the flag is cleared first, then the listener is told, then
                        // onDismissed runs, in that order.
                        Constants.isAppOpenAdCalled.set(false)
                        crackleAdListener.onAdDismissed()
                        onDismissed()
                    }
                })
                // The splash is drawn over the whole activity window, through its decor view,
                // using the bid token it was loaded with.
                handler.show(activity.window.decorView as ViewGroup, token)
                // Returns so that a started show does not fall through to the failure report
                // below.
                return
            } else ErrorLogger.log("adAppOpen=$ad", "ssp=s5&sv=16.8.11&av=1.1.4.0")
        } catch (t: Throwable) {
            log(t)
        }
        // Reached only when the ad had the wrong shape or setting up the show threw; the flag is
        // cleared and the failure is reported.
        Constants.isAppOpenAdCalled.set(false)
        crackleAdListener.onAdFailedToShow(internalErrorMsg)
    }

    // Only app-open ads are loaded here; nothing else is shown through these.

    override fun showInterstitialAd(activity: Activity, ad: Any, crackleAdListener: CrackleAdListener, onDismissed: () -> Unit,
        onRevenue: (Double) -> Unit, position: Int) = crackleAdListener.onAdFailedToShow(internalErrorMsg)

    override fun showRewardedAd(activity: Activity, ad: Any, crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener, onDismissed: () -> Unit, onRevenue: (Double) -> Unit, position: Int) =
        crackleAdListener.onAdFailedToShow(internalErrorMsg)

    override fun showRewardedInterstitialAd(activity: Activity, ad: Any, crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener, onDismissed: () -> Unit, onRevenue: (Double) -> Unit, position: Int) =
        crackleAdListener.onAdFailedToShow(internalErrorMsg)

    /**
     * Returns an empty FrameLayout so that callers always receive a view.
     */
    override fun showNativeAd(context: Context, ad: CrackleNativeAd, crackleNativeAdViewBinder: CrackleNativeAdViewBinder): ViewGroup = FrameLayout(context)

    override fun showMaxNativeAd(context: Context, ad: CrackleNativeAd, mainView: View?, container: ViewGroup, mediaView: View?,
        clickableViews: List<View>): ViewGroup = FrameLayout(context)

    override fun destroyNativeAd(ad: CrackleNativeAd) = Unit

    override fun registerWebView(webView: WebView) = Unit
}
