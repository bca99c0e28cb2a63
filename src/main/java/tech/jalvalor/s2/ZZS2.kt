/*
 * Adapts Unity LevelPlay full-screen ads (interstitial, rewarded, rewarded-interstitial and
 * app-open) to the SSP interface. Interstitial and app-open loads share loadInterstitial, while
 * rewarded and rewarded-interstitial share loadRewarded. Both build a fresh LevelPlay ad, load it,
 * and on success pass it to loaded, which caches the ad object with its revenue through
 * Utils.cacheAd and reports that revenue. A show call later receives that cached object as `ad`
 * and hands it, with the activity and listener, to a ZZS2Show* object run on the main thread. init
 * must have completed through LevelPlay before loads are expected to succeed.
 */
package tech.jalvalor.s2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayConfiguration
import com.unity3d.mediation.LevelPlayInitError
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener
import com.unity3d.mediation.rewarded.LevelPlayReward
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener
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
import tech.jalvalor.s2.StackTraceKt.stackTraceLines

/**
 * SSP "2": Unity LevelPlay (ironSource) interstitial, rewarded, rewarded-interstitial and app-open
 * ads. A load caches the LevelPlay ad with its revenue and reports the price; a show plays it
 * (ZZS2Show*).
 */
class ZZS2 : SSP {
    override val name: String = "2"
    /**
     * Four full-screen formats are served and cached, with no bidding, banner, native or default
     * ad unit.
     */
    override val isInterstitialSupported: Boolean = true
    override val isRewardedSupported: Boolean = true
    override val isRewardedInterstitialSupported: Boolean = true
    override val isAppOpenSupported: Boolean = true
    override val isNativeAdSupported: Boolean = false
    override val isCachingSupported: Boolean = true
    override val isBidSupported: Boolean = false
    override val isDefaultAdUnitExists: Boolean = false

    /**
     * None of the load paths below passes floorPrice to LevelPlay, so reporting false keeps
     * callers from relying on a floor.
     */
    override fun canSetFloorPrice(): Boolean = false

    override fun isBannerAdSupported(adFormat: AdFormat): Boolean = false

    /** The network's own error, or the adapter's internal error. */
    internal fun toAdError(error: LevelPlayAdError? = null): AdsError =
        if (error == null) AdsError(-1, "Internal Error") else AdsError(error.errorCode, error.errorMessage)

    /**
     * Builds the log text by asking stackTraceLines for up to 10 lines of the throwable and
     * joining them with newlines, tagged with the fixed s2 query string.
     */
    private fun log(t: Throwable) = ErrorLogger.log(stackTraceLines(t, 10).joinToString("\n"), "ssp=s2&sv=8.9.0&av=1.1.4.1")

    /**
     * An empty appKey returns at once, without starting LevelPlay, logging anything or calling
     * onLoaded.
     */
    override fun init(context: Context, appKey: String, classPath: String, crackleInitializationInfo: SspInitParams, onLoaded: () -> Unit) {
        try {
            if (appKey.isEmpty()) return
            LevelPlay.init(context, LevelPlayInitRequest.Builder(appKey).build(), object : LevelPlayInitListener {
                // onLoaded is called only from this success callback, so the caller hears of
                // readiness only once LevelPlay reports it.
                override fun onInitSuccess(configuration: LevelPlayConfiguration) = onLoaded()
                // A failed start is only logged; onLoaded is not called, and no retry is made
                // here.
                override fun onInitFailed(error: LevelPlayInitError) =
                    ErrorLogger.log("onInitFailed=" + error.errorMessage, "ssp=s2&sv=8.9.0&av=1.1.4.1")
            })
        } catch (t: Throwable) {
            // An exception while starting is logged, and onLoaded is not called.
            log(t)
        }
    }

    /**
     * Caches the LevelPlay ad object itself, which is what the show methods later receive as `ad`,
     * and wraps its revenue in a CrackleAd with zeros for the other two fields.
     */
    private fun loaded(context: Context, format: AdFormat, ad: Any, info: LevelPlayAdInfo, minutes: Int, unit: String, listener: CrackleAdListener) {
        // The application context is used rather than the caller's, which may be an activity. A
        // non-positive cache time falls back to 230: refreshTime 0 or -5 passes 230, while 15
        // passes 15.
        Utils.cacheAd(context.applicationContext, name, format, ad, if (minutes <= 0) 230 else minutes, unit, CrackleAd(info.revenue, 0, 0), "")
        // Revenue is reported only after the ad is cached, so a listener that reacts to the load
        // can already find it in the cache.
        listener.onAdLoaded(info.revenue)
    }

