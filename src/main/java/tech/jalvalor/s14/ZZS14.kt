/*
 * Adapts the Google Mobile Ads SDK, using Ad Manager requests, to the SSP interface. It
 * initializes the SDK, loads banner, unified, interstitial, rewarded, rewarded-interstitial,
 * app-open and native ads, and later shows or destroys the objects those loads produced. Each load
 * builds its request through buildAdRequest, which reads the initInfo stored by init. It then
 * attaches a revenue listener that turns micros into currency units, passes the loaded ad to
 * Utils.cacheAd and reports through the Crackle listeners. The show methods get that object back
 * as Any and choose a path by its runtime type: a companion helper presents a full-screen ad on
 * the UI thread, or showNativeAd renders a CrackleNativeAd into a view. Caught failures are logged
 * to ErrorLogger with the first ten stack-trace lines and, where a listener is at hand, reported
 * as an AdsError with code -1.
 */
package tech.jalvalor.s14

import tech.jalvalor.core_sdk.core.ErrorLogger
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.CrackleAd
import tech.jalvalor.core_sdk.CrackleReward
import tech.jalvalor.core_sdk.R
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
 * Implements SSP on top of Google Mobile Ads. Its only mutable state is initInfo; everything else
 * passes through method parameters and SDK callbacks. The companion holds a shared instance and
 * the static helpers that present full-screen ads.
 */
class ZZS14 : SSP {

    /**
     * Starts as a default SspInitParams until init replaces it. buildAdRequest reads its version,
     * userId and consent on every request, so requests built before init use the default values.
     */
    private var initInfo: SspInitParams = SspInitParams()

