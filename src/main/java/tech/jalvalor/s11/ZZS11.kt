/*
 * Connects Vungle SDK ads to the core SDK's SSP interface for app-open, interstitial, rewarded,
 * rewarded-interstitial, banner and native ads. Each load method returns at once and runs the load
 * in a coroutine on the process lifecycle scope with Dispatchers.IO, passing this instance along
 * as vungleSsp. Show methods check the ad's type and canPlayAd, attach a listener, then play;
 * otherwise they report onAdFailedToShow. Native ads are either bound into a caller-inflated
 * layout or registered on caller-given views. Caught errors are sent to ErrorLogger as the first
 * ten stack-trace lines with one fixed tag string.
 */
package tech.jalvalor.s11

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vungle.ads.InterstitialAd
import com.vungle.ads.NativeAd
import com.vungle.ads.RewardedAd
import com.vungle.ads.VungleAdSize
import com.vungle.ads.VungleError
import com.vungle.ads.internal.ui.view.MediaView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.jalvalor.core_sdk.AdsError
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
import tech.jalvalor.adapter11.DestroyBannerAdCoroutine
import tech.jalvalor.adapter11.LoadAppOpenAdCoroutine
import tech.jalvalor.adapter11.LoadBannerAdCoroutine

/**
 * Declares no properties with backing fields. The capability getters return constants, so every
 * call sees the same answers.
 */
class ZZS11 : SSP {
    /**
     * The same value is copied into each CrackleNativeAd that toCrackleNativeAd builds, as its
     * network.
     */
    override val name: String get() = "11"
    override val isRewardedSupported: Boolean get() = true
    override val isRewardedInterstitialSupported: Boolean get() = true
    override val isInterstitialSupported: Boolean get() = true
    override val isAppOpenSupported: Boolean get() = true
    override val isNativeAdSupported: Boolean get() = true
    /**
     * Agrees with getBid below, which does nothing.
     */
    override val isBidSupported: Boolean get() = false
    override val isCachingSupported: Boolean get() = true
    override val isDefaultAdUnitExists: Boolean get() = false
    /**
     * When this returns true, the floorPrice each load method receives is forwarded to its load
     * helper as price.
     */
    override fun canSetFloorPrice(): Boolean = true

    override fun registerWebView(webView: WebView) {
        // Nothing to register for this network.
    }

    /**
     * Never calls crackleInAppListener, so a caller waiting on it gets no callback from this
     * adapter.
     */
    override fun getBid(
        context: Context,
        adUnitId: String,
        adFormat: AdFormat,
        floorPrice: Double,
        isTestMode: Boolean,
        useCache: Boolean,
        placement: String,
        crackleInAppListener: CrackleInAppListener
    ) {
        // Bidding is not supported for this network.
    }

    /**
     * Initialization only starts here; retryInit launches the real work and returns. Only
     * exceptions thrown before that launch reach this catch. Anything thrown inside the coroutine
     * does not.
     */
    override fun init(
        context: Context,
        appKey: String,
        classPath: String,
        crackleInitializationInfo: SspInitParams,
        onAdapterInitialized: () -> Unit
    ) {
        try {
            // With an empty appKey nothing runs, and onAdapterInitialized is not called from this
            // method.
            if (appKey.isNotEmpty())
                // retryCount keeps its default of 0 here, so the first attempt passes attempt = 0.
                retryInit(
                    context,
                    appKey,
                    onAdapterInitialized
                )
        } catch (error: Throwable) {
            ErrorLogger.log(
                error.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s11&sv=7.5.0&av=1.1.4.1"
            )
        }
    }

