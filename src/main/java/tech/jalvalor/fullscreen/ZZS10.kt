/*
 * init only marks the RTB SDK initialized and calls onLoaded at once. Each load builds an RTB ad
 * object and attaches a listener whose load results all go through loaded(), which caches the ad
 * and reports its price, or reports the internal error. The show methods pass the ad object they
 * receive to the show helpers: interstitial and rewarded on the main thread of the process-wide
 * lifecycle scope, rewarded interstitial directly on the caller's thread. The banner, native and
 * app-open entry points load nothing.
 */
package tech.jalvalor.fullscreen

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.CrackleAd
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
import tech.jalvalor.cracklertbsdk.CrackleRtbSdk
import tech.jalvalor.cracklertbsdk.ads.CrackleRtbInterstitialAd
import tech.jalvalor.cracklertbsdk.ads.CrackleRtbRewardedAd
import tech.jalvalor.cracklertbsdk.data.AdDataFullScreen
import tech.jalvalor.cracklertbsdk.data.CrackleReward
import tech.jalvalor.cracklertbsdk.error.AdError
import tech.jalvalor.cracklertbsdk.listeners.CrackleRtbInterstitialAdListener
import tech.jalvalor.cracklertbsdk.listeners.CrackleRtbRewardedAdListener

/**
 * SSP "10": the Crackle RTB SDK's full-screen ads (interstitial, rewarded, rewarded interstitial).
 * A load asks the RTB endpoint for a bid (or reads the bid markup the mediation passes in), keeps
 * the loaded ad in the SDK's cache and reports its price; a show plays it (InterstitialAdCoroutine,
 * RewardedAdCoroutine, ShowRewardedInterstitialContinuation).
 */
class ZZS10 : SSP {
    /**
     * Also the SSP key that loaded() passes to Utils.cacheAd. The flags below match the methods:
     * caching is used, getBid is a no-op, and no default ad unit exists.
     */
    override val name: String = "10"
    override val isInterstitialSupported: Boolean = true
    override val isRewardedSupported: Boolean = true
    override val isRewardedInterstitialSupported: Boolean = true
    override val isAppOpenSupported: Boolean = false
    override val isNativeAdSupported: Boolean = false
    override val isCachingSupported: Boolean = true
    override val isBidSupported: Boolean = false
    override val isDefaultAdUnitExists: Boolean = false

    /**
     * Builds a new AdsError with code -1 on every read. It is the only error this class reports,
     * on both load and show failures.
     */
    internal val internalErrorMsg: AdsError
        get() = AdsError(-1, "Internal Error")

    /**
     * A floor is used only when no bid markup is passed in, as the RTB request's bidfloor.
     */
    override fun canSetFloorPrice(): Boolean = true

    override fun isBannerAdSupported(adFormat: AdFormat): Boolean = false

    /**
     * Never fails, and calls onLoaded synchronously; the app key, class path and init params go
     * unused.
     */
    override fun init(context: Context, appKey: String, classPath: String, crackleInitializationInfo: SspInitParams, onLoaded: () -> Unit) {
        CrackleRtbSdk.initialized.set(true)
        onLoaded()
    }

    /** Reports a load to the mediation: the ad cached under [adUnitId] with its price, or the failure. */
    private fun loaded(context: Context, format: AdFormat, ad: Any, adUnitId: String, minutes: Int, listener: CrackleAdListener, data: AdDataFullScreen?) {
        // Null data stands for an RTB load failure. The RTB error itself is not passed on; the
        // mediation sees only internalErrorMsg.
        if (data == null) {
            listener.onAdFailedToLoad(internalErrorMsg)
            return
        }
        // A non-positive value becomes 230. For example, refreshTime 0 caches with 230, and 15
        // caches with 15. The price goes into CrackleAd with zero sizes, since these ads are
        // full-screen.
        Utils.cacheAd(context.applicationContext, name, format, ad, if (minutes <= 0) 230 else minutes, adUnitId, CrackleAd(data.price, 0, 0), "")
        // Called after cacheAd, so the ad is already cached when the listener reacts.
        listener.onAdLoaded(data.price)
    }