    /**
     * Stores the init parameters right away, then initializes the SDK in the background. onLoaded
     * is invoked on the main thread once MobileAds.initialize returns or throws, so the caller
     * continues the same way in both cases. appKey and classPath are not read here.
     */
    override fun init(
        context: Context,
        appKey: String,
        classPath: String,
        crackleInitializationInfo: SspInitParams,
        onLoaded: () -> Unit
    ) {

        // Assigned before the coroutine starts, so any request built while the SDK is still
        // initializing already carries the caller's version, user id and consent.
        initInfo = crackleInitializationInfo

        // Uses the process-wide lifecycle scope, so the job is not tied to any Activity that may
        // be finishing.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // Runs on an IO thread so the initialization call does not occupy the main
                    // thread.
                    MobileAds.initialize(context)

                    // Switches back to the main dispatcher before the callback, so callers may
                    // touch views inside onLoaded.
                    withContext(Dispatchers.Main) {
                        onLoaded.invoke()
                    }

                } catch (e: Throwable) {
                    // Only the first ten lines of the stack trace are sent, together with a fixed
                    // query-style tag that the other catch blocks in this class also use.
                    ErrorLogger.log(
                        e.stackTraceToString().lines().take(10).joinToString("\n"),
                        "ssp=s14&sv=23.3.0&av=1.1.4.0"
                    )

                    // The failure path calls onLoaded as well, so a caller waiting on init is
                    // released even when initialization threw.
                    withContext(Dispatchers.Main) {
                        onLoaded.invoke()
                    }
                }
            }
        }
    }

    /**
     * Returns true for every AdFormat. Formats that getAdSizes does not list still load, because
     * they fall through to its single BANNER size.
     */
    override fun isBannerAdSupported(adFormat: AdFormat): Boolean {
        return true
    }

    override val isInterstitialSupported: Boolean get() {
        return true
    }

    override val isRewardedSupported: Boolean get() {
        return true
    }


    override val isRewardedInterstitialSupported: Boolean get() {
        return true
    }

    override val isAppOpenSupported: Boolean get() {
        return true
    }

    override val isNativeAdSupported: Boolean get() {
        return true
    }

    /**
     * Reported as supported; each load path passes its result to Utils.cacheAd with a refresh
     * time.
     */
    override val isCachingSupported: Boolean get() {
        return true
    }

    /**
     * Bidding is reported as unsupported, and getBid below matches that.
     */
    override val isBidSupported: Boolean get() {
        return false
    }

    /**
     * Has an empty body: no request is made and crackleInAppListener is never called.
     */
    override fun getBid(
        context: Context,
        adUnitId: String,
        adFormat: AdFormat,
        floorPrice: Double,
        isDefaultAdId: Boolean,
        loadDynamically: Boolean,
        placement: String,
        crackleInAppListener: CrackleInAppListener
    ) {
    }

    /**
     * The floor price is applied as the "ct" custom-targeting value in buildAdRequest, not through
     * an SDK floor setting.
     */
    override fun canSetFloorPrice(): Boolean {
        return true
    }

    override val isDefaultAdUnitExists: Boolean get() {
        return true
    }

    /**
     * Creates an AdManagerAdView for the first entry of adFormat, wires its events to
     * crackleAdViewAdListener and starts the load. On success the view itself is what gets passed
     * to Utils.cacheAd. bidObject and loadDynamically are not read. Any exception thrown while
     * setting up is logged and reported as an internal error.
     */
    override fun loadBannerAd(
        context: Context,
        adUnitId: String,
        adFormat: List<AdFormat>,
        crackleAdViewAdListener: CrackleAdViewAdListener,
        onLoaded: () -> Unit,
        onRevenue: (Double) -> Unit,
        floorPrice: Double,
        bidObject: Any,
        bidResponse: String,
        extras: Bundle,
        refreshTime: Int,
        loadDynamically: Boolean,
        placement: String,
        collapsible: String
    ) {

        // The view is created, configured and loaded on the main dispatcher; every event callback
        // below therefore reaches the Crackle listener from the SDK's callback thread, not from
        // this coroutine.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            try {
                val adView = AdManagerAdView(context)
                // Only adFormat[0] is used, and an empty list throws here; the catch below turns
                // that into an internal error. Offering several sizes lets the server fill any of
                // them. For example, AdFormat.B offers 320x50 BANNER and a custom 300x50.
                adView.setAdSizes(*getAdSizes(adFormat[0], context).toTypedArray())
                adView.adUnitId = adUnitId

                // The paid event reports value in micros, so 1_250_000 micros becomes 1.25 before
                // it is passed to onRevenue.
                adView.setOnPaidEventListener {
                    onRevenue.invoke(
                        it.valueMicros.toDouble().div(1_000_000)
                    )
                }

                // The listener is attached before loadAd, so no load or click event can be missed.
                adView.adListener = object : AdListener() {
                    override fun onAdClicked() {
                        crackleAdViewAdListener.onAdClicked()
                    }

                    override fun onAdClosed() {
                        crackleAdViewAdListener.onAdClosed()
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        crackleAdViewAdListener.onAdFailedToLoad(
                            AdsError(
                                adError.code, adError.message
                            )
                        )
                    }

                    override fun onAdImpression() {
                        crackleAdViewAdListener.onAdImpression()
                    }

                    override fun onAdLoaded() {
                        onLoaded.invoke()
                        // Order on success: onLoaded first, then Utils.cacheAd, then onAdLoaded
                        // with the floor price as the value. A refreshTime of 0 or less becomes
                        // 55, so 0 gives 55 and 30 stays 30. The CrackleAd passed along carries
                        // the floor price and two zeros.
                        Utils.cacheAd(context.applicationContext, name, adFormat[0], adView, if (refreshTime <= 0) 55 else refreshTime, placement, CrackleAd(floorPrice, 0, 0), ""); crackleAdViewAdListener.onAdLoaded(floorPrice)
                    }

                    override fun onAdOpened() {
                        crackleAdViewAdListener.onAdOpened()
                    }
                }

                // bidResponse is passed in as the content URL, and collapsible travels in the
                // network extras.
                adView.loadAd(buildAdRequest(floorPrice, bidResponse, extras, collapsible))
            } catch (e: Throwable) {

                ErrorLogger.log(
                    e.stackTraceToString().lines().take(10).joinToString("\n"),
                    "ssp=s14&sv=23.3.0&av=1.1.4.0"
                )

                // Reports code -1 with "Internal Error", the shape that getInternalErrorMsg
                // builds.
                crackleAdViewAdListener.onAdFailedToLoad(getInternalErrorMsg())
            }
        }
    }

    /**
     * Loads an AdManagerInterstitialAd, then passes the loaded ad object to Utils.cacheAd under
     * AdFormat.I. Load failures from the SDK keep their own code and message, while exceptions
     * thrown here become the -1 internal error. bidObject and networkAdUnit are not read.
     */
    override fun loadInterstitialAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        onLoaded: () -> Unit,
        onRevenue: (Double) -> Unit,
        floorPrice: Double,
        bidObject: Any,
        bidResponse: String,
        extras: Bundle,
        refreshTime: Int,
        networkAdUnit: String,
        placement: String
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            try {
                // bidResponse becomes the request's content URL; no collapsible value is passed,
                // so none is sent.
                val adRequest = buildAdRequest(floorPrice, bidResponse, extras)

                AdManagerInterstitialAd.load(
                    context,
                    adUnitId,
                    adRequest,
                    object : AdManagerInterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                            // The revenue listener is attached on load, before anyone can show the
                            // ad, so paid events from the later show still reach onRevenue.
                            interstitialAd.setOnPaidEventListener {
                                onRevenue.invoke(it.valueMicros.toDouble().div(1_000_000))
                            }
                            onLoaded.invoke()
                            // Full-screen formats default to a refresh time of 230 when
                            // refreshTime is 0 or less. The sequence is onLoaded, then
                            // Utils.cacheAd, then onAdLoaded(floorPrice).
                            Utils.cacheAd(context.applicationContext, name, AdFormat.I, interstitialAd, if (refreshTime <= 0) 230 else refreshTime, placement, CrackleAd(floorPrice, 0, 0), ""); crackleAdListener.onAdLoaded(floorPrice)
                        }

                        // SDK load errors keep their own code and message instead of the generic
                        // -1.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            crackleAdListener.onAdFailedToLoad(
                                AdsError(
                                    loadAdError.code, loadAdError.message
                                )
                            )
                        }
                    })
            } catch (e: Throwable) {

                ErrorLogger.log(
                    e.stackTraceToString().lines().take(10).joinToString("\n"),
                    "ssp=s14&sv=23.3.0&av=1.1.4.0"
                )

                crackleAdListener.onAdFailedToLoad(getInternalErrorMsg())
            }
        }
    }

    /**
     * Loads a RewardedAd and passes it to Utils.cacheAd under AdFormat.R. The reward listener
     * given here is not attached at load time. Rewards are delivered when showRewardedAd presents
     * the ad with the listener it receives.
     */
    override fun loadRewardedAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onLoaded: () -> Unit,
        onRevenue: (Double) -> Unit,
        floorPrice: Double,
        bidObject: Any,
        bidResponse: String,
        extras: Bundle,
        refreshTime: Int,
        networkAdUnit: String,
        placement: String
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            try {
                val adRequest = buildAdRequest(floorPrice, bidResponse, extras)

                // The callback object handles both outcomes; only one of its two methods is
                // expected per load.
                RewardedAd.load(context, adUnitId, adRequest, object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        crackleAdListener.onAdFailedToLoad(
                            AdsError(
                                loadAdError.code, loadAdError.message
                            )
                        )
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        ad.setOnPaidEventListener {
                            onRevenue.invoke(it.valueMicros.toDouble().div(1_000_000))
                        }
                        onLoaded.invoke()
                        // Uses the same sequence as interstitials: onLoaded, then Utils.cacheAd
                        // with a default of 230, then onAdLoaded(floorPrice).
                        Utils.cacheAd(context.applicationContext, name, AdFormat.R, ad, if (refreshTime <= 0) 230 else refreshTime, placement, CrackleAd(floorPrice, 0, 0), ""); crackleAdListener.onAdLoaded(floorPrice)
                    }
                })
            } catch (e: Throwable) {

                ErrorLogger.log(
                    e.stackTraceToString().lines().take(10).joinToString("\n"),
                    "ssp=s14&sv=23.3.0&av=1.1.4.0"
                )

                crackleAdListener.onAdFailedToLoad(getInternalErrorMsg())
            }
        }
    }

    /**
     * Loads a RewardedInterstitialAd and passes it to Utils.cacheAd under AdFormat.RI. As with
     * rewarded ads, the reward listener is used only at show time.
     */
    override fun loadRewardedInterstitialAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onLoaded: () -> Unit,
        onRevenue: (Double) -> Unit,
        floorPrice: Double,
        bidObject: Any,
        bidResponse: String,
        extras: Bundle,
        refreshTime: Int,
        networkAdUnit: String,
        placement: String
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            try {
                val adRequest = buildAdRequest(floorPrice, bidResponse, extras)

                RewardedInterstitialAd.load(
                    context, adUnitId, adRequest, object : RewardedInterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            crackleAdListener.onAdFailedToLoad(
                                AdsError(
                                    adError.code, adError.message
                                )
                            )
                        }

                        override fun onAdLoaded(ad: RewardedInterstitialAd) {
                            ad.setOnPaidEventListener {
                                onRevenue.invoke(it.valueMicros.toDouble().div(1_000_000))
                            }
                            onLoaded.invoke()
                            // Defaults refreshTime to 230 when it is 0 or less, then reports
                            // onAdLoaded with the floor price after the object has been passed to
                            // Utils.cacheAd.
                            Utils.cacheAd(context.applicationContext, name, AdFormat.RI, ad, if (refreshTime <= 0) 230 else refreshTime, placement, CrackleAd(floorPrice, 0, 0), ""); crackleAdListener.onAdLoaded(floorPrice)
                        }
                    })
            } catch (e: Throwable) {

                ErrorLogger.log(
                    e.stackTraceToString().lines().take(10).joinToString("\n"),
                    "ssp=s14&sv=23.3.0&av=1.1.4.0"
                )

                crackleAdListener.onAdFailedToLoad(getInternalErrorMsg())
            }
        }
    }

    /**
     * Loads an AppOpenAd and passes it to Utils.cacheAd under AdFormat.AO with the same 230
     * default. Failures are reported the same way as in the other full-screen loads.
     */
    override fun loadAppOpenAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        onLoaded: () -> Unit,
        onRevenue: (Double) -> Unit,
        floorPrice: Double,
        bidObject: Any,
        bidResponse: String,
        extras: Bundle,
        refreshTime: Int,
        placement: String
    ) {

        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            try {
                val adRequest = buildAdRequest(floorPrice, bidResponse, extras)

                AppOpenAd.load(context,
                    adUnitId,
                    adRequest,
                    object : AppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            crackleAdListener.onAdFailedToLoad(
                                AdsError(
                                    adError.code, adError.message
                                )
                            )
                        }

                        // On load the revenue listener is attached, then the ad goes to
                        // Utils.cacheAd and onAdLoaded(floorPrice) follows.
                        override fun onAdLoaded(ad: AppOpenAd) {
                            ad.setOnPaidEventListener {
                                onRevenue.invoke(it.valueMicros.toDouble().div(1_000_000))
                            }
                            Utils.cacheAd(context.applicationContext, name, AdFormat.AO, ad, if (refreshTime <= 0) 230 else refreshTime, placement, CrackleAd(floorPrice, 0, 0), ""); crackleAdListener.onAdLoaded(floorPrice)
                        }
                    })
            } catch (e: Throwable) {

                ErrorLogger.log(
                    e.stackTraceToString().lines().take(10).joinToString("\n"),
                    "ssp=s14&sv=23.3.0&av=1.1.4.0"
                )

                crackleAdListener.onAdFailedToLoad(getInternalErrorMsg())
            }
        }
    }

    /**
     * Builds an AdLoader for native ads. It wraps each loaded NativeAd into a CrackleNativeAd via
     * wrapNativeAd and passes the wrapper to Utils.cacheAd under AdFormat.N with a default refresh
     * of 55. Click, impression, open, close and failure events arrive through the AdListener,
     * because the forNativeAd callback only delivers the ad itself.
     */
    override fun loadNativeAd(
        context: Context,
        adUnitId: String,
        crackleAdViewAdListener: CrackleAdViewAdListener,
        onLoaded: () -> Unit,
        onRevenue: (Double) -> Unit,
        floorPrice: Double,
        bidObject: Any,
        bidResponse: String,
        extras: Bundle,
        refreshTime: Int,
        placement: String,
        networkAdUnit: String
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            try {
                // Video in native ads starts muted and asks for click-to-expand; these options are
                // attached to the loader through NativeAdOptions below.
                val videoOptions =
                    VideoOptions.Builder().setStartMuted(true).setClickToExpandRequested(true)
                        .build()

                val adLoader = AdLoader.Builder(
                    context, adUnitId
                ).forNativeAd { nativeAd ->
                    nativeAd.setOnPaidEventListener {
                        // Same conversion as the other formats: value in micros divided by one
                        // million.
                        onRevenue.invoke(it.valueMicros.toDouble().div(1_000_000))
                    }
                    // The cached object is the wrapper, not the raw NativeAd. The show paths and
                    // destroyNativeAd unwrap it again through its ad property. Here onAdLoaded
                    // fires before onLoaded.
                    Utils.cacheAd(context.applicationContext, name, AdFormat.N,
                        wrapNativeAd(
                            nativeAd, context
                        )
                    , if (refreshTime <= 0) 55 else refreshTime, placement, CrackleAd(floorPrice, 0, 0), ""); crackleAdViewAdListener.onAdLoaded(floorPrice)
                    onLoaded.invoke()
                }.withAdListener(object : AdListener() {
                    override fun onAdClicked() {
                        crackleAdViewAdListener.onAdClicked()
                    }

                    override fun onAdClosed() {
                        crackleAdViewAdListener.onAdClosed()
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        crackleAdViewAdListener.onAdFailedToLoad(
                            AdsError(
                                adError.code, adError.message
                            )
                        )
                    }

                    override fun onAdImpression() {
                        crackleAdViewAdListener.onAdImpression()
                    }

                    override fun onAdOpened() {
                        crackleAdViewAdListener.onAdOpened()
                    }
                }).withNativeAdOptions(
                    NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                ).build()

                // Native requests never carry a collapsible extra, because the default empty
                // string is used.
                adLoader.loadAd(buildAdRequest(floorPrice, bidResponse, extras))
            } catch (e: Throwable) {

                ErrorLogger.log(
                    e.stackTraceToString().lines().take(10).joinToString("\n"),
                    "ssp=s14&sv=23.3.0&av=1.1.4.0"
                )

                crackleAdViewAdListener.onAdFailedToLoad(getInternalErrorMsg())
            }
        }

    }

    /**
     * Loads an AdManagerAdView like loadBannerAd, but here the revenue listener is set before the
     * ad unit id. On success Utils.cacheAd and onAdLoaded run before onLoaded. networkAdUnit,
     * bidObject and loadDynamically are not read.
     */
    override fun loadUnifiedAd(
        context: Context,
        adUnitId: String,
        adFormat: List<AdFormat>,
        crackleAdViewAdListener: CrackleAdViewAdListener,
        onLoaded: () -> Unit,
        onRevenue: (Double) -> Unit,
        floorPrice: Double,
        bidObject: Any,
        bidResponse: String,
        extras: Bundle,
        refreshTime: Int,
        loadDynamically: Boolean,
        placement: String,
        networkAdUnit: String,
        collapsible: String
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            try {
                val adView = AdManagerAdView(context)
                // Only adFormat[0] decides the sizes; an empty list throws and ends in the
                // internal-error report below.
                adView.setAdSizes(
                    *getAdSizes(
                        adFormat[0], context
                    ).toTypedArray()
                )

                adView.setOnPaidEventListener {
                    onRevenue.invoke(it.valueMicros.toDouble().div(1_000_000))
                }
                adView.adUnitId = adUnitId

                adView.adListener = object : AdListener() {
                    override fun onAdClicked() {
                        crackleAdViewAdListener.onAdClicked()
                    }

                    override fun onAdClosed() {
                        crackleAdViewAdListener.onAdClosed()
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        crackleAdViewAdListener.onAdFailedToLoad(
                            AdsError(
                                adError.code, adError.message
                            )
                        )
                    }

                    override fun onAdImpression() {
                        crackleAdViewAdListener.onAdImpression()
                    }

                    override fun onAdLoaded() {
                        // Refresh defaults to 55 when refreshTime is 0 or less. The view is passed
                        // to Utils.cacheAd and onAdLoaded(floorPrice) is reported, and only then
                        // is onLoaded invoked.
                        Utils.cacheAd(context.applicationContext, name, adFormat[0], adView, if (refreshTime <= 0) 55 else refreshTime, placement, CrackleAd(floorPrice, 0, 0), ""); crackleAdViewAdListener.onAdLoaded(floorPrice)
                        onLoaded.invoke()
                    }

                    override fun onAdOpened() {
                        crackleAdViewAdListener.onAdOpened()
                    }
                }

                // Passes collapsible through so it can end up in the network extras built by
                // buildAdRequest.
                adView.loadAd(buildAdRequest(floorPrice, bidResponse, extras, collapsible))
            } catch (e: Throwable) {

                ErrorLogger.log(
                    e.stackTraceToString().lines().take(10).joinToString("\n"),
                    "ssp=s14&sv=23.3.0&av=1.1.4.0"
                )

                crackleAdViewAdListener.onAdFailedToLoad(getInternalErrorMsg())
            }
        }
    }

    /**
     * Dispatches on the runtime type of the cached object. An AdManagerInterstitialAd is presented
     * full screen. A CrackleNativeAd is rendered into the template layout and handed to
     * Utils.showNativeView with the given position. Anything else is logged and reported as a
     * failure to show. onRevenue is not read, because revenue was wired at load time.
     */
    override fun showInterstitialAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        onDismissed: () -> Unit,
        onRevenue: (Double) -> Unit,
        position: Int
    ) {

        try {
            if (ad is AdManagerInterstitialAd) {
                // runOnUiThread runs the block at once when already on the UI thread, so
                // exceptions from it are caught below. From another thread it is posted, and
                // exceptions then escape this try.
                activity.runOnUiThread { presentInterstitialAd(ad, activity, crackleAdListener, onDismissed) }
            } else if (ad is CrackleNativeAd) {
                // The binder names the views in the template layout that showNativeAd fills:
                // headline, body, advertiser, icon, media frame, rating frame and call-to-action.
                val adViewBinder =
                    CrackleNativeAdViewBinder.Builder(R.layout.fsn_layout_template).setHeadlineTextViewId(
                        R.id.headline_txt
                    ).setBodyTextViewId(R.id.body_txt)
                        .setAdvertiserTextViewId(R.id.secondary_txt)
                        .setIconImageViewId(R.id.ad_icon)
                        .setMediaContentViewGroupId(R.id.ad_media).setStarRatingContentViewGroupId(
                            R.id.rating_bar_frame
                        ).setCallToActionButtonId(
                        R.id.cta
                    ).build()

                // showNativeAd returns an empty FrameLayout instead of throwing when the wrapped
                // object is not a NativeAd, so a view is passed on in every case.
                val nativeView = showNativeAd(activity.applicationContext, ad, adViewBinder)
                Utils.showNativeView(activity, nativeView, crackleAdListener, position, ad, name)

            } else {
                // The unknown object's string form is logged to help identify what was cached.
                ErrorLogger.log(
                    "adInterstitial=$ad", "ssp=s14&sv=23.3.0&av=1.1.4.0"
                )

                crackleAdListener.onAdFailedToShow(getInternalErrorMsg())
            }
        } catch (e: Throwable) {
            ErrorLogger.log(
                e.stackTraceToString().lines().take(10).joinToString("\n"),
                "ssp=s14&sv=23.3.0&av=1.1.4.0"
            )

            crackleAdListener.onAdFailedToShow(getInternalErrorMsg())
        }
    }

    /**
     * Works like showInterstitialAd, but for RewardedAd. The reward listener is passed to
     * presentRewardedAd so the SDK's reward callback reaches it. A CrackleNativeAd is rendered
     * through the same template and gives no reward.
     */
    override fun showRewardedAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onDismissed: () -> Unit,
        onRevenue: (Double) -> Unit,
        position: Int
    ) {

        try {

            // The type check replaces a cast; a mismatched object falls to the else branch instead
            // of throwing.
            if (ad is RewardedAd) {
                activity.runOnUiThread {
                    presentRewardedAd(ad, activity, crackleAdListener, onDismissed, crackleUserRewardListener)
                }
            } else if (ad is CrackleNativeAd) {
                val adViewBinder =
                    CrackleNativeAdViewBinder.Builder(R.layout.fsn_layout_template).setHeadlineTextViewId(
                        R.id.headline_txt
                    ).setBodyTextViewId(R.id.body_txt)
                        .setAdvertiserTextViewId(R.id.secondary_txt)
                        .setIconImageViewId(R.id.ad_icon)
                        .setMediaContentViewGroupId(R.id.ad_media).setStarRatingContentViewGroupId(
                            R.id.rating_bar_frame
                        ).setCallToActionButtonId(
                        R.id.cta
                    ).build()

                // Rendering uses the application context, not the Activity, for inflation and view
                // creation.
                val nativeView = showNativeAd(activity.applicationContext, ad, adViewBinder)
                Utils.showNativeView(activity, nativeView, crackleAdListener, position, ad, name)
            } else {
                ErrorLogger.log(
                    "adRewarded=$ad", "ssp=s14&sv=23.3.0&av=1.1.4.0"
                )

                crackleAdListener.onAdFailedToShow(getInternalErrorMsg())
            }

        } catch (e: Throwable) {
            ErrorLogger.log(
                e.stackTraceToString().lines().take(10).joinToString("\n"),
                "ssp=s14&sv=23.3.0&av=1.1.4.0"
            )

            crackleAdListener.onAdFailedToShow(getInternalErrorMsg())
        }
    }

    /**
     * Same dispatch as showRewardedAd, but for RewardedInterstitialAd, with rewards delivered
     * through presentRewardedInterstitialAd.
     */
    override fun showRewardedInterstitialAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onDismissed: () -> Unit,
        onRevenue: (Double) -> Unit,
        position: Int
    ) {

        try {

            // Only a RewardedInterstitialAd takes the full-screen path; a plain RewardedAd would
            // fall to the else branch.
            if (ad is RewardedInterstitialAd) {
                activity.runOnUiThread {
                    presentRewardedInterstitialAd(ad, activity, crackleAdListener, onDismissed, crackleUserRewardListener)
                }
            } else if (ad is CrackleNativeAd) {
                val adViewBinder =
                    CrackleNativeAdViewBinder.Builder(R.layout.fsn_layout_template).setHeadlineTextViewId(
                        R.id.headline_txt
                    ).setBodyTextViewId(R.id.body_txt)
                        .setAdvertiserTextViewId(R.id.secondary_txt)
                        .setIconImageViewId(R.id.ad_icon)
                        .setMediaContentViewGroupId(R.id.ad_media).setStarRatingContentViewGroupId(
                            R.id.rating_bar_frame
                        ).setCallToActionButtonId(
                        R.id.cta
                    ).build()

                val nativeView = showNativeAd(activity.applicationContext, ad, adViewBinder)
                Utils.showNativeView(activity, nativeView, crackleAdListener, position, ad, name)

            } else {
                // Logged with the same fixed tag as every other error report in this class.
                ErrorLogger.log(
                    "adRewardedInterstitial=$ad",
                    "ssp=s14&sv=23.3.0&av=1.1.4.0"
                )

                crackleAdListener.onAdFailedToShow(getInternalErrorMsg())
            }

        } catch (e: Throwable) {
            ErrorLogger.log(
                e.stackTraceToString().lines().take(10).joinToString("\n"),
                "ssp=s14&sv=23.3.0&av=1.1.4.0"
            )

            crackleAdListener.onAdFailedToShow(getInternalErrorMsg())
        }

    }

    /**
     * Only an AppOpenAd can be shown here; there is no native fallback, so any other object is
     * logged and reported through onAdFailedToShow.
     */
    override fun showAppOpenAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        onDismissed: () -> Unit,
        onRevenue: (Double) -> Unit
    ) {
        try {
            if (ad is AppOpenAd) {
                // Presentation happens on the UI thread, where the full-screen callback is set
                // before show.
                activity.runOnUiThread {
                    presentAppOpenAd(ad, activity, crackleAdListener, onDismissed)
                }
            } else {
                ErrorLogger.log(
                    "adAppOpen=$ad", "ssp=s14&sv=23.3.0&av=1.1.4.0"
                )

                crackleAdListener.onAdFailedToShow(getInternalErrorMsg())
            }
        } catch (e: Throwable) {
            ErrorLogger.log(
                e.stackTraceToString().lines().take(10).joinToString("\n"),
                "ssp=s14&sv=23.3.0&av=1.1.4.0"
            )

            crackleAdListener.onAdFailedToShow(getInternalErrorMsg())
        }


    }

    /**
     * Renders a NativeAd into the binder's layout inside a NativeAdView. Each asset is handled in
     * its own try, so a missing view or bad value only affects that asset. An id of -1 means the
     * binder does not bind that asset, and a missing asset value hides its view with INVISIBLE,
     * which keeps its space. If the wrapped object is not a NativeAd, or anything outside the
     * inner tries throws, an empty FrameLayout is returned.
     */
    override fun showNativeAd(
        context: Context, ad: CrackleNativeAd, crackleNativeAdViewBinder: CrackleNativeAdViewBinder
    ): ViewGroup {
        try {

            // ad.ad holds the platform object that wrapNativeAd stored, typed as Any in the
            // wrapper.
            val originalNativeAd = ad.ad

            if (originalNativeAd is NativeAd) {

                // The NativeAdView is what the SDK tracks for impressions and clicks; the inflated
                // content is placed inside it at the end.
                val adView = NativeAdView(context)

                val mediaView = MediaView(context)

                // Inflated with a null root, so the layout root's own layout_ attributes are not
                // turned into LayoutParams.
                val adViewContent = LayoutInflater.from(context)
                    .inflate(crackleNativeAdViewBinder.layoutResourceId, null)
                try {
                    if (crackleNativeAdViewBinder.headlineTextViewId != -1) {

                        val headlineView =
                            adViewContent.findViewById<TextView>(crackleNativeAdViewBinder.headlineTextViewId)

                        // A view becomes a registered asset view only when the asset exists; a
                        // hidden view is never registered.
                        if (originalNativeAd.headline != null) {

                            headlineView.text = originalNativeAd.headline
                            adView.headlineView = headlineView
                        } else {
                            headlineView.visibility = View.INVISIBLE
                        }
                    }
                } catch (e: Throwable) {
                    ErrorLogger.log(
                        e.stackTraceToString().lines().take(10).joinToString("\n"),
                        "ssp=s14&sv=23.3.0&av=1.1.4.0"
                    )
                }

                try {
                    if (crackleNativeAdViewBinder.callToActionButtonId != -1) {
                        val callToActionView =
                            adViewContent.findViewById<View>(crackleNativeAdViewBinder.callToActionButtonId)

                        // A non-text view such as an image button is registered for clicks without
                        // text. A TextView also gets the call-to-action string. When the string is
                        // null the view is hidden in both cases.
                        if (callToActionView !is TextView && originalNativeAd.callToAction != null) {
                            adView.callToActionView = callToActionView
                        } else if (callToActionView is TextView && originalNativeAd.callToAction != null) {
                            callToActionView.text = originalNativeAd.callToAction
                            adView.callToActionView = callToActionView
                        } else {
                            callToActionView.visibility = View.INVISIBLE
                        }
                    }
                } catch (e: Throwable) {
                    ErrorLogger.log(
                        e.stackTraceToString().lines().take(10).joinToString("\n"),
                        "ssp=s14&sv=23.3.0&av=1.1.4.0"
                    )
                }

                try {
                    if (crackleNativeAdViewBinder.mediaContentViewGroupId != -1) {
                        val mediaContent = adViewContent.findViewById<ViewGroup>(
                            crackleNativeAdViewBinder.mediaContentViewGroupId
                        )

                        // A MediaView is created for every call, but it is only filled, placed
                        // into the media frame and registered when media content exists.
                        if (originalNativeAd.mediaContent != null) {
                            mediaView.setMediaContent(originalNativeAd.mediaContent)

                            mediaContent?.addView(mediaView)

                            adView.mediaView = mediaView
                        } else {
                            mediaContent.visibility = View.INVISIBLE
                        }
                    }

                } catch (e: Throwable) {
                    ErrorLogger.log(
                        e.stackTraceToString().lines().take(10).joinToString("\n"),
                        "ssp=s14&sv=23.3.0&av=1.1.4.0"
                    )
                }

                try {

                    if (crackleNativeAdViewBinder.bodyTextViewId != -1) {
                        val bodyView = adViewContent.findViewById<TextView>(
                            crackleNativeAdViewBinder.bodyTextViewId
                        )
                        // Body follows the same rule as headline: text set and registered when
                        // present, otherwise hidden.
                        if (originalNativeAd.body != null) {
                            bodyView.text = originalNativeAd.body
                            adView.bodyView = bodyView
                        } else {
                            bodyView.visibility = View.INVISIBLE
                        }
                    }

                } catch (e: Throwable) {
                    ErrorLogger.log(
                        e.stackTraceToString().lines().take(10).joinToString("\n"),
                        "ssp=s14&sv=23.3.0&av=1.1.4.0"
                    )
                }

                try {

                    if (crackleNativeAdViewBinder.iconImageViewId != -1) {
                        val iconView = adViewContent.findViewById<ImageView>(
                            crackleNativeAdViewBinder.iconImageViewId
                        )

                        // The drawable may be null even when the icon exists; the image is then
                        // cleared, but the view is still registered.
                        if (originalNativeAd.icon != null) {
                            iconView.setImageDrawable(originalNativeAd.icon?.drawable)
                            adView.iconView = iconView
                        } else {
                            iconView.visibility = View.INVISIBLE
                        }
                    }
                } catch (e: Throwable) {
                    ErrorLogger.log(
                        e.stackTraceToString().lines().take(10).joinToString("\n"),
                        "ssp=s14&sv=23.3.0&av=1.1.4.0"
                    )
                }

                // Computed separately so an exception while reading starRating only leaves the
                // flag false and skips the rating block.
                var hasStarRating = false
                try {
                    hasStarRating = crackleNativeAdViewBinder.starRatingContentViewGroupId != -1 &&
                        originalNativeAd.starRating != null
                } catch (e: Throwable) {
                    ErrorLogger.log(
                        e.stackTraceToString().lines().take(10).joinToString("\n"),
                        "ssp=s14&sv=23.3.0&av=1.1.4.0"
                    )
                }

                if (hasStarRating) {
                    // failures while filling the rating are ignored
                    try {
                        val starRatingContent = adViewContent.findViewById<ViewGroup>(
                            crackleNativeAdViewBinder.starRatingContentViewGroupId
                        )

                        val starRating = originalNativeAd.starRating
                        if (starRating != null) {
                            val rating = starRating.toFloat()
                            // Only ratings above 4.0 are shown: 4.0 hides the frame, while 4.5
                            // shows a five-star bar filled to 4.5.
                            if (rating <= 4.0f) {
                                starRatingContent.visibility = View.INVISIBLE
                            } else {
                                starRatingContent.visibility = View.VISIBLE

                                // A new RatingBar is added to the frame on each render, and the
                                // frame, not the bar, is registered as the star rating view.
                                val ratingBar = RatingBar(context)

                                ratingBar.numStars = 5
                                ratingBar.rating = rating
                                starRatingContent.addView(ratingBar)

                                adView.starRatingView = starRatingContent
                            }
                        } else {
                            starRatingContent.visibility = View.INVISIBLE
                        }
                    } catch (t: Throwable) {
                    }
                }

                try {

                    if (crackleNativeAdViewBinder.advertiserTextViewId != -1) {
                        val advertiserView = adViewContent.findViewById<TextView>(
                            crackleNativeAdViewBinder.advertiserTextViewId
                        )

                        // Store text wins over advertiser text. For example, store "Google Play"
                        // with advertiser "Acme" shows the store and registers the view as
                        // storeView. An empty store falls back to the advertiser, registered as
                        // advertiserView.
                        if (originalNativeAd.store != null && originalNativeAd.store!!.isNotEmpty()) {
                            advertiserView.text = originalNativeAd.store
                            adView.storeView = advertiserView
                        } else if (originalNativeAd.advertiser != null && originalNativeAd.advertiser!!.isNotEmpty()) {
                            advertiserView.text = originalNativeAd.advertiser
                            adView.advertiserView = advertiserView
                        } else {
                            advertiserView.visibility = View.INVISIBLE
                        }
                    }
                } catch (e: Throwable) {
                    ErrorLogger.log(
                        e.stackTraceToString().lines().take(10).joinToString("\n"),
                        "ssp=s14&sv=23.3.0&av=1.1.4.0"
                    )
                }

                // Called after all asset views are registered, so the SDK links the ad to the
                // views assigned above.
                adView.setNativeAd(originalNativeAd)

                // Clears the NativeAdView before adding the inflated content, which holds every
                // view that was registered.
                adView.removeAllViews()
                adView.addView(adViewContent)
                return adView
            }
            // Reached only when the wrapped object is not a NativeAd; the fallback view below is
            // then returned.
            ErrorLogger.log("adNative=$ad", "ssp=s14&sv=23.3.0&av=1.1.4.0")
        } catch (e: Throwable) {
            ErrorLogger.log(
                e.stackTraceToString().lines().take(10).joinToString("\n"),
                "ssp=s14&sv=23.3.0&av=1.1.4.0"
            )
        }

        // The empty FrameLayout lets callers attach a view without checking for failure.
        return FrameLayout(context)
    }

    /**
     * Binds a NativeAd to views the caller already built, in one of two modes. When mainView is
     * given, it goes inside a new NativeAdView and clickableViews are matched by position.
     * Otherwise views are matched by Int tag, and the media view is moved out of its parent into
     * the NativeAdView, which is then put back into that parent. Any exception, such as a short
     * list or a non-Int tag, is logged and an empty FrameLayout built from the context parameter
     * is returned.
     */
    override fun showMaxNativeAd(
        context: Context,
        ad: CrackleNativeAd,
        mainView: View?,
        container: ViewGroup,
        mediaView: View?,
        clickableViews: List<View>
    ): ViewGroup {

        // Media view that lays itself out again whenever a layout is requested,
        // for parents that do not re-measure their children
        class AutoMeasuringMediaView(context: Context) : MediaView(context) {
            /**
             * After the normal request, a posted task re-measures the view at its current width
             * and height with EXACTLY specs and lays it out at its current bounds. This keeps
             * video content sized when the parent does not run a new pass.
             */
            override fun requestLayout() {
                super.requestLayout()
                post {
                    measure(
                        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    )
                    layout(left, top, right, bottom)
                }
            }
        }

        try {

            // ad.ad is the platform object that wrapNativeAd stored; only a NativeAd is rendered.
            val originalNativeAd = ad.ad

            if (originalNativeAd is NativeAd) {

                // Uses the container's context; the container is not otherwise touched in either
                // mode.
                val adView = NativeAdView(container.context)

                if (mainView != null) {

                    adView.addView(mainView)
                    // Positional contract: 0 icon, 1 headline, 2 advertiser, 3 body, 4
                    // call-to-action. With fewer than five views this throws, and the whole call
                    // falls back to the empty FrameLayout.
                    adView.iconView = clickableViews[0]
                    adView.headlineView = clickableViews[1]
                    adView.advertiserView = clickableViews[2]
                    adView.bodyView = clickableViews[3]
                    adView.callToActionView = clickableViews[4]

                    // The media slot is registered by type: a MediaView as mediaView, an ImageView
                    // as imageView; any other type is left unregistered.
                    if (mediaView is MediaView) {
                        adView.mediaView = mediaView
                    } else if (mediaView is ImageView) {
                        adView.imageView = mediaView
                    }

                    adView.setNativeAd(originalNativeAd)
                } else {
                    // views are matched to their role by an Int tag
                    for (view in clickableViews) {
                        // Views without a tag are skipped rather than failing the whole binding.
                        val tag = view.tag ?: continue
                        // A tag that is not an Int throws ClassCastException and ends in the
                        // fallback view. Int values other than 1, 3, 4, 5 and 8 are ignored.
                        when (tag as Int) {
                            1 -> {
                                adView.headlineView = view
                            }
                            8 -> {
                                adView.advertiserView = view
                            }
                            3 -> {
                                adView.iconView = view
                            }
                            4 -> {
                                adView.bodyView = view
                            }
                            5 -> {
                                adView.callToActionView = view
                            }
                        }
                    }

                    // The media view must already sit in a ViewGroup; its position there decides
                    // where the whole NativeAdView is inserted.
                    if (mediaView != null && mediaView.parent != null && mediaView.parent is ViewGroup) {
                        val parent = mediaView.parent as ViewGroup
                        // A view can have only one parent, and adding it to the NativeAdView while
                        // still attached would throw.
                        parent.removeView(mediaView)

                        var autoMediaView: View = mediaView
                        // RelativeLayout and FrameLayout parents take the NativeAdView with
                        // MATCH_PARENT params; other parents get an explicit measure and layout
                        // below.
                        val shouldClipContainer =
                            parent is RelativeLayout || parent is FrameLayout

                        // The self-measuring replacement is used only for other parent types, and
                        // only when the media view shows video content.
                        if (
                            !shouldClipContainer &&
                            mediaView is MediaView
                            && mediaView.mediaContent?.hasVideoContent() == true
                        ) {
                            // The replacement is filled from the ad's own media content, so the
                            // caller's original MediaView is left detached.
                            autoMediaView = AutoMeasuringMediaView(container.context).apply {
                                setMediaContent(originalNativeAd.mediaContent)
                            }
                        }

                        // The media view fills the NativeAdView, which in turn takes the media
                        // view's old place in the parent.
                        adView.addView(
                            autoMediaView, ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )

                        // Registration follows the view actually added: the replacement or
                        // original MediaView, or an ImageView placed there by the caller.
                        if (autoMediaView is MediaView) {
                            adView.mediaView = autoMediaView
                        } else if (autoMediaView is ImageView) {
                            adView.imageView = autoMediaView
                        }

                        // Bound after tagged views and media are registered so the SDK tracks all
                        // of them.
                        adView.setNativeAd(originalNativeAd)

                        val layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // For RelativeLayout or FrameLayout parents the NativeAdView is added with
                        // MATCH_PARENT and sized by the parent's next layout pass.
                        if (shouldClipContainer) {
                            parent.addView(adView, layoutParams)
                        } else {
                            // For other parents it is measured and laid out to the parent's
                            // current size first. For example, a 1080x608 parent gives a 1080x608
                            // NativeAdView at 0,0, which is then added with default params.
                            adView.measure(
                                View.MeasureSpec.makeMeasureSpec(
                                    parent.width, View.MeasureSpec.EXACTLY
                                ), View.MeasureSpec.makeMeasureSpec(
                                    parent.height, View.MeasureSpec.EXACTLY
                                )
                            )
                            adView.layout(
                                0, 0, parent.width, parent.height
                            )
                            parent.addView(adView)
                        }
                    } else {
                        // Without a media view in a parent, the ad is bound to the tagged views
                        // only and the NativeAdView is not attached anywhere.
                        adView.setNativeAd(originalNativeAd)
                    }
                }
                // In the media path this view is already attached to the media view's old parent;
                // in the mainView path it wraps mainView.
                return adView
            }
        } catch (e: Throwable) {
            ErrorLogger.log(
                e.stackTraceToString().lines().take(10).joinToString("\n"),
                "ssp=s14&sv=23.3.0&av=1.1.4.0"
            )
        }
        // Also returned when the wrapped object is not a NativeAd, without logging.
        return FrameLayout(context)
    }

    /**
     * This value is passed as the network name to Utils.cacheAd, CrackleNativeAd and
     * Utils.showNativeView.
     */
    override val name: String get() {
        return "14"
    }

    /**
     * Destroys only an AdManagerAdView, on the main dispatcher; any other object passed in is
     * ignored.
     */
    override fun destroyBannerAd(any: Any) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                try {
                    if (any is AdManagerAdView) {
                        any.destroy()
                    }
                } catch (e: Throwable) {
                    ErrorLogger.log(
                        e.stackTraceToString().lines().take(10).joinToString("\n"),
                        "ssp=s14&sv=23.3.0&av=1.1.4.0"
                    )
                }
            }
        }
    }

    /**
     * The safe cast makes a wrapper without a NativeAd a no-op instead of an error.
     */
    override fun destroyNativeAd(ad: CrackleNativeAd) {
        try {
            val origin = ad.ad as? NativeAd
            origin?.destroy()
        } catch (e: Throwable) {
            ErrorLogger.log(
                e.stackTraceToString().lines().take(10).joinToString("\n"),
                "ssp=s14&sv=23.3.0&av=1.1.4.0"
            )
        }
    }

    /**
     * Hands the WebView to the SDK's registration call unchanged.
     */
    override fun registerWebView(webView: WebView) {
        MobileAds.registerWebView(webView)
    }

    /**
     * Maps a format to the sizes offered to the server. B and U offer 320x50 and 300x50. LB and LU
     * add 320x100 first. RB and RU offer five sizes led by 300x250. LeB and LeU offer 728x90. CB
     * and CU use their own w and h, AB and AU an anchored adaptive size for width w, and anything
     * else 320x50.
     */
    fun getAdSizes(adFormat: AdFormat, context: Context): List<AdSize> {
        return when (adFormat) {
            is AdFormat.B, is AdFormat.U -> listOf(
                AdSize.BANNER, AdSize(300, 50)
            )
            is AdFormat.LB, is AdFormat.LU -> listOf(
                AdSize.LARGE_BANNER, AdSize.BANNER, AdSize(300, 50)
            )
            // These branches compare by equality, while the surrounding ones use is checks on the
            // type.
            AdFormat.RB, AdFormat.RU -> listOf(
                AdSize.MEDIUM_RECTANGLE,
                AdSize.BANNER,
                AdSize.LARGE_BANNER,
                AdSize(300, 50),
                AdSize(300, 100)
            )
            // A single size, so the server can only fill 728x90 here.
            AdFormat.LeB, AdFormat.LeU -> listOf(AdSize.LEADERBOARD)
            is AdFormat.CB -> listOf(
                AdSize(
                    adFormat.w, adFormat.h
                )
            )

            is AdFormat.CU -> listOf(AdSize(adFormat.w, adFormat.h))


            is AdFormat.AB -> listOf(
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    context, adFormat.w
                )
            )
            is AdFormat.AU -> listOf(
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    context, adFormat.w
                )
            )
            else -> listOf(AdSize.BANNER)
        }
    }

    /**
     * Copies the NativeAd's assets into a CrackleNativeAd and keeps the NativeAd itself as its ad,
     * which the show paths later unwrap. A MediaView already holding the ad's media content is
     * built here. Only the first image is used, and the video flag is null when the ad has no
     * media content.
     */
    fun wrapNativeAd(ad: NativeAd, context: Context): CrackleNativeAd {
        val mediaView = MediaView(context)
        mediaView.setMediaContent(ad.mediaContent)
        val firstImage = ad.images.firstOrNull()
        return CrackleNativeAd(
            ad,
            name,
            null,
            ad.headline,
            ad.body,
            ad.callToAction,
            ad.starRating,
            ad.store,
            ad.advertiser,
            ad.icon?.uri,
            ad.icon?.drawable,
            firstImage?.uri,
            firstImage?.drawable,
            mediaView,
            null,
            ad.mediaContent?.hasVideoContent()
        )
    }

    /**
     * Builds the Ad Manager request in three separate tries, so a failure in the targeting block
     * still lets the content URL and network extras be set. Custom targeting gets the floor as
     * "ct", "v" from initInfo, every String value in extras, a user bucket "uid", a random "rn"
     * and a fixed "sv". Callers pass their bidResponse as contentUrl.
     */
    fun buildAdRequest(
        floorPrice: Double,
        contentUrl: String,
        extras: Bundle,
        collapsible: String = ""
    ): AdManagerAdRequest {
        val builder = AdManagerAdRequest.Builder()
        // floor price in cents, nudged down so exact values do not round up
        val floorCents = 100 * floorPrice - 1e-09
        try {
            // With the nudge, 1.1 gives 110 although 100 * 1.1 is 110.00000000000001 in doubles. A
            // floor of 0.505 gives 51, and a floor of 0 gives 0.
            val priceTarget = ceil(floorCents).toInt()
            // A zero result, from a floor of 0 or a tiny one, leaves "ct" out of the request.
            if (priceTarget != 0) {
                builder.addCustomTargeting("ct", priceTarget.toString())
            }
            builder.addCustomTargeting("v", initInfo.version)
            // Bundle.getString returns null for non-String values, so only string extras become
            // targeting keys.
            for (key in extras.keySet()) {
                val value = extras.getString(key)
                if (value != null) {
                    builder.addCustomTargeting(key, value)
                }
            }
            // Buckets the user id hash into 1..100. A hash of 1234 or -1234 gives 1234 % 100 + 1 =
            // 35, and the same user id yields the same bucket on every request.
            builder.addCustomTargeting("uid", (abs(initInfo.userId.hashCode()) % 100 + 1).toString())
            // The upper bound is exclusive, so the value ranges from 1 to 100 and changes on each
            // request.
            builder.addCustomTargeting("rn", Random.nextInt(1, 101).toString())
            builder.addCustomTargeting("sv", "23.3.0")
        } catch (e: Throwable) {
            ErrorLogger.log(
                e.stackTraceToString().lines().take(10).joinToString("\n"),
                "ssp=s14&sv=23.3.0&av=1.1.4.0"
            )
        }
        try {
            // An empty string leaves the content URL unset.
            if (contentUrl.isNotEmpty()) {
                builder.setContentUrl(contentUrl)
            }
        } catch (e: Throwable) {
            ErrorLogger.log(
                e.stackTraceToString().lines().take(10).joinToString("\n"),
                "ssp=s14&sv=23.3.0&av=1.1.4.0"
            )
        }
        try {
            val networkExtras = Bundle().apply {
                // Only an explicit false consent sends "1"; true or any other value sends "0" for
                // this AdMob extra that asks for non-personalized ads.
                putString("npa", if (initInfo.consent == false) "1" else "0")
                // The collapsible value is only sent when the banner or unified caller supplied
                // one.
                if (collapsible.isNotEmpty()) {
                    putString("collapsible", collapsible)
                }
            }
            // The extras are attached for the AdMob adapter class, where the SDK reads these keys.
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, networkExtras)
        } catch (e: Throwable) {
            ErrorLogger.log(
                e.stackTraceToString().lines().take(10).joinToString("\n"),
                "ssp=s14&sv=23.3.0&av=1.1.4.0"
            )
        }
        return builder.build()
    }

    /**
     * Every locally caught failure uses code -1, which callers can tell apart from SDK error
     * codes.
     */
    private fun getInternalErrorMsg(): AdsError {
        return AdsError(-1, "Internal Error")
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel. At density 1.5, 3 dp gives 4.5 + 0.5
     * = 5, and 10 dp gives 15.5, truncated to 15.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    companion object {

        /**
         * A shared instance created once with the class; it starts with the default initInfo until
         * its init is called.
         */
        internal val instance: ZZS14 = ZZS14()

        /**
         * Sets the full-screen callback before show, so click, dismiss, failure and impression
         * events from this display are delivered. Dismissal goes to onDismissed, not to the
         * listener. The reward callback passed to show turns the SDK reward into a CrackleReward.
         */
        private fun presentRewardedAd(
            ad: Any,
            activity: Activity,
            adListener: CrackleAdListener,
            onDismissed: () -> Unit,
            rewardListener: CrackleUserRewardListener
        ) {
            // The caller has already checked the type, so the cast holds on this path.
            val admobAd = ad as RewardedAd
            admobAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    adListener.onAdClicked()
                }

                override fun onAdDismissedFullScreenContent() {
                    onDismissed.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    adListener.onAdFailedToShow(AdsError(adError.code, adError.message))
                }

                override fun onAdImpression() {
                    adListener.onAdImpression()
                }
            }
            // The lambda runs when the SDK grants the reward, which can be before or without a
            // dismissal.
            admobAd.show(activity) { rewardItem ->
                notifyUserRewarded(
                    rewardListener = rewardListener,
                    rewardItem = rewardItem
                )
            }
        }

        /**
         * Like presentRewardedAd but with no reward; the callback must be assigned before show to
         * catch events from this display.
         */
        private fun presentInterstitialAd(
            ad: Any,
            activity: Activity,
            adListener: CrackleAdListener,
            onDismissed: () -> Unit
        ) {
            val admobAd = ad as AdManagerInterstitialAd
            admobAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    adListener.onAdClicked()
                }

                override fun onAdDismissedFullScreenContent() {
                    onDismissed.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    adListener.onAdFailedToShow(AdsError(adError.code, adError.message))
                }

                override fun onAdImpression() {
                    adListener.onAdImpression()
                }
            }
            // Shows in the given Activity; the results arrive only through the callback set above.
            admobAd.show(activity)
        }

        /**
         * Same wiring as presentRewardedAd for RewardedInterstitialAd, with rewards routed through
         * notifyUserRewardedInterstitial.
         */
        private fun presentRewardedInterstitialAd(
            ad: Any,
            activity: Activity,
            adListener: CrackleAdListener,
            onDismissed: () -> Unit,
            rewardListener: CrackleUserRewardListener
        ) {
            val admobAd = ad as RewardedInterstitialAd
            admobAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    adListener.onAdClicked()
                }

                override fun onAdDismissedFullScreenContent() {
                    onDismissed.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    adListener.onAdFailedToShow(AdsError(adError.code, adError.message))
                }

                override fun onAdImpression() {
                    adListener.onAdImpression()
                }
            }
            // The reward lambda passes the SDK's amount and type on unchanged.
            admobAd.show(activity) { rewardItem ->
                notifyUserRewardedInterstitial(
                    rewardListener = rewardListener,
                    rewardItem = rewardItem
                )
            }
        }

        /**
         * Same callback wiring as presentInterstitialAd, for app-open ads shown from
         * showAppOpenAd.
         */
        private fun presentAppOpenAd(
            ad: Any,
            activity: Activity,
            adListener: CrackleAdListener,
            onDismissed: () -> Unit
        ) {
            val admobAd = ad as AppOpenAd
            admobAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    adListener.onAdClicked()
                }

                override fun onAdDismissedFullScreenContent() {
                    onDismissed.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    adListener.onAdFailedToShow(AdsError(adError.code, adError.message))
                }

                override fun onAdImpression() {
                    adListener.onAdImpression()
                }
            }
            admobAd.show(activity)
        }

        /**
         * Copies the amount and type into a CrackleReward; no scaling or checks are applied.
         */
        private fun notifyUserRewarded(
            rewardListener: CrackleUserRewardListener,
            rewardItem: RewardItem
        ) {
            rewardListener.onUserRewarded(CrackleReward(rewardItem.amount, rewardItem.type))
        }

        /**
         * Builds the same CrackleReward as notifyUserRewarded, used for the rewarded-interstitial
         * path.
         */
        private fun notifyUserRewardedInterstitial(
            rewardListener: CrackleUserRewardListener,
            rewardItem: RewardItem
        ) {
            rewardListener.onUserRewarded(CrackleReward(rewardItem.amount, rewardItem.type))
        }
    }
}