    private fun loadInterstitial(context: Context, format: AdFormat, adUnitId: String, listener: CrackleAdListener, minutes: Int, unit: String) {
        try {
            // Each load builds a new ad object, so the listener below and the cache entry belong
            // to this one request.
            val ad = LevelPlayInterstitialAd(adUnitId)
            // The listener is attached before loadAd so that the load result cannot arrive before
            // there is anything to receive it.
            ad.setListener(object : LevelPlayInterstitialAdListener {
                override fun onAdLoaded(adInfo: LevelPlayAdInfo) = loaded(context, format, ad, adInfo, minutes, unit, listener)
                // A network failure keeps LevelPlay's own error code and message.
                override fun onAdLoadFailed(error: LevelPlayAdError) = listener.onAdFailedToLoad(toAdError(error))
                // Display is not reported from the load listener.
                override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {}
            })
            ad.loadAd()
        } catch (t: Throwable) {
            log(t)
            // An exception during setup is logged and answered with the adapter's internal error,
            // code -1, because toAdError receives no network error.
            listener.onAdFailedToLoad(toAdError())
        }
    }

    private fun loadRewarded(context: Context, format: AdFormat, adUnitId: String, listener: CrackleAdListener, minutes: Int, unit: String) {
        try {
            val ad = LevelPlayRewardedAd(adUnitId)
            ad.setListener(object : LevelPlayRewardedAdListener {
                // A rewarded load ends in the same loaded path as an interstitial, so both kinds
                // are cached and reported the same way.
                override fun onAdLoaded(adInfo: LevelPlayAdInfo) = loaded(context, format, ad, adInfo, minutes, unit, listener)
                override fun onAdLoadFailed(error: LevelPlayAdError) = listener.onAdFailedToLoad(toAdError(error))
                override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {}
                // A reward is not granted from the load listener.
                override fun onAdRewarded(reward: LevelPlayReward, adInfo: LevelPlayAdInfo) {}
            })
            ad.loadAd()
        } catch (t: Throwable) {
            log(t)
            listener.onAdFailedToLoad(toAdError())
        }
    }

    /**
     * Loads a LevelPlay interstitial tagged AdFormat.I, passing refreshTime as the cache time and
     * placement as the unit.
     */
    override fun loadInterstitialAd(
        context: Context, adUnitId: String, crackleAdListener: CrackleAdListener, onLoaded: () -> Unit, onRevenue: (Double) -> Unit,
        floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle, refreshTime: Int, networkAdUnit: String, placement: String,
    ) = loadInterstitial(context, AdFormat.I, adUnitId, crackleAdListener, refreshTime, placement)

    /**
     * App-open ads are loaded as LevelPlay interstitials but cached under AdFormat.AO.
     */
    override fun loadAppOpenAd(
        context: Context, adUnitId: String, crackleAdListener: CrackleAdListener, onLoaded: () -> Unit, onRevenue: (Double) -> Unit,
        floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle, refreshTime: Int, placement: String,
    ) = loadInterstitial(context, AdFormat.AO, adUnitId, crackleAdListener, refreshTime, placement)

    /**
     * Loads a LevelPlay rewarded ad under AdFormat.R.
     */
    override fun loadRewardedAd(
        context: Context, adUnitId: String, crackleAdListener: CrackleAdListener, crackleUserRewardListener: CrackleUserRewardListener,
        onLoaded: () -> Unit, onRevenue: (Double) -> Unit, floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle,
        refreshTime: Int, networkAdUnit: String, placement: String,
    ) = loadRewarded(context, AdFormat.R, adUnitId, crackleAdListener, refreshTime, placement)