    override fun loadInterstitialAd(
        context: Context, adUnitId: String, crackleAdListener: CrackleAdListener, onLoaded: () -> Unit, onRevenue: (Double) -> Unit,
        floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle, refreshTime: Int, networkAdUnit: String, placement: String,
    ) {
        try {
            // adUnitId becomes the RTB tag id. The same object is what loaded() caches.
            val ad = CrackleRtbInterstitialAd(adUnitId)
            // The listener is set before load, so the load's result reaches loaded().
            ad.setListener(object : CrackleRtbInterstitialAdListener {
                // The cache key passed here is placement, not adUnitId.
                override fun onAdLoadSucceeded(p: AdDataFullScreen) = loaded(context, AdFormat.I, ad, placement, refreshTime, crackleAdListener, p)
                override fun onAdLoadFailed(error: AdError) = loaded(context, AdFormat.I, ad, placement, refreshTime, crackleAdListener, null)
                // This listener reacts only to load results; all show-time callbacks are left
                // empty.
                override fun onAdDisplayed() {}
                override fun onAdFailedToDisplay() {}
                override fun onAdImpression() {}
                override fun onAdClicked() {}
                override fun onAdDismissed() {}
            })
            // Non-empty bid markup from the mediation is read directly with no request. Otherwise
            // the RTB endpoint is asked for a bid at floorPrice.
            if (bidResponse.isNotEmpty()) ad.load(bidResponse) else ad.load(context, floorPrice)
        } catch (t: Throwable) {
            // Logs the first ten lines of the stack trace, then reports the load as failed.
            ErrorLogger.log(t.stackTraceToString().lineSequence().take(10).joinToString("\n"), "ssp=s10&sv=2.2.6&av=1.1.4.0")
            crackleAdListener.onAdFailedToLoad(internalErrorMsg)
        }
    }

    /**
     * Shared by rewarded and rewarded interstitial, so only the AdFormat stored in the cache
     * differs. The reward listener is not needed here, since the show methods receive it.
     */
    private fun loadRewarded(context: Context, format: AdFormat, adUnitId: String, listener: CrackleAdListener, floorPrice: Double, bidResponse: String, refreshTime: Int, placement: String) {
        try {
            val ad = CrackleRtbRewardedAd(adUnitId)
            ad.setListener(object : CrackleRtbRewardedAdListener {
                override fun onAdLoadSucceeded(p: AdDataFullScreen) = loaded(context, format, ad, placement, refreshTime, listener, p)
                override fun onAdLoadFailed(error: AdError) = loaded(context, format, ad, placement, refreshTime, listener, null)
                override fun onAdDisplayed() {}
                override fun onAdFailedToDisplay() {}
                override fun onAdImpression() {}
                override fun onAdClicked() {}
                override fun onAdDismissed() {}
                // Rewards are ignored at load time; this listener reports only the load result.
                override fun onUserRewarded(rwd: CrackleReward) {}
            })
            if (bidResponse.isNotEmpty()) ad.load(bidResponse) else ad.load(context, floorPrice)
        } catch (t: Throwable) {
            ErrorLogger.log(t.stackTraceToString().lineSequence().take(10).joinToString("\n"), "ssp=s10&sv=2.2.6&av=1.1.4.0")
            listener.onAdFailedToLoad(internalErrorMsg)
        }
    }

    /**
     * Cached as AdFormat.R.
     */
    override fun loadRewardedAd(
        context: Context, adUnitId: String, crackleAdListener: CrackleAdListener, crackleUserRewardListener: CrackleUserRewardListener,
        onLoaded: () -> Unit, onRevenue: (Double) -> Unit, floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle,
        refreshTime: Int, networkAdUnit: String, placement: String,
    ) = loadRewarded(context, AdFormat.R, adUnitId, crackleAdListener, floorPrice, bidResponse, refreshTime, placement)

    /**
     * Cached as AdFormat.RI, going through the same RTB rewarded ad class as rewarded.
     */
    override fun loadRewardedInterstitialAd(
        context: Context, adUnitId: String, crackleAdListener: CrackleAdListener, crackleUserRewardListener: CrackleUserRewardListener,
        onLoaded: () -> Unit, onRevenue: (Double) -> Unit, floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle,
        refreshTime: Int, networkAdUnit: String, placement: String,
    ) = loadRewarded(context, AdFormat.RI, adUnitId, crackleAdListener, floorPrice, bidResponse, refreshTime, placement)

