/*
 * Loads ads for one ad unit and hands each result to the native or ad-view callback set through
 * Builder. It serves a preloaded ad from a shared cache when one exists, and otherwise requests
 * one from a waterfall of SSPs. An instance loadAd resolves unit info through requestAdUnit, then
 * handleAdUnitResult or handleAdUnitResultWithFallback either serve a cached ad on the main thread
 * or start loadNativeAd or loadBannerAd, re-entering when that load succeeds. The companion
 * functions run the SSP chain: dispatch, optional in-app bidding, ranked requests in groups of the
 * unit's concurrency, and a failure handler that reports once and schedules preload retries.
 * Instance state tracks the ad on screen so releaseAd can free it before the next one, and a
 * main-handler runnable drives refresh.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.jalvalor.core_sdk.AdSize
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.CrackleSdk
import tech.jalvalor.core_sdk.R
import tech.jalvalor.core_sdk.ads.nativeads.CrackleNativeAd
import tech.jalvalor.core_sdk.ads.nativeads.CrackleNativeAdView
import tech.jalvalor.core_sdk.ads.nativeads.CrackleNativeAdViewBinder
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.CrackleAd
import tech.jalvalor.core_sdk.core.AdCacheLookup
import tech.jalvalor.core_sdk.core.AdRequestCounter
import tech.jalvalor.core_sdk.core.AdRequestDispatcher
import tech.jalvalor.core_sdk.core.AdReturnedTracker
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdViewUtil
import tech.jalvalor.core_sdk.core.CachedAd
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.LaunchTimer
import tech.jalvalor.core_sdk.core.SspBidLoader
import tech.jalvalor.core_sdk.core.SspBlockList
import tech.jalvalor.core_sdk.core.SspExtras
import tech.jalvalor.core_sdk.core.SspValuation
import tech.jalvalor.core_sdk.core.getFloorPriceAdUnit
import tech.jalvalor.core_sdk.core.supportedFormats
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener
import tech.jalvalor.core_sdk.ssp.SSP
import com.google.android.gms.ads.AdSize as GamAdSize

/**
 * Built through Builder, which makes the native callback non-null; the ad-view callback is set
 * only by forCrackleAdView, which also leaves adFormats non-empty.
 */