    /**
     * Rewarded-interstitial ads are loaded as LevelPlay rewarded ads but cached under AdFormat.RI.
     */
    override fun loadRewardedInterstitialAd(
        context: Context, adUnitId: String, crackleAdListener: CrackleAdListener, crackleUserRewardListener: CrackleUserRewardListener,
        onLoaded: () -> Unit, onRevenue: (Double) -> Unit, floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle,
        refreshTime: Int, networkAdUnit: String, placement: String,
    ) = loadRewarded(context, AdFormat.RI, adUnitId, crackleAdListener, refreshTime, placement)

    override fun showInterstitialAd(activity: Activity, ad: Any, crackleAdListener: CrackleAdListener, onDismissed: () -> Unit,
        onRevenue: (Double) -> Unit, position: Int) {
        // Launches on the main dispatcher in the process lifecycle scope, so the show runs on the
        // main thread whatever thread calls this. The show object is built from the cached ad, the
        // activity, the listener and this adapter, then invoked with the coroutine scope.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) { ZZS2ShowInterstitialAd(ad, activity, crackleAdListener, this@ZZS2)(this) }
    }

    override fun showAppOpenAd(activity: Activity, ad: Any, crackleAdListener: CrackleAdListener, onDismissed: () -> Unit,
        onRevenue: (Double) -> Unit) {
        // Shows the cached app-open ad, which is a LevelPlay interstitial, through its own show
        // class.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) { ZZS2ShowAppOpenAd(ad, activity, crackleAdListener, this@ZZS2)(this) }
    }

    override fun showRewardedAd(activity: Activity, ad: Any, crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener, onDismissed: () -> Unit, onRevenue: (Double) -> Unit, position: Int) {
        // The reward listener is handed to the show object, because a reward is only reported
        // while the ad is shown.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            ZZS2ShowRewardedAd(ad, activity, crackleAdListener, this@ZZS2, crackleUserRewardListener)(this)
        }
    }

    override fun showRewardedInterstitialAd(activity: Activity, ad: Any, crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener, onDismissed: () -> Unit, onRevenue: (Double) -> Unit, position: Int) {
        // Same path as showRewardedAd, but through the rewarded-interstitial show class.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            ZZS2ShowRewardedInterstitialAd(ad, activity, crackleAdListener, this@ZZS2, crackleUserRewardListener)(this)
        }
    }

    // Not a bidder, and no banner or native format: these calls do nothing.
    override fun getBid(context: Context, adUnitId: String, adFormat: AdFormat, floorPrice: Double, isDefaultAdId: Boolean,
        loadDynamically: Boolean, placement: String, crackleInAppListener: CrackleInAppListener) = Unit

    override fun loadBannerAd(context: Context, adUnitId: String, adFormat: List<AdFormat>, crackleAdViewAdListener: CrackleAdViewAdListener,
        onLoaded: () -> Unit, onRevenue: (Double) -> Unit, floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle,
        refreshTime: Int, loadDynamically: Boolean, placement: String, collapsible: String) = Unit

    override fun loadUnifiedAd(context: Context, adUnitId: String, adFormat: List<AdFormat>, crackleAdViewAdListener: CrackleAdViewAdListener,
        onLoaded: () -> Unit, onRevenue: (Double) -> Unit, floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle,
        refreshTime: Int, loadDynamically: Boolean, placement: String, networkAdUnit: String, collapsible: String) = Unit

    override fun loadNativeAd(context: Context, adUnitId: String, crackleAdViewAdListener: CrackleAdViewAdListener, onLoaded: () -> Unit,
        onRevenue: (Double) -> Unit, floorPrice: Double, bidObject: Any, bidResponse: String, extras: Bundle, refreshTime: Int,
        placement: String, networkAdUnit: String) = Unit

    /**
     * Returns an empty FrameLayout so that callers always receive a view.
     */
    override fun showNativeAd(context: Context, ad: CrackleNativeAd, crackleNativeAdViewBinder: CrackleNativeAdViewBinder): ViewGroup = FrameLayout(context)

    override fun showMaxNativeAd(context: Context, ad: CrackleNativeAd, mainView: View?, container: ViewGroup, mediaView: View?,
        clickableViews: List<View>): ViewGroup = FrameLayout(context)

    override fun destroyBannerAd(any: Any) = Unit

    override fun destroyNativeAd(ad: CrackleNativeAd) = Unit

    override fun registerWebView(webView: WebView) = Unit
}