    /**
     * hb, hbKey, extras and onAdapterInitialized are not forwarded. The load goes through
     * LoadAppOpenAdCoroutine, which receives the listener, floor price, priority, placement and
     * revenue callback.
     */
    override fun loadAppOpenAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        onAdapterInitialized: () -> Unit,
        onRevenuePaid: (Double) -> Unit,
        floorPrice: Double,
        hb: Any,
        hbKey: String,
        extras: Bundle,
        priority: Int,
        placement: String
    ) {
        // The scope is process-wide, so the launched load is not cancelled when an activity
        // finishes. Dispatchers.IO keeps the load off the main thread.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            LoadAppOpenAdCoroutine(
                context = context,
                adUnitId = adUnitId,
                listener = crackleAdListener,
                vungleSsp = this@ZZS11,
                price = floorPrice,
                priority = priority,
                tag = placement,
                onPriceLoaded = onRevenuePaid
            ).execute()
        }
    }

    /**
     * App-open ads are played as InterstitialAd objects. On success the method returns after play.
     * Every other path ends in one onAdFailedToShow call.
     */
    override fun showAppOpenAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        onAdapterDisplayed: () -> Unit,
        onRevenuePaid: (Double) -> Unit
    ) {
        try {
            // A non-InterstitialAd object, null, or an ad whose canPlayAd is false is logged by
            // its toString and falls through to the failure callback.
            if (ad is InterstitialAd && ad.canPlayAd()) {
                // The listener is set before play so it is in place from the moment playback
                // starts.
                ad.adListener = VungleSspAppOpenAdListener(
                    listener = crackleAdListener,
                    vungleSsp = this,
                    onImpression = onAdapterDisplayed
                )
                // If play throws, the catch logs it and the failure callback below still runs.
                ad.play(activity)
                // Returning here skips the failure callback. It is reached only when play did not
                // throw.
                return
            } else
                ErrorLogger.log("adAppOpen=$ad", "ssp=s11&sv=7.5.0&av=1.1.4.1")
        } catch (error: Throwable) {
            ErrorLogger.log(
                error.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s11&sv=7.5.0&av=1.1.4.1"
            )
        }
        // With no VungleError argument, toAdsError yields code -1 and message "Internal Error".
        crackleAdListener.onAdFailedToShow(toAdsError())
    }

    /**
     * adKey, hb, hbKey, extras and onAdapterInitialized are not forwarded to the load.
     */
    override fun loadInterstitialAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        onAdapterInitialized: () -> Unit,
        onRevenuePaid: (Double) -> Unit,
        floorPrice: Double,
        hb: Any,
        hbKey: String,
        extras: Bundle,
        priority: Int,
        adKey: String,
        placement: String
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            // This call does not recurse. The override has no parameters named listener, vungleSsp
            // or onPrice, so the named arguments resolve to a different loadInterstitialAd.
            loadInterstitialAd(
                context = context,
                adUnitId = adUnitId,
                listener = crackleAdListener,
                vungleSsp = this@ZZS11,
                price = floorPrice,
                priority = priority,
                tag = placement,
                onPrice = onRevenuePaid
            )
        }
    }

    /**
     * Follows the same pattern as showAppOpenAd, but with VungleSspInterstitialAdListener and its
     * own log key.
     */
    override fun showInterstitialAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        onAdapterDisplayed: () -> Unit,
        onRevenuePaid: (Double) -> Unit,
        timeOutInSeconds: Int
    ) {
        try {
            // Only an InterstitialAd that reports canPlayAd true is played. Anything else reaches
            // onAdFailedToShow below.
            if (ad is InterstitialAd && ad.canPlayAd()) {
                ad.adListener = VungleSspInterstitialAdListener(
                    listener = crackleAdListener,
                    vungleSsp = this,
                    onImpression = onAdapterDisplayed
                )
                // play runs on the caller's thread inside the try, so an exception from it is
                // caught and reported as a failed show.
                ad.play(activity)
                return
            } else
                ErrorLogger.log("adInterstitial=$ad", "ssp=s11&sv=7.5.0&av=1.1.4.1")
        } catch (error: Throwable) {
            ErrorLogger.log(
                error.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s11&sv=7.5.0&av=1.1.4.1"
            )
        }
        // Also reached after a caught exception, so a caller gets exactly one failure callback in
        // that case.
        crackleAdListener.onAdFailedToShow(toAdsError())
    }

    /**
     * crackleUserRewardListener is not passed at load time. The reward listener is attached only
     * at show time, through VungleSspRewardedAdListener.
     */
    override fun loadRewardedAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onAdapterInitialized: () -> Unit,
        onRevenuePaid: (Double) -> Unit,
        floorPrice: Double,
        hb: Any,
        hbKey: String,
        extras: Bundle,
        priority: Int,
        adKey: String,
        placement: String
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            // As with interstitials, the named arguments resolve to a different loadRewardedAd,
            // not to this override.
            loadRewardedAd(
                context = context,
                adUnitId = adUnitId,
                listener = crackleAdListener,
                vungleSsp = this@ZZS11,
                price = floorPrice,
                priority = priority,
                tag = placement,
                onPrice = onRevenuePaid
            )
        }
    }

    /**
     * A RewardedAd must pass canPlayAd before a listener is attached. The listener carries both
     * the ad callbacks and the user reward callback.
     */
    override fun showRewardedAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onAdapterDisplayed: () -> Unit,
        onRevenuePaid: (Double) -> Unit,
        timeOutInSeconds: Int
    ) {
        try {
            // An InterstitialAd passed here fails the type check and is reported as a failed show.
            if (ad is RewardedAd && ad.canPlayAd()) {
                ad.adListener = VungleSspRewardedAdListener(
                    listener = crackleAdListener,
                    vungleSsp = this,
                    onImpression = onAdapterDisplayed,
                    rewardListener = crackleUserRewardListener
                )
                // The return after play keeps the failure callback from also firing on success.
                ad.play(activity)
                return
            } else
                ErrorLogger.log("adRewarded=$ad", "ssp=s11&sv=7.5.0&av=1.1.4.1")
        } catch (error: Throwable) {
            ErrorLogger.log(
                error.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s11&sv=7.5.0&av=1.1.4.1"
            )
        }
        // Same default error as the other show methods: code -1, message "Internal Error".
        crackleAdListener.onAdFailedToShow(toAdsError())
    }

    /**
     * context is the receiver of the helper call below, so the helper is an extension function on
     * Context.
     */
    override fun loadRewardedInterstitialAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onAdapterInitialized: () -> Unit,
        onRevenuePaid: (Double) -> Unit,
        floorPrice: Double,
        hb: Any,
        hbKey: String,
        extras: Bundle,
        priority: Int,
        adKey: String,
        placement: String
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            // Resolves to the Context extension rather than to this override, since it is called
            // on context with different parameter names.
            context.loadRewardedInterstitialAd(
                placementId = adUnitId,
                listener = crackleAdListener,
                vungleSsp = this@ZZS11,
                price = floorPrice,
                attempt = priority,
                appId = placement,
                onPrice = onRevenuePaid
            )
        }
    }

    /**
     * Rewarded-interstitial ads are played as RewardedAd objects, with their own listener type and
     * log key.
     */
    override fun showRewardedInterstitialAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onAdapterDisplayed: () -> Unit,
        onRevenuePaid: (Double) -> Unit,
        timeOutInSeconds: Int
    ) {
        try {
            // Both the type and canPlayAd must pass, otherwise the ad is logged and reported as a
            // failed show.
            if (ad is RewardedAd && ad.canPlayAd()) {
                ad.adListener = VungleSspRewardedInterstitialAdListener(
                    listener = crackleAdListener,
                    vungleSsp = this,
                    onImpression = onAdapterDisplayed,
                    rewardListener = crackleUserRewardListener
                )
                // The listener set just above receives the reward events from this play call.
                ad.play(activity)
                return
            } else
                ErrorLogger.log("adRewardedInterstitial=$ad", "ssp=s11&sv=7.5.0&av=1.1.4.1")
        } catch (error: Throwable) {
            ErrorLogger.log(
                error.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s11&sv=7.5.0&av=1.1.4.1"
            )
        }
        // Reached whenever the ad was not played, whether through the else branch or after a
        // caught exception.
        crackleAdListener.onAdFailedToShow(toAdsError())
    }

    /**
     * Returns true for exactly the ten listed types. Because these are `is` checks, any instance
     * of those types matches. Every other AdFormat returns false.
     */
    override fun isBannerAdSupported(adFormat: AdFormat): Boolean {
        return adFormat is AdFormat.B ||
                adFormat is AdFormat.U ||
                adFormat is AdFormat.LB ||
                adFormat is AdFormat.LU ||
                adFormat is AdFormat.RB ||
                adFormat is AdFormat.RU ||
                adFormat is AdFormat.CB ||
                adFormat is AdFormat.CU ||
                adFormat is AdFormat.LeB ||
                adFormat is AdFormat.LeU
    }

    /**
     * Only one format is used. It is AdFormat.B() when adaptive is true, otherwise the first list
     * entry, and later entries are ignored. With adaptive false and an empty list, adFormat[0]
     * throws IndexOutOfBoundsException, which this method does not catch.
     */
    override fun loadBannerAd(
        context: Context,
        adUnitId: String,
        adFormat: List<AdFormat>,
        crackleAdViewAdListener: CrackleAdViewAdListener,
        onAdapterInitialized: () -> Unit,
        onRevenuePaid: (Double) -> Unit,
        floorPrice: Double,
        hb: Any,
        hbKey: String,
        extras: Bundle,
        priority: Int,
        adaptive: Boolean,
        placement: String,
        gravity: String
    ) {
        // Delegates to startBannerLoad, the same path loadUnifiedAd uses when it has no large ad
        // unit.
        startBannerLoad(
            context = context,
            adUnitId = adUnitId,
            adFormat = if (adaptive) AdFormat.B() else adFormat[0],
            crackleAdViewAdListener = crackleAdViewAdListener,
            onAdapterInitialized = onAdapterInitialized,
            onRevenuePaid = onRevenuePaid,
            floorPrice = floorPrice,
            priority = priority,
            placement = placement,
            gravity = gravity
        )
    }

    /**
     * largeAdUnitId chooses the path. Empty means a banner load on adUnitId. Non-empty means a
     * native load on largeAdUnitId, and adUnitId is not used.
     */
    override fun loadUnifiedAd(
        context: Context,
        adUnitId: String,
        adFormat: List<AdFormat>,
        crackleAdViewAdListener: CrackleAdViewAdListener,
        onAdapterInitialized: () -> Unit,
        onRevenuePaid: (Double) -> Unit,
        floorPrice: Double,
        hb: Any,
        hbKey: String,
        extras: Bundle,
        priority: Int,
        adaptive: Boolean,
        placement: String,
        largeAdUnitId: String,
        gravity: String
    ) {
        // Example: with largeAdUnitId "" and adaptive true, the banner path runs with a new
        // AdFormat.U().
        if (largeAdUnitId.isEmpty()) {
            startBannerLoad(
                context = context,
                adUnitId = adUnitId,
                adFormat = if (adaptive) AdFormat.U() else adFormat[0],
                crackleAdViewAdListener = crackleAdViewAdListener,
                onAdapterInitialized = onAdapterInitialized,
                onRevenuePaid = onRevenuePaid,
                floorPrice = floorPrice,
                priority = priority,
                placement = placement,
                gravity = gravity
            )
        } else {
            // The native branch ignores adaptive and always reads adFormat[0], so it needs a
            // non-empty list.
            startNativeLoad(
                context = context,
                adUnitId = largeAdUnitId,
                adFormat = adFormat[0],
                crackleAdViewAdListener = crackleAdViewAdListener,
                onAdapterInitialized = onAdapterInitialized,
                onRevenuePaid = onRevenuePaid,
                floorPrice = floorPrice,
                priority = priority,
                placement = placement,
                gravity = gravity
            )
        }
    }

    /**
     * Native loads always use AdFormat.N, with no format list to choose from.
     */
    override fun loadNativeAd(
        context: Context,
        adUnitId: String,
        crackleAdViewAdListener: CrackleAdViewAdListener,
        onAdapterInitialized: () -> Unit,
        onRevenuePaid: (Double) -> Unit,
        floorPrice: Double,
        hb: Any,
        hbKey: String,
        extras: Bundle,
        priority: Int,
        placement: String,
        gravity: String
    ) {
        // This passes AdFormat.N itself, not a new instance as the banner paths do with B() and
        // U().
        startNativeLoad(
            context = context,
            adUnitId = adUnitId,
            adFormat = AdFormat.N,
            crackleAdViewAdListener = crackleAdViewAdListener,
            onAdapterInitialized = onAdapterInitialized,
            onRevenuePaid = onRevenuePaid,
            floorPrice = floorPrice,
            priority = priority,
            placement = placement,
            gravity = gravity
        )
    }

    /**
     * Returns at once. The banner object is passed untyped to DestroyBannerAdCoroutine on
     * Dispatchers.IO.
     */
    override fun destroyBannerAd(any: Any) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            // any is not type-checked here, so whatever the caller passes is handed on unchanged.
            DestroyBannerAdCoroutine(
                banner = any
            ).execute()
        }
    }

    /**
     * Registers a NativeAd on caller-supplied views. The first element of clickableViews picks the
     * path: an ImageView first means container itself is registered, anything else means a new
     * FrameLayout is inserted and registered instead. Objects that are not NativeAd are skipped
     * without logging.
     */
    override fun showMaxNativeAd(
        context: Context,
        ad: CrackleNativeAd,
        mainView: View?,
        container: ViewGroup,
        mediaView: View?,
        clickableViews: List<View>
    ): ViewGroup {
        try {
            // The cast below cannot fail after this check, so the safe-cast chain only narrows the
            // type.
            if (ad.ad is NativeAd) {
                (ad.ad as? NativeAd)?.also {
                    // clickableViews[0] is read first. An empty list throws
                    // IndexOutOfBoundsException, the outer catch logs it, and nothing is
                    // registered.
                    it.let { nativeAd ->
                        if (clickableViews[0] !is ImageView) {
                            // The new FrameLayout goes in at index 0, beneath container's existing
                            // children, and fills container. If clickableViews holds no ImageView
                            // at all, this layout stays in container unregistered.
                            FrameLayout(container.context).also { nativeAdView ->
                                container.addView(
                                    nativeAdView,
                                    0,
                                    FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.MATCH_PARENT,
                                        FrameLayout.LayoutParams.MATCH_PARENT
                                    )
                                )
                                // Registers once, using the first ImageView as the icon.
                                clickableViews.forEach { clickableView ->
                                    if (clickableView is ImageView) {
                                        // mediaView must be a MediaView; a null one is replaced by a
                                        // new MediaView. Any other view throws, and the throw is
                                        // reported by the outer catch.
                                        nativeAd.registerViewForInteraction(
                                            nativeAdView,
                                            (mediaView ?: MediaView(container.context)) as MediaView,
                                            clickableView,
                                            clickableViews
                                        )
                                        // Leaves the let block, which also ends the forEach, so
                                        // later ImageViews are never registered as the icon.
                                        return@let
                                    }
                                }
                            }
                        } else {
                            // Here the first clickable view serves as the icon, and container must
                            // be a FrameLayout. Any other ViewGroup throws ClassCastException,
                            // which the outer catch logs.
                            nativeAd.registerViewForInteraction(
                                container as FrameLayout,
                                (mediaView ?: MediaView(container.context)) as MediaView,
                                clickableViews[0] as ImageView,
                                clickableViews
                            )
                        }
                    }
                }
            }
        } catch (error: Throwable) {
            ErrorLogger.log(
                error.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s11&sv=7.5.0&av=1.1.4.1"
            )
        }
        // Every path returns a new, empty FrameLayout. The registered ad views are the ones in
        // container.
        return FrameLayout(context)
    }

    /**
     * Only a NativeAd wrapped in the CrackleNativeAd is unregistered. Any other object is logged
     * by its toString and left as is.
     */
    override fun destroyNativeAd(ad: CrackleNativeAd) {
        try {
            // After this check the safe cast always succeeds, so unregisterView is always reached
            // for a NativeAd.
            if (ad.ad is NativeAd) {
                (ad.ad as? NativeAd)?.unregisterView()
            } else {
                // Only logs, so calling destroy on a non-NativeAd has no other effect.
                ErrorLogger.log("adDestroyNative=$ad", "ssp=s11&sv=7.5.0&av=1.1.4.1")
            }
        } catch (error: Throwable) {
            // Exceptions from unregisterView are logged and not rethrown to the caller.
            ErrorLogger.log(
                error.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s11&sv=7.5.0&av=1.1.4.1"
            )
        }
    }

    /**
     * Inflates the binder's layout, fills each bound slot from the NativeAd, registers the filled
     * views, and returns them wrapped in a full-size FrameLayout. A non-NativeAd, or a failure
     * outside the per-slot blocks, returns an empty FrameLayout.
     */
    override fun showNativeAd(
        context: Context,
        ad: CrackleNativeAd,
        crackleNativeAdViewBinder: CrackleNativeAdViewBinder
    ): ViewGroup {
        try {
            if (ad.ad is NativeAd) {
                // Plain cast, safe here only because of the is-check above.
                val nativeAd = ad.ad as NativeAd

                // This layout is the root passed to registerViewForInteraction and the one
                // returned. It gets the inflated content only after registration.
                val frameLayout = FrameLayout(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                }

                // One MediaView instance is placed in the media slot and also passed to
                // registerViewForInteraction, so the view the SDK fills is the one on screen.
                val mediaView = MediaView(context)
                // Inflated with a null parent, so the layout_* attributes on the XML root are not
                // applied. The view is attached to frameLayout near the end.
                val actualView =
                    LayoutInflater.from(context)
                        .inflate(crackleNativeAdViewBinder.layoutResourceId, null)
                // Views are added in slot order: call to action, icon, media, rating, headline,
                // body. This list becomes the clickable set at registration.
                val clickableViews = mutableListOf<View>()
                // Each slot has its own try, so a missing or mistyped view drops only that slot
                // and the rest are still filled.
                try {
                    // An id of -1 means the binder leaves this slot unbound, and it is skipped.
                    if (crackleNativeAdViewBinder.callToActionButtonId != -1) {
                        val cta =
                            actualView.findViewById<View>(crackleNativeAdViewBinder.callToActionButtonId)
                        // A CTA view that is not a TextView is still made clickable when the ad
                        // has CTA text. A TextView CTA also gets that text. Empty CTA text hides
                        // the view.
                        if (cta !is TextView && nativeAd.adCallToActionText.isNotEmpty()) {
                            clickableViews.add(cta)
                        } else if (cta is TextView && nativeAd.adCallToActionText.isNotEmpty()) {
                            cta.text = nativeAd.adCallToActionText
                            clickableViews.add(cta)
                        } else {
                            // INVISIBLE, unlike GONE, keeps the slot's space in the layout. The
                            // same rule applies to every hidden slot below.
                            cta.visibility = View.INVISIBLE
                        }
                    }
                } catch (error: Throwable) {
                    ErrorLogger.log(
                        error.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                        "ssp=s11&sv=7.5.0&av=1.1.4.1"
                    )
                }

                try {
                    if (crackleNativeAdViewBinder.iconImageViewId != -1) {
                        val icon =
                            actualView.findViewById<ImageView>(crackleNativeAdViewBinder.iconImageViewId)
                        // An empty appIcon hides the icon view and leaves it out of the clickable
                        // list.
                        if (nativeAd.appIcon.isNotEmpty()) {
                            // The icon string is parsed into a Uri and loaded with setImageURI.
                            icon.setImageURI(Uri.parse(nativeAd.appIcon))
                            clickableViews.add(icon)
                        } else {
                            icon.visibility = View.INVISIBLE
                        }
                    }
                } catch (error: Throwable) {
                    ErrorLogger.log(
                        error.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                        "ssp=s11&sv=7.5.0&av=1.1.4.1"
                    )
                }

                try {
                    // The media slot must be a FrameLayout. Its current children are removed so it
                    // holds only mediaView.
                    if (crackleNativeAdViewBinder.mediaContentViewGroupId != -1) {
                        val viewGroup =
                            actualView.findViewById<FrameLayout>(crackleNativeAdViewBinder.mediaContentViewGroupId)
                        viewGroup.removeAllViews()
                        viewGroup.addView(mediaView)
                        // The container is what becomes clickable, not mediaView itself.
                        clickableViews.add(viewGroup)
                    }
                } catch (error: Throwable) {
                    ErrorLogger.log(
                        error.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                        "ssp=s11&sv=7.5.0&av=1.1.4.1"
                    )
                }

                try {
                    if (crackleNativeAdViewBinder.starRatingContentViewGroupId != -1) {
                        val viewGroup =
                            actualView.findViewById<ViewGroup>(crackleNativeAdViewBinder.starRatingContentViewGroupId)
                        // A null adStarRating gives null here, which the range check below treats
                        // as missing.
                        val starRating = nativeAd.adStarRating?.toFloat()
                        // Only ratings from 3 to 5 inclusive are shown. For example, 4.2 is drawn
                        // on a five-star bar, while 2.5 or a missing rating hides the slot.
                        if (starRating != null && starRating in 3F..5F) {
                            val ratingBar = RatingBar(
                                context,
                                null,
                                android.R.attr.ratingBarStyleSmall
                            ).apply {
                                // numStars is fixed at 5 to match the upper bound of the accepted
                                // range.
                                numStars = 5
                                rating = starRating
                            }

                            viewGroup.removeAllViews()
                            viewGroup.addView(ratingBar)
                            // The rating container, not the RatingBar, joins the clickable list.
                            clickableViews.add(viewGroup)
                        } else {
                            viewGroup.visibility = View.INVISIBLE
                        }
                    }
                } catch (error: Throwable) {
                    ErrorLogger.log(
                        error.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                        "ssp=s11&sv=7.5.0&av=1.1.4.1"
                    )
                }

                try {
                    if (crackleNativeAdViewBinder.headlineTextViewId != -1) {
                        val headline =
                            actualView.findViewById<TextView>(crackleNativeAdViewBinder.headlineTextViewId)
                        // An empty title hides the headline and keeps it out of the clickable
                        // list.
                        if (nativeAd.adTitle.isNotEmpty()) {
                            headline.text = nativeAd.adTitle
                            clickableViews.add(headline)
                        } else {
                            headline.visibility = View.INVISIBLE
                        }
                    }
                } catch (error: Throwable) {
                    ErrorLogger.log(
                        error.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                        "ssp=s11&sv=7.5.0&av=1.1.4.1"
                    )
                }

                try {
                    if (crackleNativeAdViewBinder.bodyTextViewId != -1) {
                        val body =
                            actualView.findViewById<TextView>(crackleNativeAdViewBinder.bodyTextViewId)
                        // An empty body text hides the body view and keeps it out of the clickable
                        // list.
                        if (nativeAd.adBodyText.isNotEmpty()) {
                            body.text = nativeAd.adBodyText
                            clickableViews.add(body)
                        } else {
                            body.visibility = View.INVISIBLE
                        }
                    }
                } catch (error: Throwable) {
                    ErrorLogger.log(
                        error.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                        "ssp=s11&sv=7.5.0&av=1.1.4.1"
                    )
                }

                try {
                    // The advertiser text is filled or hidden, but this view is never added to
                    // clickableViews.
                    if (crackleNativeAdViewBinder.advertiserTextViewId != -1) {
                        val advertiser =
                            actualView.findViewById<TextView>(crackleNativeAdViewBinder.advertiserTextViewId)
                        if (nativeAd.adSponsoredText.isNotEmpty()) {
                            advertiser.text = nativeAd.adSponsoredText
                        } else {
                            advertiser.visibility = View.INVISIBLE
                        }
                    }
                } catch (error: Throwable) {
                    ErrorLogger.log(
                        error.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                        "ssp=s11&sv=7.5.0&av=1.1.4.1"
                    )
                }

                try {
                    // Registration needs both the media slot and the icon slot bound. Otherwise
                    // the views are filled and returned, but nothing is registered. The icon is
                    // looked up again here and passed even if it was hidden above.
                    if (crackleNativeAdViewBinder.mediaContentViewGroupId != -1 && crackleNativeAdViewBinder.iconImageViewId != -1) {
                        nativeAd.registerViewForInteraction(
                            frameLayout,
                            mediaView,
                            actualView.findViewById<ImageView>(crackleNativeAdViewBinder.iconImageViewId),
                            clickableViews
                        )
                    }
                } catch (error: Throwable) {
                    ErrorLogger.log(
                        error.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                        "ssp=s11&sv=7.5.0&av=1.1.4.1"
                    )
                }

                // removeAllViews leaves frameLayout holding only the inflated layout once it is
                // added.
                frameLayout.removeAllViews()
                // actualView is attached after registration, so it sits inside the registered root
                // from then on.
                frameLayout.addView(actualView)
                return frameLayout
            }
        } catch (error: Throwable) {
            ErrorLogger.log(
                error.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s11&sv=7.5.0&av=1.1.4.1"
            )
        }
        // Reached for a non-NativeAd or after a caught failure outside the per-slot blocks.
        return FrameLayout(context)
    }

    /**
     * Launches the init work and returns at once. retryCount is passed on as attempt, and pubId as
     * appId.
     */
    fun retryInit(
        context: Context,
        pubId: String,
        onAdapterInitialized: () -> Unit,
        retryCount: Int = 0
    ) {
        // Runs on the process lifecycle scope, so init continues regardless of which activity is
        // showing.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            context.retryInitAfterDelay(
                attempt = retryCount,
                appId = pubId,
                onSuccess = onAdapterInitialized,
                vungleSsp = this@ZZS11
            )
        }
    }

    /**
     * Shared by loadBannerAd and loadUnifiedAd. It receives one already-chosen AdFormat and hands
     * everything to LoadBannerAdCoroutine in a coroutine.
     */
    fun startBannerLoad(
        context: Context,
        adUnitId: String,
        adFormat: AdFormat,
        crackleAdViewAdListener: CrackleAdViewAdListener,
        onAdapterInitialized: () -> Unit,
        onRevenuePaid: (Double) -> Unit,
        floorPrice: Double,
        priority: Int,
        placement: String,
        gravity: String
    ) {
        // Returns before the load starts. Listener callbacks come from the launched coroutine, not
        // from this call.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            LoadBannerAdCoroutine(
                trackingId = gravity,
                vungleSsp = this@ZZS11,
                adFormat = adFormat,
                context = context,
                placementId = adUnitId,
                listener = crackleAdViewAdListener,
                onImpression = onAdapterInitialized,
                price = floorPrice,
                priority = priority,
                tag = placement,
                onPriceLoaded = onRevenuePaid
            ).execute()
        }
    }

    /**
     * Maps a format to a Vungle size. B, U, LB and LU give BANNER. RB and RU give MREC. LeB and
     * LeU give BANNER_LEADERBOARD. CB and CU use their own width and height. Anything else falls
     * back to BANNER.
     */
    fun toVungleAdSize(crackleAdFormats: AdFormat): VungleAdSize {
        return when {
            crackleAdFormats is AdFormat.B || crackleAdFormats is AdFormat.U || crackleAdFormats is AdFormat.LB || crackleAdFormats is AdFormat.LU -> VungleAdSize.BANNER
            // These arms compare with == against AdFormat.RB and AdFormat.RU, while the first arm
            // uses type checks.
            crackleAdFormats == AdFormat.RB || crackleAdFormats == AdFormat.RU -> VungleAdSize.MREC
            crackleAdFormats == AdFormat.LeB || crackleAdFormats == AdFormat.LeU -> VungleAdSize.BANNER_LEADERBOARD
            // The `is` check smart-casts crackleAdFormats, which lets w and h be read. For
            // example, a CB with w 300 and h 50 asks for a 300 by 50 size.
            crackleAdFormats is AdFormat.CB -> VungleAdSize.getAdSizeWithWidthAndHeight(
                crackleAdFormats.w,
                crackleAdFormats.h
            )

            // CU reads w and h the same way CB does.
            crackleAdFormats is AdFormat.CU -> VungleAdSize.getAdSizeWithWidthAndHeight(
                crackleAdFormats.w,
                crackleAdFormats.h
            )

            else -> VungleAdSize.BANNER
        }
    }

    /**
     * A null VungleError, the default, gives AdsError(-1, "Internal Error"). Otherwise the error's
     * code and message are copied.
     */
    fun toAdsError(vungleError: VungleError? = null): AdsError {
        return AdsError(vungleError?.code ?: -1, vungleError?.errorMessage ?: "Internal Error")
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 3 dp at density
     * 2.625 is 7.875, plus 0.5 is 8.375, which gives 8. For negative dp the truncation rounds
     * toward zero.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Shared by loadUnifiedAd, which passes largeAdUnitId and adFormat[0], and loadNativeAd, which
     * passes AdFormat.N. The work runs in a launched coroutine.
     */
    fun startNativeLoad(
        context: Context,
        adUnitId: String,
        adFormat: AdFormat,
        crackleAdViewAdListener: CrackleAdViewAdListener,
        onAdapterInitialized: () -> Unit,
        onRevenuePaid: (Double) -> Unit,
        floorPrice: Double,
        priority: Int,
        placement: String,
        gravity: String
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            // The named arguments baseKey, format and onPrice do not match this class's
            // loadNativeAd override, so this calls a different loadNativeAd.
            loadNativeAd(
                baseKey = gravity,
                context = context,
                adUnitId = adUnitId,
                listener = crackleAdViewAdListener,
                vungleSsp = this@ZZS11,
                onImpression = onAdapterInitialized,
                price = floorPrice,
                format = adFormat,
                priority = priority,
                tag = placement,
                onPrice = onRevenuePaid
            )
        }
    }

    /**
     * Copies the ad's text fields, star rating and parsed icon Uri into a CrackleNativeAd tagged
     * with this adapter's name. price, store and primaryViewLayout are null. Each call creates a
     * new MediaView from context.
     */
    fun toCrackleNativeAd(nativeAd: NativeAd, context: Context): CrackleNativeAd {
        return CrackleNativeAd(
            ad = nativeAd,
            network = name,
            headline = nativeAd.adTitle,
            body = nativeAd.adBodyText,
            callToAction = nativeAd.adCallToActionText,
            advertiserName = nativeAd.adSponsoredText,
            starRating = nativeAd.adStarRating,
            price = null,
            store = null,
            icon = Uri.parse(nativeAd.appIcon),
            mediaView = MediaView(context),
            primaryViewLayout = null,
            isAdmobSplitNativeAd = false
        )
    }

    companion object {
        /**
         * Created once when the companion is initialized. It is internal, so only this module can
         * reach it.
         */
        internal val instance: ZZS11 = ZZS11()
    }
}