class CrackleAdLoader internal constructor(
    internal val context: Context,
    private val adFormats: List<AdFormat>,
    private val adUnitId: String,
    private val nativeAdCallback: ((nativeAd: CrackleNativeAd) -> Unit)?,
    private val adManagerAdViewCallback: ((adManagerAdView: CrackleAdView) -> Unit)?,
    internal val listener: CrackleAdViewAdListener?,
) {

    /**
     * The cached ad currently served by this loader; releaseAd clears it, and callers then assign
     * the new one, so it never points at a freed ad.
     */
    private var loadedAd: CachedAd? = null
    /**
     * Set only from the GAM loadAd overload; releaseAd destroys it on every call but keeps the
     * reference.
     */
    private var adManagerAdView: AdManagerAdView? = null
    private var nativeAd: NativeAd? = null
    /**
     * Set by either GAM result; both cache-serving paths then return early, so a cached ad never
     * replaces a GAM ad. Nothing in this class resets it.
     */
    private var adLoaded: Boolean = false
    /**
     * Passed to every cache lookup and SSP request made by this instance; stays 0.0 until
     * setFloorPrice is called.
     */
    private var floorPrice: Double = 0.0
    /**
     * Set when a cached ad is served; releaseAd subtracts it from the current time to record how
     * long a native ad stayed.
     */
    private var loadedAtMillis: Long = 0L

    /**
     * Kept so cancelRefresh can remove the exact runnable that scheduleRefresh posted.
     */
    private var pendingRefresh: Runnable? = null

    /**
     * Posts one delayed loadAd based on the refresh interval of the first configured format, or
     * AdFormat.N when none is configured. The interval is in seconds, so 30 gives a 30000 ms
     * delay. Nothing is posted when AdViewUtil says to skip, when unit info is missing, or when
     * the interval is 0.
     */
    fun scheduleRefresh() {
        if (AdViewUtil.shouldSkipRefresh(this)) return
        val bestFormat = adFormats.firstOrNull() ?: AdFormat.N
        val unitInfo = Utils.getAdUnitInfo(bestFormat, adUnitId) ?: return
        if (unitInfo.refreshInterval == 0) return
        // Cancelling first leaves at most one refresh from this loader queued, because
        // pendingRefresh always holds the latest runnable.
        cancelRefresh()
        val delayMs = unitInfo.refreshInterval * 1000L
        val runnable = Runnable { loadAd() }
        pendingRefresh = runnable
        Utils.mainHandler.postDelayed(runnable, delayMs)
    }

    /**
     * The refresh is cancelled before the ad is released, so no queued loadAd starts on a
     * torn-down loader.
     */
    fun destroy() {
        cancelRefresh()
        AdViewUtil.unregister(this)
        releaseAd(loadedAd)
    }

    fun cancelRefresh() {
        // pendingRefresh is not cleared, so a second cancel just removes a callback that is no
        // longer queued.
        pendingRefresh?.let { Utils.mainHandler.removeCallbacks(it) }
    }

    /**
     * Loads an ad for the configured ad formats and ad unit ID using the Crackle SDK.
     * Initializes the SDK if needed, fetches ad unit info, and handles the ad loading logic.
     * Calls the appropriate callback based on the ad format and handles failures.
     */
    fun loadAd() {
        // Returns only when no native callback exists, which Builder.build prevents.
        val nativeCb = nativeAdCallback ?: return
        val viewCb = adManagerAdViewCallback

        // In ad-view mode unit info is taken for the first format after Builder's sort, and either
        // a banner or a native ad may be served; otherwise only native ads are requested, under
        // AdFormat.N.
        if (viewCb != null) {
            // A fresh nanoTime id per call keeps AdReturnedTracker and AdRequestCounter state
            // separate for each load.
            requestAdUnit(adFormats[0]) {
                handleAdUnitResultWithFallback(
                    nativeAdCallback = nativeCb,
                    adViewCallback = viewCb,
                    unitInfo = it,
                    requestId = System.nanoTime().toString(),
                )
            }
        } else {
            requestAdUnit(AdFormat.N) { handleAdUnitResult(callback = nativeCb, unitInfo = it, requestId = System.nanoTime().toString()) }
        }
    }

    /**
     * Loads an ad using the specified GAM ad unit ID, ad request, and callbacks.
     * Fetches ad unit info and configures the AdLoader builder.
     * Handles timer logic and registers native ad and ad manager ad view callbacks.
     *
     * @param gamAdUnitId The GAM ad unit ID to load the ad for.
     * @param gamAdRequest The AdManagerAdRequest to use for loading the ad.
     * @param forNativeAd Callback invoked when a native ad is loaded.
     * @param forAdManagerAdView Callback invoked when an AdManagerAdView is loaded.
     */
    fun loadAd(
        gamAdUnitId: String,
        gamAdRequest: AdManagerAdRequest,
        forNativeAd: (nativeAd: NativeAd) -> Unit,
        forAdManagerAdView: (adManagerAdView: AdManagerAdView) -> Unit,
    ) {
        // Reads gamOnly for the first format; missing unit info counts as true. When gamOnly is
        // false, a Crackle load starts alongside the GAM request and again when GAM fails.
        // Whichever GAM result arrives sets adLoaded, which stops later cached serving.
        val hasOwnTimer = Utils.getAdUnitInfo(adFormats.firstOrNull() ?: AdFormat.N, adUnitId)?.gamOnly ?: true
        if (!hasOwnTimer) loadAd()

        val builder = AdLoader.Builder(context, gamAdUnitId)
            .forNativeAd { loadedNativeAd ->
                adLoaded = true
                // Either GAM result frees the Crackle ad currently held before taking over, then
                // notifies the listener and then the caller.
                releaseAd(loadedAd)
                nativeAd = loadedNativeAd
                listener?.onAdLoaded()
                forNativeAd(loadedNativeAd)
            }
        val adViewListener = OnAdManagerAdViewLoadedListener { loadedAdView ->
            adLoaded = true
            releaseAd(loadedAd)
            adManagerAdView = loadedAdView
            listener?.onAdLoaded()
            forAdManagerAdView(loadedAdView)
        }
        // Maps each configured format to a GAM size in adFormats order. Formats without a match,
        // such as AU or N, request the standard banner size.
        val sizes = adFormats.map { fmt ->
            when (fmt) {
                is AdFormat.U -> GamAdSize.BANNER
                is AdFormat.LU -> GamAdSize.LARGE_BANNER
                AdFormat.RU -> GamAdSize.MEDIUM_RECTANGLE
                AdFormat.LeU -> GamAdSize.LEADERBOARD
                is AdFormat.CU -> GamAdSize(fmt.w, fmt.h)
                else -> GamAdSize.BANNER
            }
        }.toTypedArray()
        // One AdLoader accepts both native and ad-view results. Only load failure gets an
        // AdListener here, and it falls back to a Crackle load under the same gamOnly condition.
        val loader = builder
            .forAdManagerAdView(adViewListener, *sizes)
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    if (!hasOwnTimer) loadAd()
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        loader.loadAd(gamAdRequest)
    }

    /**
     * Initializes the Crackle SDK if needed, fetches ad unit info for the given ad format and unit ID,
     * and invokes the callback if available. If ad unit info is missing, calls the listener's failure callback.
     *
     * @param adFormat The ad format to fetch info for.
     * @param callback Callback invoked with the fetched AdUnitInfo.
     */
    fun requestAdUnit(adFormat: AdFormat, callback: (unitInfo: AdUnitInfo) -> Unit) {
        // Initialization is requested on every call; its completion callback opens both companion
        // load gates, which every later dispatch receives.
        CrackleSdk.initialize(context) { nativeLoadGate.set(true); bannerLoadGate.set(true) }
        AdViewUtil.register(this)
        // Unit info is looked up by format and this loader's adUnitId; with Builder(context) the
        // id is the empty string.
        val unitInfo = Utils.getAdUnitInfo(adFormat, adUnitId)
        if (unitInfo != null) {
            callback(unitInfo)
            return
        }
        // Missing unit info reports error code -1 to the listener, and the callback never runs.
        listener?.onAdFailedToLoad(AdErrors.getAdsError(-1))
    }

    // Serves a cached native ad if one beats the floor price, otherwise requests a new one.
    private fun handleAdUnitResult(
        callback: (nativeAd: CrackleNativeAd) -> Unit,
        unitInfo: AdUnitInfo,
        requestId: String,
    ) {
        // Looks for a cached native ad for this unit that meets floorPrice.
        val cached = AdCacheLookup.findMatchingCachedAd(unitInfo, floorPrice)
        if (cached != null) {
            // adLoaded means GAM already delivered. checkAndMarkReturned blocks a second serve
            // under the same requestId, which can occur because a successful load re-enters this
            // method with that id.
            if (adLoaded || AdReturnedTracker.checkAndMarkReturned(requestId)) return
            releaseAd(loadedAd)
            loadedAd = cached
            val cacheAd = Utils.cacheAd
            // The cache is shared by every loader; it is edited under its own lock, as every write
            // to Utils.cacheAd in this file is, so a taken ad leaves the pool.
            synchronized(cacheAd) {
                cacheAd.remove(cached)
            }
            // The callback, listener and refresh scheduling run in that order on the main thread
            // through the process lifecycle scope; the refresh is queued only after the ad reaches
            // the caller.
            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
                callback(cached.ads as CrackleNativeAd)
                listener?.onAdLoaded()
                scheduleRefresh()
            }
            loadedAtMillis = System.currentTimeMillis()
            // When the unit allows retries, a replacement is preloaded; with the default notify
            // false and empty callbacks, it only refills the cache.
            if (Utils.shouldRetry(unitInfo)) {
                loadNativeAd(context, unitInfo, requestId, listener, floorPrice)
            }
        } else {
            // Cache miss: loads with notify true so failures reach the listener. Success re-enters
            // this method to take the newly cached ad; failure queues a refresh so the slot tries
            // again after the interval.
            loadNativeAd(
                context, unitInfo, requestId, listener, floorPrice, true,
                { handleAdUnitResult(callback, unitInfo, requestId) },
                { scheduleRefresh() },
            )
        }
        // Runs on both paths, including each re-entry after a successful load, so one visible ad
        // can count more than one launch.
        AdStatsTracker.recordLaunch(unitInfo.adUnitId)
    }

    // Serves a cached banner or native ad if one beats the floor price, otherwise requests a new one.
    private fun handleAdUnitResultWithFallback(
        nativeAdCallback: (nativeAd: CrackleNativeAd) -> Unit,
        adViewCallback: (adManagerAdView: CrackleAdView) -> Unit,
        unitInfo: AdUnitInfo,
        requestId: String,
    ) {
        // Same flow as handleAdUnitResult, but the lookup receives AdFormat.U() and the cached ad
        // may be either type.
        val cached = AdCacheLookup.findCachedAd(unitInfo, floorPrice, AdFormat.U())
        if (cached != null) {
            if (adLoaded || AdReturnedTracker.checkAndMarkReturned(requestId)) return
            releaseAd(loadedAd)
            loadedAd = cached
            val cacheAd = Utils.cacheAd
            synchronized(cacheAd) {
                cacheAd.remove(cached)
            }
            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
                val ad = cached.ads
                // Dispatches on the runtime type of the cached ad; any other type reaches no
                // caller callback, but the listener still gets onAdLoaded.
                if (ad is CrackleNativeAd) {
                    nativeAdCallback(ad)
                } else if (ad is CrackleAdView) {
                    adViewCallback(ad)
                }
                listener?.onAdLoaded()
                scheduleRefresh()
            }
            loadedAtMillis = System.currentTimeMillis()
            if (Utils.shouldRetry(unitInfo)) {
                // supportedFormats narrows the configured formats against the unit info, and that
                // list drives SSP filtering and the request.
                loadBannerAd(context, supportedFormats(unitInfo, adFormats), unitInfo, requestId, listener, floorPrice)
            }
        } else {
            loadBannerAd(
                context, supportedFormats(unitInfo, adFormats), unitInfo, requestId, listener, floorPrice, true,
                { handleAdUnitResultWithFallback(nativeAdCallback, adViewCallback, unitInfo, requestId) },
                { scheduleRefresh() },
            )
        }
        AdStatsTracker.recordLaunch(unitInfo.adUnitId)
    }

    /**
     * Releases the currently loaded ad and its resources.
     * Destroys AdManagerAdView and NativeAd objects if present.
     * Disposes the native ad in the SSP if applicable.
     *
     * @param loaded The LoadedAd instance to release. If null, only the GAM ads are destroyed.
     */
    fun releaseAd(loaded: CachedAd?) {
        // Cleared before anything is destroyed; serving paths assign the new cached ad only after
        // this returns.
        loadedAd = null
        // GAM objects are destroyed on every call, even when loaded is null or unrelated to GAM.
        adManagerAdView?.destroy()
        nativeAd?.destroy()
        loaded ?: return
        // For native ads it records the time since loadedAtMillis, then asks the SSP that produced
        // the ad, found by sspName under the map lock, to destroy it. An unknown name skips the
        // destroy.
        if (loaded.ads is CrackleNativeAd) {
            LaunchTimer.record(loaded.adUnitInfo.adUnitId, System.currentTimeMillis() - this.loadedAtMillis)
            val sspMap = Utils.sspMap
            val ssp = synchronized(sspMap) { sspMap[loaded.sspName] }
            ssp?.destroyNativeAd(loaded.ads as CrackleNativeAd)
        } else {
            // Any other ad is freed through a temporary CrackleAdView that takes the cached ad and
            // runs its own releaseAd.
            val view = CrackleAdView(context)
            view.ad = loaded
            view.releaseAd()
        }
    }

    /**
     * Sets the floor price for this CrackleAdLoader instance.
     *
     * @param floorPrice The floor price to set.
     */
    fun setFloorPrice(floorPrice: Double) {
        // Affects only later lookups and requests; a load already started keeps the floor it was
        // passed as a parameter.
        this.floorPrice = floorPrice
    }

    /**
     * Builder for creating instances of [CrackleAdLoader].
     * Allows configuration of ad formats, ad unit ID, and callbacks for native and ad view ads.
     * Use this builder to set up and build a [CrackleAdLoader] instance with your desired configuration.
     *
     * Example usage:
     *
     *     val adLoader = CrackleAdLoader.Builder(context, adUnitId)
     *         .forNativeAd { nativeAd -> /* handle native ad */ }
     *         .forCrackleAdView({ adView -> /* handle ad view */ }, AdSize.BANNER)
     *         .withCrackleListener(listener)
     *         .build()
     *
     * @param context The [Context] used for ad loading.
     * @param adUnitId The ad unit ID for the ad request.
     */
    class Builder(private val context: Context, private val adUnitId: String) {
        /**
         * Stays empty unless forCrackleAdView runs; then the ad-view callback is also null, so
         * loadAd takes the native-only path.
         */
        private var adFormats: List<AdFormat> = emptyList()
        private var nativeAdCallback: ((nativeAd: CrackleNativeAd) -> Unit)? = null
        private var crackleAdViewCallback: ((adManagerAdView: CrackleAdView) -> Unit)? = null
        internal var listener: CrackleAdViewAdListener? = null

        /**
         * Constructs a [Builder] for [CrackleAdLoader] with the given [Context].
         * Initializes the builder with default values.
         *
         * @param context The [Context] used for ad loading.
         */
        constructor(context: Context) : this(context, "")

        /**
         * Sets the callback to be invoked when a native ad is loaded.
         *
         * @param callback The callback function to handle the loaded [CrackleNativeAd].
         * @return The [Builder] instance for chaining.
         */
        fun forNativeAd(callback: (nativeAd: CrackleNativeAd) -> Unit): Builder {
            nativeAdCallback = callback
            return this
        }

        /**
         * Sets the callback to be invoked when a CrackleAdView is loaded for the specified ad sizes.
         * At least one ad size must be provided.
         *
         * @param callback The callback function to handle the loaded [CrackleAdView].
         * @param adSizes Vararg of [AdSize] specifying the sizes of ads to load.
         * @return The [Builder] instance for chaining.
         * @throws IllegalArgumentException if no ad sizes are provided.
         */
        fun forCrackleAdView(callback: (adManagerAdView: CrackleAdView) -> Unit, vararg adSizes: AdSize): Builder {
            // An empty vararg throws IllegalArgumentException, with a message read from string
            // resources.
            require(adSizes.isNotEmpty()) { context.resources.getString(R.string.banner_ad_size_txt) }
            crackleAdViewCallback = callback

            // Only these three ids are ranked: LeU first, then AU, then CU. AU(0) and CU(0, 0)
            // serve only to obtain ids.
            val priority = listOf(
                AdFormat.LeU.id,
                AdFormat.AU(0).id,
                AdFormat.CU(0, 0).id,
            )
            // Each size maps to one format. The sort then uses the position in priority, so a
            // format whose id is not listed gets -1 and moves ahead of every listed one. Example:
            // LEADERBOARD then BANNER sorts to U() before LeU, if U's id is not listed. sortedBy
            // is stable, so tied formats keep the caller's order.
            adFormats = adSizes.map { size ->
                when (size) {
                    AdSize.BANNER -> AdFormat.U()
                    is AdSize.BANNER.CollapsibleBanner -> AdFormat.U(size.position)
                    AdSize.LARGE -> AdFormat.LU()
                    is AdSize.LARGE.CollapsibleLargeBanner -> AdFormat.LU(size.position)
                    AdSize.RECTANGLE -> AdFormat.RU
                    AdSize.LEADERBOARD -> AdFormat.LeU
                    is AdSize.ADAPTIVE -> AdFormat.AU(size.width)
                    is AdSize.ADAPTIVE.CollapsibleAdaptive -> AdFormat.AU(size.width, size.position)
                    is AdSize.CUSTOM -> when {
                        // CUSTOM sizes equal to a standard size become that format. For example,
                        // 320x100 becomes LU(), while 300x600 stays CU(300, 600).
                        size.width == 320 && size.height == 50 -> AdFormat.U()
                        size.width == 320 && (size.height == 90 || size.height == 100) -> AdFormat.LU()
                        size.width == 300 && size.height == 250 -> AdFormat.RU
                        size.width == 728 && size.height == 90 -> AdFormat.LeU
                        else -> AdFormat.CU(size.width, size.height)
                    }
                }
            }.sortedBy { priority.indexOf(it.id) }
            return this
        }

        /**
         * Associates a [CrackleAdViewAdListener] with this builder instance.
         *
         * @param crackleAdViewAdListener The listener to receive ad events for [CrackleAdView].
         * @return The current [Builder] instance for chaining.
         */
        fun withCrackleListener(crackleAdViewAdListener: CrackleAdViewAdListener): Builder {
            listener = crackleAdViewAdListener
            return this
        }

        /**
         * Builds and returns a configured [CrackleAdLoader] instance.
         * Throws [IllegalArgumentException] if required parameters are missing.
         *
         * @return A configured [CrackleAdLoader] instance.
         * @throws IllegalArgumentException if nativeAdCallback is not set.
         */
        fun build(): CrackleAdLoader {
            // A native callback is required even when only ad views are wanted, because loadAd
            // returns early without it.
            require(nativeAdCallback != null) { context.resources.getString(R.string.native_ad_error_txt) }

            return CrackleAdLoader(
                context = context,
                adFormats = adFormats,
                adUnitId = adUnitId,
                nativeAdCallback = nativeAdCallback,
                adManagerAdViewCallback = crackleAdViewCallback,
                listener = listener
            )
        }
    }

    companion object {
        /**
         * Both gates start false and are set true only by the initialization callback in
         * requestAdUnit; each load hands its gate to AdRequestDispatcher.
         */
        private val nativeLoadGate = AtomicBoolean(false)
        private val bannerLoadGate = AtomicBoolean(false)

        /**
         * Takes the next preloaded native ad and renders it with the given binder.
         * Returns an empty [View] when no ad is available.
         */
        fun showNativeAd(context: Context, crackleNativeAdViewBinder: CrackleNativeAdViewBinder): View {
            // Polls the oldest queued pair under the queue lock and renders its second element. An
            // empty queue, or any exception thrown inside the try, returns a blank View instead.
            try {
                val queue = Utils.nativeAdQueue
                val pair = synchronized(queue) { queue.poll() }
                if (pair != null) {
                    return CrackleNativeAdView(context, pair.second, crackleNativeAdViewBinder)
                }
            } catch (e: Exception) {
            }
            return View(context)
        }

        fun loadNativeAd(
            context: Context,
            adUnitInfo: AdUnitInfo,
            adRequestId: String = System.nanoTime().toString(),
            listener: CrackleAdViewAdListener? = null,
            floorPrice: Double = 0.0,
            notify: Boolean = false,
            onAdLoaded: () -> Unit = {},
            onAdFailedToLoad: () -> Unit = {},
            retryCount: Int = 0,
        ) {
            // The first lambda forces notify to false, and the second passes the caller's notify.
            // Both start at wait attempt 0, start index 0 and bidding enabled, with internalError
            // as the error to report if nothing more specific arrives.
            AdRequestDispatcher.dispatch(
                adUnitInfo, listener, null, notify, nativeLoadGate,
                { inAppBid: InAppBid ->
                    loadNativeFromSsps(
                        context, adUnitInfo, adRequestId, listener, floorPrice, false, onAdLoaded,
                        onAdFailedToLoad, 0, 0, inAppBid, false, AdErrors.internalError, retryCount,
                    )
                },
                { inAppBid: InAppBid ->
                    loadNativeFromSsps(
                        context, adUnitInfo, adRequestId, listener, floorPrice, notify, onAdLoaded,
                        onAdFailedToLoad, 0, 0, inAppBid, false, AdErrors.internalError, retryCount,
                    )
                },
            )
        }

        fun loadNativeFromSsps(
            context: Context,
            adUnitInfo: AdUnitInfo,
            adRequestId: String,
            listener: CrackleAdViewAdListener?,
            floorPrice: Double,
            notify: Boolean,
            onAdLoaded: () -> Unit,
            onAdFailedToLoad: () -> Unit,
            waitAttempt: Int,
            startIndex: Int,
            inAppBid: InAppBid,
            skipBidding: Boolean,
            adsError: AdsError,
            retryCount: Int,
        ) {
            val sspMap = Utils.sspMap
            // SSPs configured for this ad unit that support native ads and are still enabled
            val candidates = synchronized(sspMap) {
                // Yields null when no SSP qualifies, including when every configured one is
                // blocked, which leads to the polling branch below.
                sspMap.entries
                    .filter { it.value.isNativeAdSupported && adUnitInfo.sspNames.contains(it.key) }
                    .filter { !SspBlockList.isSspBlocked(it.key, adUnitInfo) }
                    .takeIf { it.isNotEmpty() }
            }
            if (candidates != null) {
                // Bidding runs only with concurrency 1, and only once per request, since both
                // outcomes re-enter with skipBidding true. A failed auction keeps the old inAppBid and
                // carries the new error.
                if (adUnitInfo.concurrency == 1) {
                    val bidders = candidates.filter { it.value.isBidSupported }
                    if (bidders.isNotEmpty() && inAppBid.preferredSsp.isEmpty() && !skipBidding) {
                        // Bidders are ranked with an empty request id. Both outcomes keep the
                        // current wait attempt and start index.
                        SspBidLoader.loadBids(
                            context,
                            SspValuation.sortSspSelection(bidders.map { it.value }, adUnitInfo, "", inAppBid, floorPrice),
                            adUnitInfo, notify,
                            { error: AdsError ->
                                loadNativeFromSsps(
                                    context, adUnitInfo, adRequestId, listener, floorPrice, notify, onAdLoaded,
                                    onAdFailedToLoad, waitAttempt, startIndex, inAppBid, true, error, retryCount,
                                )
                            },
                            { bidCb: InAppBid ->
                                loadNativeFromSsps(
                                    context, adUnitInfo, adRequestId, listener, floorPrice, notify, onAdLoaded,
                                    onAdFailedToLoad, waitAttempt, startIndex, bidCb, true, adsError, retryCount,
                                )
                            },
                        )
                        return
                    }
                }
                // Only non-bidding SSPs enter the waterfall. A bidder comes back only as
                // inAppBid.preferredSsp.
                val ranked = SspValuation.sortSspSelection(
                    candidates.filter { !it.value.isBidSupported }.map { it.value }.toMutableList(),
                    adUnitInfo, adRequestId, inAppBid, floorPrice,
                )
                // Names are joined without a separator; a ranking of A then B gives "AB", which
                // goes into each request's info.
                val sspOrder = ranked.joinToString("") { it.ssp.name }
                // Example: concurrency 3, startIndex 0 and two ranked SSPs give indices 0 to 2,
                // and index 2 is skipped by getOrNull. With concurrency 1, each failure re-enters
                // at the next index.
                if (startIndex < ranked.size) {
                    // Request the next `concurrency` SSPs in waterfall order
                    for (index in startIndex until adUnitInfo.concurrency + startIndex) {
                        val entry = ranked.getOrNull(index) ?: continue
                        requestNativeAd(
                            entry.ssp, context, adUnitInfo, adRequestId, listener, floorPrice, notify, onAdLoaded,
                            onAdFailedToLoad, index, ranked.size, entry.price, inAppBid, skipBidding, sspOrder, retryCount,
                        )
                    }
                    return
                }
                // Once the waterfall is exhausted, a bidding winner still present among candidates
                // and not past preferredUntil is requested once, at price 0.0.
                if (inAppBid.preferredSsp.isNotEmpty()) {
                    val winner = candidates.firstOrNull { it.key == inAppBid.preferredSsp }?.value
                    if (winner != null && inAppBid.preferredUntil > System.currentTimeMillis()) {
                        requestNativeAd(
                            winner, context, adUnitInfo, adRequestId, listener, floorPrice, notify, onAdLoaded,
                            onAdFailedToLoad, startIndex, ranked.size, 0.0, inAppBid, skipBidding, sspOrder, retryCount,
                        )
                        return
                    }
                }
                // total 0 makes the parallel check pass only while no failure has been counted for
                // this request id; concurrency 1 always reports.
                onNativeLoadFailed(
                    adsError, context, adUnitInfo, adRequestId, listener, floorPrice, notify, onAdFailedToLoad,
                    retryCount, 0,
                )
                return
            }
            // No SSP ready yet: poll up to 20 times, 200 ms apart
            if (waitAttempt < 20) {
                Utils.mainHandler.postDelayed({
                    loadNativeFromSsps(
                        context, adUnitInfo, adRequestId, listener, floorPrice, notify, onAdLoaded,
                        onAdFailedToLoad, waitAttempt + 1, startIndex, inAppBid, skipBidding, adsError, retryCount,
                    )
                }, 200L)
            } else {
                // After 20 empty polls, about 4 seconds, the carried error is reported.
                onNativeLoadFailed(
                    adsError, context, adUnitInfo, adRequestId, listener, floorPrice, notify, onAdFailedToLoad,
                    retryCount, 0,
                )
            }
        }

        fun requestNativeAd(
            ssp: SSP,
            context: Context,
            adUnitInfo: AdUnitInfo,
            adRequestId: String,
            listener: CrackleAdViewAdListener?,
            floorPrice: Double,
            notify: Boolean,
            onAdLoaded: () -> Unit,
            onAdFailedToLoad: () -> Unit,
            index: Int,
            total: Int,
            price: Double,
            inAppBid: InAppBid,
            skipBidding: Boolean,
            sspOrder: String,
            retryCount: Int,
        ) {
            // An empty adId means no placement fits this price and floor; it is counted as a
            // failed request without contacting the SSP.
            val adId = adUnitInfo.getFloorPriceAdUnit(ssp.name, price, floorPrice)
            if (adId.isNotEmpty()) {
                val name = ssp.name
                val onAdResult = { ad: CrackleNativeAd?, error: AdsError? ->
                    if (ad != null) {
                        val cacheAd = Utils.cacheAd
                        synchronized(cacheAd) {
                            cacheAd.add(CachedAd(name, adUnitInfo, CrackleAd(price, 0, 0), ad))
                        }
                        onAdLoaded()
                    } else {
                        // Each failure counts once under the request id. In sequential mode
                        // (concurrency 1), the next ranked SSP is tried with waitAttempt reset to
                        // 0, and a missing error becomes code -1. In parallel mode,
                        // onNativeLoadFailed decides whether all requests have failed.
                        AdRequestCounter.increment(adRequestId)
                        if (adUnitInfo.concurrency == 1) {
                            loadNativeFromSsps(
                                context, adUnitInfo, adRequestId, listener, floorPrice, notify, onAdLoaded,
                                onAdFailedToLoad, 0, index + 1, inAppBid, skipBidding,
                                error ?: AdErrors.getAdsError(-1), retryCount,
                            )
                        } else {
                            onNativeLoadFailed(
                                error ?: AdErrors.getAdsError(-1), context, adUnitInfo, adRequestId, listener,
                                floorPrice, notify, onAdFailedToLoad, retryCount, total,
                            )
                        }
                    }
                }
                // The impression and click handlers get this unit and SSP so events are reported
                // per SSP.
                val onImpression = SspEventReportLambda(context, adUnitInfo, ssp, null)
                val onClick = BidPriceReporter(adUnitInfo, ssp)
                // Bidders load at inAppBid.bidPrice; waterfall SSPs load at their ranked price.
                val requestPrice = if (ssp.isBidSupported) inAppBid.bidPrice else price
                // SspResultListener receives onAdLoaded for success, plus a handler that forwards
                // the error into onAdResult with a null ad.
                ssp.loadNativeAd(
                    context, adId, SspResultListener(onAdLoaded) { onAdResult(null, it) }, onImpression, onClick,
                    requestPrice, inAppBid.bidToken, Utils.getRequestParams(),
                    Utils.buildRequestInfo(context, ssp.name, adId, requestPrice, sspOrder),
                    adUnitInfo.refreshInterval, adUnitInfo.adUnitId, adId,
                )
                // Only waterfall SSPs go into SspBlockList once requested, and that list is
                // checked when candidates are built on every later pass.
                if (!ssp.isBidSupported) {
                    SspBlockList.block(ssp.name, adUnitInfo)
                }
                // Recorded after the request call, with notify separating foreground loads from
                // preloads.
                AdStatsTracker.recordSspRequest(adUnitInfo.adUnitId, ssp.name, notify)
            } else {
                AdRequestCounter.increment(adRequestId)
                if (adUnitInfo.concurrency == 1) {
                    loadNativeFromSsps(
                        context, adUnitInfo, adRequestId, listener, floorPrice, notify, onAdLoaded, onAdFailedToLoad,
                        0, index + 1, inAppBid, skipBidding, AdErrors.getAdsError(-1), retryCount,
                    )
                } else {
                    onNativeLoadFailed(
                        AdErrors.getAdsError(-1), context, adUnitInfo, adRequestId, listener, floorPrice, notify,
                        onAdFailedToLoad, retryCount, total,
                    )
                }
            }
        }

        // Reports the failure once every parallel request has failed and schedules a preload retry.
        fun onNativeLoadFailed(
            adsError: AdsError,
            context: Context,
            adUnitInfo: AdUnitInfo,
            adRequestId: String,
            listener: CrackleAdViewAdListener?,
            floorPrice: Double,
            notify: Boolean,
            onAdFailedToLoad: () -> Unit,
            retryCount: Int,
            total: Int,
        ) {
            // Parallel example: concurrency 3 with two ranked SSPs gives total 2, so the report
            // fires on the second failure. With concurrency 1, every call reports.
            if (adUnitInfo.concurrency == 1 || AdRequestCounter.getCount(adRequestId) == minOf(total, adUnitInfo.concurrency)) {
                // Only the first attempt runs the caller's failure callback; retries pass none of
                // their own.
                if (retryCount == 0) {
                    onAdFailedToLoad()
                }
                // retryCount 0, 1 and 2 schedule retries numbered 1 to 3, each delayed by
                // Utils.getDelay. A retry uses a fresh request id, notify false and empty
                // callbacks, so it only refills the cache.
                if (Utils.shouldRetry(adUnitInfo) && retryCount <= 2) {
                    Utils.mainHandler.postDelayed({
                        loadNativeAd(
                            context, adUnitInfo, System.nanoTime().toString(), listener, floorPrice,
                            retryCount = retryCount + 1,
                        )
                    }, Utils.getDelay(retryCount + 1))
                }
                // The listener hears failures only for notify loads; retries never set notify.
                if (notify && listener != null) {
                    listener.onAdFailedToLoad(adsError)
                }
            }
        }

        /**
         * Banner counterpart of loadNativeAd: same gate handling and lambdas, but it uses
         * bannerLoadGate and carries the format list.
         */
        fun loadBannerAd(
            context: Context,
            adFormat: List<AdFormat>,
            adUnitInfo: AdUnitInfo,
            adRequestId: String = System.nanoTime().toString(),
            listener: CrackleAdViewAdListener? = null,
            floorPrice: Double = 0.0,
            notify: Boolean = false,
            onAdLoaded: () -> Unit = {},
            onAdFailedToLoad: () -> Unit = {},
            retryCount: Int = 0,
        ) {
            AdRequestDispatcher.dispatch(
                adUnitInfo, listener, null, notify, bannerLoadGate,
                { inAppBid: InAppBid ->
                    loadBannerFromSsps(
                        context, adFormat, adUnitInfo, adRequestId, listener, floorPrice, false, onAdLoaded,
                        onAdFailedToLoad, 0, 0, inAppBid, false, AdErrors.internalError, retryCount,
                    )
                },
                { inAppBid: InAppBid ->
                    loadBannerFromSsps(
                        context, adFormat, adUnitInfo, adRequestId, listener, floorPrice, notify, onAdLoaded,
                        onAdFailedToLoad, 0, 0, inAppBid, false, AdErrors.internalError, retryCount,
                    )
                },
            )
        }

        fun loadBannerFromSsps(
            context: Context,
            adFormat: List<AdFormat>,
            adUnitInfo: AdUnitInfo,
            adRequestId: String,
            listener: CrackleAdViewAdListener?,
            floorPrice: Double,
            notify: Boolean,
            onAdLoaded: () -> Unit,
            onAdFailedToLoad: () -> Unit,
            waitAttempt: Int,
            startIndex: Int,
            inAppBid: InAppBid,
            skipBidding: Boolean,
            adsError: AdsError,
            retryCount: Int,
        ) {
            val sspMap = Utils.sspMap
            // SSPs configured for this ad unit that support the first format and are still enabled
            val candidates = synchronized(sspMap) {
                sspMap.entries
                    .filter { it.value.isBannerAdSupported(adFormat[0]) && adUnitInfo.sspNames.contains(it.key) }
                    .filter { !SspBlockList.isSspBlocked(it.key, adUnitInfo) }
                    .takeIf { it.isNotEmpty() }
            }
            if (candidates != null) {
                if (adUnitInfo.concurrency == 1) {
                    val bidders = candidates.filter { it.value.isBidSupported }
                    if (bidders.isNotEmpty() && inAppBid.preferredSsp.isEmpty() && !skipBidding) {
                        SspBidLoader.loadBids(
                            context,
                            SspValuation.sortSspSelection(bidders.map { it.value }, adUnitInfo, "", inAppBid, floorPrice),
                            adUnitInfo, notify,
                            { error: AdsError ->
                                loadBannerFromSsps(
                                    context, adFormat, adUnitInfo, adRequestId, listener, floorPrice, notify,
                                    onAdLoaded, onAdFailedToLoad, waitAttempt, startIndex, inAppBid, true, error, retryCount,
                                )
                            },
                            { bidCb: InAppBid ->
                                loadBannerFromSsps(
                                    context, adFormat, adUnitInfo, adRequestId, listener, floorPrice, notify,
                                    onAdLoaded, onAdFailedToLoad, waitAttempt, startIndex, bidCb, true, adsError,
                                    retryCount,
                                )
                            },
                        )
                        return
                    }
                }
                // Only non-bidding SSPs are ranked here; a bidder returns only as the preferred
                // SSP after the waterfall.
                val ranked = SspValuation.sortSspSelection(
                    candidates.filter { !it.value.isBidSupported }.map { it.value }.toMutableList(),
                    adUnitInfo, adRequestId, inAppBid, floorPrice,
                )
                val sspOrder = ranked.joinToString("") { it.ssp.name }
                // Requests up to `concurrency` SSPs from startIndex; indices past the list are
                // skipped.
                if (startIndex < ranked.size) {
                    // Request the next `concurrency` SSPs in waterfall order
                    for (index in startIndex until adUnitInfo.concurrency + startIndex) {
                        val entry = ranked.getOrNull(index) ?: continue
                        requestBannerAd(
                            entry.ssp, context, adFormat, adUnitInfo, adRequestId, listener, floorPrice, notify,
                            onAdLoaded, onAdFailedToLoad, index, ranked.size, entry.price, inAppBid, skipBidding, sspOrder,
                            retryCount,
                        )
                    }
                    return
                }
                // Tried only when the waterfall is exhausted, and only while the winning bid is
                // unexpired, at price 0.0.
                if (inAppBid.preferredSsp.isNotEmpty()) {
                    val winner = candidates.firstOrNull { it.key == inAppBid.preferredSsp }?.value
                    if (winner != null && inAppBid.preferredUntil > System.currentTimeMillis()) {
                        requestBannerAd(
                            winner, context, adFormat, adUnitInfo, adRequestId, listener, floorPrice, notify,
                            onAdLoaded, onAdFailedToLoad, startIndex, ranked.size, 0.0, inAppBid, skipBidding, sspOrder,
                            retryCount,
                        )
                        return
                    }
                }
                onBannerLoadFailed(
                    adsError, context, adFormat, adUnitInfo, adRequestId, listener, floorPrice, notify,
                    onAdFailedToLoad, retryCount, 0,
                )
                return
            }
            // No SSP ready yet: poll up to 20 times, 200 ms apart
            if (waitAttempt < 20) {
                // Polls every 200 ms while no SSP qualifies, keeping every other argument
                // unchanged.
                Utils.mainHandler.postDelayed({
                    loadBannerFromSsps(
                        context, adFormat, adUnitInfo, adRequestId, listener, floorPrice, notify, onAdLoaded,
                        onAdFailedToLoad, waitAttempt + 1, startIndex, inAppBid, skipBidding, adsError, retryCount,
                    )
                }, 200L)
            } else {
                onBannerLoadFailed(
                    adsError, context, adFormat, adUnitInfo, adRequestId, listener, floorPrice, notify,
                    onAdFailedToLoad, retryCount, 0,
                )
            }
        }

        fun requestBannerAd(
            ssp: SSP,
            context: Context,
            adFormat: List<AdFormat>,
            adUnitInfo: AdUnitInfo,
            adRequestId: String,
            listener: CrackleAdViewAdListener?,
            floorPrice: Double,
            notify: Boolean,
            onAdLoaded: () -> Unit,
            onAdFailedToLoad: () -> Unit,
            index: Int,
            total: Int,
            price: Double,
            inAppBid: InAppBid,
            skipBidding: Boolean,
            sspOrder: String,
            retryCount: Int,
        ) {
            // An empty adId skips the request and goes to the failure handling below, exactly as a
            // failed load does.
            val adId = adUnitInfo.getFloorPriceAdUnit(ssp.name, price, floorPrice)
            if (adId.isNotEmpty()) {
                val name = ssp.name
                // Only the failure branch receives calls from the listener built below; a failure
                // counts against the request id, then goes to the next SSP or the parallel check.
                val onAdResult = { ad: Any?, error: AdsError? ->
                    if (ad != null) {
                        val cacheAd = Utils.cacheAd
                        synchronized(cacheAd) {
                            cacheAd.add(CachedAd(name, adUnitInfo, CrackleAd(price, 0, 0), ad))
                        }
                        onAdLoaded()
                    } else {
                        AdRequestCounter.increment(adRequestId)
                        if (adUnitInfo.concurrency == 1) {
                            loadBannerFromSsps(
                                context, adFormat, adUnitInfo, adRequestId, listener, floorPrice, notify, onAdLoaded,
                                onAdFailedToLoad, 0, index + 1, inAppBid, skipBidding,
                                error ?: AdErrors.getAdsError(-1), retryCount,
                            )
                        } else {
                            onBannerLoadFailed(
                                error ?: AdErrors.getAdsError(-1), context, adFormat, adUnitInfo, adRequestId,
                                listener, floorPrice, notify, onAdFailedToLoad, retryCount, total,
                            )
                        }
                    }
                }
                val onImpression = SspEventReportLambda(context, adUnitInfo, ssp, null)
                val onClick = BidPriceReporter(adUnitInfo, ssp)
                // Bidders request at the bid price and waterfall SSPs at their ranked price.
                val requestPrice = if (ssp.isBidSupported) inAppBid.bidPrice else price
                val bidPayload = inAppBid.bidToken
                val extras = Utils.buildRequestInfo(context, ssp.name, adId, requestPrice, sspOrder)
                // The collapsible position comes from the first format when it is U or LU, and is
                // empty otherwise.
                val collapsible = (adFormat[0] as? AdFormat.U)?.position ?: (adFormat[0] as? AdFormat.LU)?.position ?: ""
                val unitId = adUnitInfo.adUnitId
                // The unit's per-SSP config is matched by SSP name, and its custom data defaults
                // to an empty string.
                val sspConfig = adUnitInfo.sspConfigs.firstOrNull { it.a == ssp.name }
                val customData = sspConfig?.customData ?: ""
                ssp.loadUnifiedAd(
                    context, adId, adFormat, SspResultListener(onAdLoaded) { onAdResult(null, it) }, onImpression,
                    onClick, requestPrice, bidPayload, Utils.getRequestParams(), extras, adUnitInfo.refreshInterval,
                    SspExtras.get(ssp.name, adUnitInfo), unitId, customData, collapsible,
                )
                if (!ssp.isBidSupported) {
                    SspBlockList.block(ssp.name, adUnitInfo)
                }
                AdStatsTracker.recordSspRequest(adUnitInfo.adUnitId, ssp.name, notify)
                // Returns so a started request never falls into the failure path that follows.
                return
            }
            AdRequestCounter.increment(adRequestId)
            if (adUnitInfo.concurrency == 1) {
                loadBannerFromSsps(
                    context, adFormat, adUnitInfo, adRequestId, listener, floorPrice, notify, onAdLoaded,
                    onAdFailedToLoad, 0, index + 1, inAppBid, skipBidding, AdErrors.getAdsError(-1), retryCount,
                )
            } else {
                onBannerLoadFailed(
                    AdErrors.getAdsError(-1), context, adFormat, adUnitInfo, adRequestId, listener, floorPrice,
                    notify, onAdFailedToLoad, retryCount, total,
                )
            }
        }

        // Reports the failure once every parallel request has failed and schedules a preload retry.
        fun onBannerLoadFailed(
            adsError: AdsError,
            context: Context,
            adFormat: List<AdFormat>,
            adUnitInfo: AdUnitInfo,
            adRequestId: String,
            listener: CrackleAdViewAdListener?,
            floorPrice: Double,
            notify: Boolean,
            onAdFailedToLoad: () -> Unit,
            retryCount: Int,
            total: Int,
        ) {
            // Same all-failed check as onNativeLoadFailed, counted per request id.
            if (adUnitInfo.concurrency == 1 || AdRequestCounter.getCount(adRequestId) == minOf(total, adUnitInfo.concurrency)) {
                if (retryCount == 0) {
                    onAdFailedToLoad()
                }
                // retryCount below 2 allows retries numbered 1 and 2, one fewer than the native
                // path, each without notify or callbacks.
                if (Utils.shouldRetry(adUnitInfo) && retryCount < 2) {
                    Utils.mainHandler.postDelayed({
                        loadBannerAd(
                            context, adFormat, adUnitInfo, System.nanoTime().toString(), listener, floorPrice,
                            retryCount = retryCount + 1,
                        )
                    }, Utils.getDelay(retryCount + 1))
                }
                if (notify && listener != null) {
                    listener.onAdFailedToLoad(adsError)
                }
            }
        }
    }
}