    override fun showInterstitialAd(activity: Activity, ad: Any, crackleAdListener: CrackleAdListener, onDismissed: () -> Unit, onRevenue: (Double) -> Unit, position: Int) {
        // The process-wide lifecycle scope is not tied to the activity being shown on, so closing
        // that activity does not cancel the show coroutine.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            // The trailing lambda is the impression callback, forwarding to the mediation
            // listener's onAdImpression.
            InterstitialAdCoroutine(ad, activity, crackleAdListener, this@ZZS10) { crackleAdListener.onAdImpression() }()
        }
    }

    override fun showRewardedAd(
        activity: Activity, ad: Any, crackleAdListener: CrackleAdListener, crackleUserRewardListener: CrackleUserRewardListener,
        onDismissed: () -> Unit, onRevenue: (Double) -> Unit, position: Int,
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            // Same as the interstitial show, plus the reward listener for the user's reward.
            RewardedAdCoroutine(ad, activity, crackleAdListener, this@ZZS10, { crackleAdListener.onAdImpression() }, crackleUserRewardListener)()
        }
    }

    /**
     * Unlike the other two shows, no coroutine is launched; the helper runs on the calling thread.
     */
    override fun showRewardedInterstitialAd(
        activity: Activity, ad: Any, crackleAdListener: CrackleAdListener, crackleUserRewardListener: CrackleUserRewardListener,
        onDismissed: () -> Unit, onRevenue: (Double) -> Unit, position: Int,
    ) = ShowRewardedInterstitialContinuation(ad, activity, crackleAdListener, this, { crackleAdListener.onAdImpression() }, crackleUserRewardListener)()

    // Not a bidder, and no banner, native or app-open format: these calls do nothing.
    override fun getBid(context: Context, adUnitId: String, adFormat: AdFormat, floorPrice: Double, isDefaultAdId: Boolean,
        loadDynamically: Boolean, placement: String, crackleInAppListener: CrackleInAppListener) = Unit

    /**
     * isBannerAdSupported answers false for every format, and this call never calls its listener.
     */
    override fun loadBannerAd(context: Context, adUnitId: String, adFormat: List<AdFormat>, crackleAdViewAdListener: CrackleAdViewAdListener,
        onLoaded: () -> Unit, onRevenue: (Double) -> Unit, floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle,
        refreshTime: Int, loadDynamically: Boolean, placement: String, collapsible: String) = Unit

    /**
     * Returns at once without calling its listener.
     */
    override fun loadUnifiedAd(context: Context, adUnitId: String, adFormat: List<AdFormat>, crackleAdViewAdListener: CrackleAdViewAdListener,
        onLoaded: () -> Unit, onRevenue: (Double) -> Unit, floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle,
        refreshTime: Int, loadDynamically: Boolean, placement: String, networkAdUnit: String, collapsible: String) = Unit

    /**
     * Returns at once without calling its listener.
     */
    override fun loadNativeAd(context: Context, adUnitId: String, crackleAdViewAdListener: CrackleAdViewAdListener, onLoaded: () -> Unit,
        onRevenue: (Double) -> Unit, floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle, refreshTime: Int,
        placement: String, networkAdUnit: String) = Unit

    /**
     * Unlike the other unsupported loads, app open fails at once through the listener.
     */
    override fun loadAppOpenAd(context: Context, adUnitId: String, crackleAdListener: CrackleAdListener, onLoaded: () -> Unit,
        onRevenue: (Double) -> Unit, floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle, refreshTime: Int,
        placement: String) = crackleAdListener.onAdFailedToLoad(internalErrorMsg)

    /**
     * Fails at once with the internal error.
     */
    override fun showAppOpenAd(activity: Activity, ad: Any, crackleAdListener: CrackleAdListener, onDismissed: () -> Unit,
        onRevenue: (Double) -> Unit) = crackleAdListener.onAdFailedToShow(internalErrorMsg)

    /**
     * Gives back an empty FrameLayout, so the caller always gets a view to add.
     */
    override fun showNativeAd(context: Context, ad: CrackleNativeAd, crackleNativeAdViewBinder: CrackleNativeAdViewBinder): ViewGroup = FrameLayout(context)

    /**
     * Gives back an empty FrameLayout and ignores the given views.
     */
    override fun showMaxNativeAd(context: Context, ad: CrackleNativeAd, mainView: View?, container: ViewGroup, mediaView: View?,
        clickableViews: List<View>): ViewGroup = FrameLayout(context)

    /**
     * Nothing to release, since no banner is ever loaded here.
     */
    override fun destroyBannerAd(any: Any) = Unit

    override fun destroyNativeAd(ad: CrackleNativeAd) = Unit

    /**
     * The WebView is not used by this SSP.
     */
    override fun registerWebView(webView: WebView) = Unit
}
