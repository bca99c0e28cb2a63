/*
 * Hosts a banner ad inside a FrameLayout. The caller sets an ad unit, a listener and one or more
 * sizes, then calls loadAd() or the Ad Manager overload. The view then either takes over a
 * matching cached ad or starts a waterfall request through SspWaterfallLoader. A price set
 * beforehand with sendBidPrice or sfp steers the cache lookup and the per-unit statistics in
 * Utils.userData, which sendWinNotice and sendLossNotice also update. The held ad is displayed by
 * showAd and let go by releaseAd, which either returns it to the shared Utils.cacheAd list or
 * destroys it through its SSP. destroy() stops refresh and releases the ad, and a later loadAd()
 * clears the destroyed flag again.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.jalvalor.core_sdk.AdSize
import tech.jalvalor.core_sdk.CrackleSdk
import tech.jalvalor.core_sdk.R
import tech.jalvalor.core_sdk.stackTraceLines
import tech.jalvalor.core_sdk.core.AdCacheLookup
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.AdRequestDispatcher
import tech.jalvalor.core_sdk.core.AdReturnedTracker
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.AdViewHelper
import tech.jalvalor.core_sdk.core.AdViewUtil
import tech.jalvalor.core_sdk.core.CachedAd
import tech.jalvalor.core_sdk.core.DestroyAdCoroutine
import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.core_sdk.core.SspValuation
import tech.jalvalor.core_sdk.core.UserAdUnitData
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener
import tech.jalvalor.core_sdk.ssp.SSP

class CrackleAdView : FrameLayout {
    companion object {
        internal val loader = SspWaterfallLoader()
        /**
         * Set by onSdkInit, which every constructor passes to CrackleSdk.initialize as its
         * callback. Because it lives in the companion, one flag is shared by all instances.
         */
        internal val sdkInitialized = AtomicBoolean(false)
        /**
         * Holds every floor passed to sfp on any instance, and nothing here removes entries.
         * Iterating a synchronized set still needs the explicit lock on the set, which is why
         * loadAd wraps its any{} call in synchronized(floorPrices).
         */
        private val floorPrices: MutableSet<Double> = Collections.synchronizedSet(mutableSetOf<Double>())

        private fun onSdkInit() { sdkInitialized.set(true) }
    }

    internal var listener: CrackleAdViewAdListener? = null

    /**
     * sfp stores the floor unchanged, while sendBidPrice stores the bid plus 0.01. The same value
     * feeds the cache lookup, the waterfall request and the win eCPM.
     */
    internal var bidPrice = 0.0
    /**
     * The ad this view currently owns. It is assigned only when a cached ad is taken in
     * loadAdWithId. releaseAd clears it, and the win and loss notices read it.
     */
    internal var ad: CachedAd? = null
    /**
     * In gamMode, showAd adds this view instead of a mediated ad. Both showAd and releaseAd
     * destroy it.
     */
    internal var adManagerView: AdManagerAdView? = null

    /**
     * When true, loadAdWithId leaves a found cached ad in the cache and shows nothing from it.
     */
    internal var gamMode = false

    /**
     * setAdSizes appends to this list, so repeated calls accumulate formats. Element 0 selects the
     * ad unit info everywhere, so loadAd() throws while the list is empty.
     */
    internal val adFormats = ArrayList<AdFormat>()
    internal var adUnitId: String = ""

    /**
     * Handed to startAdRequest as the AtomicBoolean itself, so that call sees the live flag rather
     * than a snapshot.
     */
    internal val firstLoad = AtomicBoolean(true)
    /**
     * Set by destroy() and cleared at the start of loadAd(). While it is set, loadAdWithId returns
     * at once, so a late retry does nothing.
     */
    private val destroyed = AtomicBoolean(false)

    /**
     * Starts true and becomes true again after sfp. Only sendBidPrice turns it off, and only then
     * does loadAd add the bid to the unit's bidCount and bidTotal.
     */
    internal val floorPriceMode = AtomicBoolean(true)

    /**
     * Kept so cancelRefresh can remove exactly the callback that was posted to Utils.mainHandler.
     */
    private var refreshRunnable: Runnable? = null

    constructor(context: Context) : super(context) {
        initSdk()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initSdk()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initSdk()
    }

    /**
     * Runs once per constructed view, so each new instance asks CrackleSdk to initialize.
     */
    private fun initSdk() {
        CrackleSdk.initialize(context, ::onSdkInit)
    }

    fun setAdUnit(adUnitId: String) {
        this.adUnitId = adUnitId
    }

    fun setListener(crackleAdViewAdListener: CrackleAdViewAdListener) {
        listener = crackleAdViewAdListener
    }

    /**
     * Maps each public size onto an AdFormat and sorts by each format's id's position in order.
     * Ids matching LeB, AB(0) and CB(0,0) go last, in that order, and every other format (index
     * -1) comes first. The sort is stable, so setAdSizes(LEADERBOARD, BANNER, RECTANGLE) yields B,
     * RB, LeB, and B then drives the unit info.
     */
    fun setAdSizes(vararg adSizes: AdSize) {
        val order = listOf(
            AdFormat.LeB.id,
            AdFormat.AB(0).id,
            AdFormat.CB(0, 0).id
        )
        adFormats.addAll(
            adSizes.map { size ->
                when (size) {
                    AdSize.BANNER -> AdFormat.B()
                    is AdSize.BANNER.CollapsibleBanner -> AdFormat.B(size.position)
                    AdSize.LARGE -> AdFormat.LB()
                    is AdSize.LARGE.CollapsibleLargeBanner -> AdFormat.LB(size.position)
                    AdSize.RECTANGLE -> AdFormat.RB
                    AdSize.LEADERBOARD -> AdFormat.LeB
                    is AdSize.ADAPTIVE -> AdFormat.AB(size.width)
                    is AdSize.ADAPTIVE.CollapsibleAdaptive -> AdFormat.AB(size.width, size.position)
                    is AdSize.CUSTOM -> when {
                        size.width == 320 && size.height == 50 -> AdFormat.B()
                        size.width == 320 && (size.height == 90 || size.height == 100) -> AdFormat.LB()
                        size.width == 300 && size.height == 250 -> AdFormat.RB
                        size.width == 728 && size.height == 90 -> AdFormat.LeB
                        else -> AdFormat.CB(size.width, size.height)
                    }
                }
            }.sortedBy { order.indexOf(it.id) }
        )
    }

    /**
     * Order matters here. The destroyed flag is cleared first so a destroyed view can load again.
     * The size check and the floor check can end the call before the view registers with
     * AdViewUtil or starts any request.
     */
    fun loadAd() {
        destroyed.set(false)
        if (adFormats.isEmpty()) {
            throw IllegalArgumentException(context.resources.getString(R.string.banner_ad_size_txt))
        }
        synchronized(floorPrices) {
            // bidPrice carries +0.01 from sendBidPrice, so each floor gets the same +0.01 before
            // the compare. After sendBidPrice(2.00), a floor of 2.00 matches; after sfp(2.00), a
            // floor of 1.99 does.
            if (floorPrices.any { it + 0.01 == bidPrice }) {
                // Reported synchronously through the listener. The view is not registered and no
                // launch is recorded.
                listener?.onAdFailedToLoad(AdErrors.noFill)
                return
            }
        }
        AdViewUtil.register(this)
        val adUnitInfo = Utils.getAdUnitInfo(adFormats[0], adUnitId)
        // For a bid sent as sendBidPrice(1.50), bidPrice is 1.51, and 1.50 is what gets added to
        // bidTotal.
        if (!floorPriceMode.get()) {
            try {
                val userAdUnitData =
                    Utils.userData.adUnitStats.find { it.adUnitId == adUnitInfo.adUnitId }
                if (userAdUnitData != null) {
                    userAdUnitData.bidCount += 1
                    userAdUnitData.bidTotal += bidPrice - 0.01
                } else {
                    Utils.userData.adUnitStats.add(
                        UserAdUnitData(
                            adUnitInfo.adUnitId,
                            bidCount = 1,
                            bidTotal = bidPrice - 0.01
                        )
                    )
                }
            } catch (throwable: Throwable) {
                // A failure in the statistics is logged with up to ten stack lines and does not
                // stop the load.
                ErrorLogger.log(
                    throwable.let { stackTraceLines(it, 10).joinToString("\n") },
                    "LOAD_AD_BAN_MEDIATION_EXCEPTION"
                )
            }
        }
        // The current time in milliseconds becomes the request id checked by AdReturnedTracker.
        // The launch is recorded even when loadAdWithId returns early.
        loadAdWithId(System.currentTimeMillis().toString(), adUnitInfo)
        AdStatsTracker.recordLaunch(adUnitInfo.adUnitId)
    }

    /**
     * Takes one of two paths. A cached ad matching the unit, price and first format is taken over
     * directly. Otherwise a preload waterfall starts, with AdViewLoadTask and AdViewActionLambda
     * carrying this view, unit and request id. Every exception is logged, not thrown.
     */
    internal fun loadAdWithId(adRequestId: String, adUnitInfo: AdUnitInfo) {
        try {
            if (destroyed.get()) return

            val cachedAd = AdCacheLookup.findCachedAd(adUnitInfo, bidPrice, adFormats[0])

            if (cachedAd != null) {
                // In gamMode, or when AdReturnedTracker reports this request id, the cached ad
                // stays in the shared cache untouched.
                if (gamMode || AdReturnedTracker.checkAndMarkReturned(adRequestId)) {
                    return
                }
                // The previous ad is released before the new one is assigned, because releaseAd
                // acts on whatever ad holds at that moment.
                releaseAd()
                ad = cachedAd
                // Removed from the shared list so it is not offered again while this view holds
                // it.
                synchronized(Utils.cacheAd) { Utils.cacheAd.remove(cachedAd) }
                // For cache types other than 0 and 1, a keyed ad is also recorded in
                // adReturnedCacheAd. releaseAd later finds it there by cacheKey and moves it back
                // to cacheAd instead of destroying it.
                if (cachedAd.adUnitInfo.cacheType != 0 && cachedAd.adUnitInfo.cacheType != 1) {
                    if (cachedAd.cacheKey.isNotEmpty()) {
                        synchronized(Utils.adReturnedCacheAd) { Utils.adReturnedCacheAd.add(cachedAd) }
                    }
                }
                if (adFormats.isNotEmpty()) {
                    AdRequestDispatcher.dispatch(cachedAd.adUnitInfo)
                }
                // Display continues in MediationRetryCoroutine on the main thread, launched in the
                // process-wide lifecycle scope rather than one tied to this view.
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main, block = MediationRetryCoroutine(this, cachedAd, adUnitInfo))
                // When the unit calls for it, a second request with a fresh millisecond id starts.
                // It carries no load task or action callback back to this view.
                if (Utils.shouldRetry(adUnitInfo)) {
                    SspWaterfallLoader.startAdRequest(
                        context,
                        adFormats,
                        adUnitInfo,
                        adRequestId = System.currentTimeMillis().toString(),
                        listener,
                        bidPrice,
                    )
                }
            } else {
                SspWaterfallLoader.startAdRequest(
                    context,
                    adFormats,
                    adUnitInfo,
                    adRequestId,
                    listener,
                    bidPrice,
                    isPreLoad = true,
                    firstLoad,
                    AdViewLoadTask(this, adUnitInfo, adRequestId),
                    AdViewActionLambda(this)
                )
            }
        } catch (throwable: Throwable) {
            ErrorLogger.log(
                throwable.let { stackTraceLines(it, 10).joinToString("\n") },
                "LOAD_AD_VIEW_EXCEPTION"
            )
        }
    }

    /**
     * Removes only the last posted runnable, and refreshRunnable keeps its reference.
     */
    internal fun cancelRefresh() {
        refreshRunnable?.let { Utils.mainHandler.removeCallbacks(it) }
    }

    /**
     * destroyed is set before anything else, so a loadAdWithId arriving during or after teardown
     * returns at once. The pending refresh is removed before the ad is released.
     */
    fun destroy() {
        destroyed.set(true)
        cancelRefresh()
        AdViewUtil.unregister(this)
        releaseAd()
    }

    /**
     * Posts one delayed loadAd and removes any earlier one first, so at most one refresh from this
     * view is queued. A refreshInterval of 30 gives a 30000 ms delay, and 0 disables refresh.
     */
    internal fun scheduleRefresh() {
        try {
            if (adFormats.isEmpty() || AdViewUtil.shouldSkipRefresh(this)) return
            val adUnitInfo = Utils.getAdUnitInfo(adFormats[0], adUnitId)
            val intervalSeconds = adUnitInfo.refreshInterval
            if (intervalSeconds == 0) return
            cancelRefresh()
            refreshRunnable =
                Runnable {
                    loadAd()
                }
            Utils.mainHandler.postDelayed(refreshRunnable!!, intervalSeconds * 1000L)
        } catch (throwable: Throwable) {
            ErrorLogger.log(
                throwable.let { stackTraceLines(it, 10).joinToString("\n") },
                "AD_VIEW_REFRESH_AD_EXCEPTION"
            )
        }
    }

    /**
     * Needs a CoroutineScope receiver, so the view itself is named this@CrackleAdView inside.
     * Existing children are always cleared before anything new is added.
     */
    internal fun CoroutineScope.showAd(
        cachedAd: CachedAd?
    ) {
        try {
            removeAllViews()
            if (gamMode) {
                addView(adManagerView)
                return
            }
            // Outside gamMode, any Ad Manager view is destroyed before a mediated ad takes its
            // place.
            adManagerView?.destroy()
            var adView: View? = (cachedAd?.ads as? List<*>)?.firstOrNull() as? ViewGroup
            // Only the first element of ads is shown, and only when it is a ViewGroup. It is
            // detached from a previous parent first, because addView throws if the child already
            // has one.
            if (adView != null) {
                (adView.parent as? ViewGroup)?.removeView(adView)

                if (Utils.config.sspLabelEnabled) {
                    val adId = cachedAd?.sspName
                    if (adId != "3" && adId != "14" && adId != "10") {
                        adId?.let { AdViewHelper.addSspLabel(this@CrackleAdView, context, it) }
                    }
                }

                // Existing FrameLayout params are reused with only the gravity changed, so the ad
                // keeps its own size but is centred. Other params are replaced by wrap-content
                // params.
                val params = (adView.layoutParams as? FrameLayout.LayoutParams
                    ?: FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )).apply { gravity = Gravity.CENTER }
                adView.layoutParams = params
            } else {
                // With no usable ad view, an empty FrameLayout fills the slot.
                adView = FrameLayout(context)
            }
            addView(adView)
        } catch (throwable: Throwable) {
            ErrorLogger.log(
                throwable.let { stackTraceLines(it, 10).joinToString("\n") },
                "ADD_AD_VIEW_EXCEPTION"
            )
        }
    }

    fun loadAd(gamAdUnitId: String, gamAdRequest: AdManagerAdRequest) {
        // Reads adFormats[0] before anything else, so sizes must already be set. Unless the unit
        // is gamOnly, the mediated load runs as well, and an Ad Manager request always follows.
        val gamOnly = Utils.getAdUnitInfo(adFormats[0], adUnitId).gamOnly
        if (!gamOnly) loadAd()
        AdManagerAdView(context).apply {
            this.setAdUnitId(gamAdUnitId)
            // B and LB map to their standard sizes whatever their collapsible position. Custom
            // formats keep their width and height. Anything else, such as adaptive, falls back to
            // BANNER.
            this.setAdSizes(
                *(adFormats.map { adFormat ->
                    when (adFormat) {
                        is AdFormat.B -> com.google.android.gms.ads.AdSize.BANNER
                        is AdFormat.LB -> com.google.android.gms.ads.AdSize.LARGE_BANNER
                        AdFormat.RB -> com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE
                        AdFormat.LeB -> com.google.android.gms.ads.AdSize.LEADERBOARD
                        is AdFormat.CB -> {
                            com.google.android.gms.ads.AdSize(
                                adFormat.w,
                                adFormat.h
                            )
                        }

                        else -> {
                            com.google.android.gms.ads.AdSize.BANNER
                        }
                    }
                }
                    .toTypedArray())
            )
            // The listener receives this view, the new Ad Manager view and the gamOnly flag.
            this.adListener = AdManagerViewListener(this@CrackleAdView, this, gamOnly)
            this.loadAd(gamAdRequest)
        }
    }

    /**
     * Puts the view back in floor mode, which turns off bid statistics in loadAd. The floor is
     * shared with every instance for later noFill checks.
     */
    fun sfp(floorPrice: Double) {
        floorPriceMode.set(true)
        synchronized(floorPrices) {
            floorPrices.add(floorPrice)
        }
        bidPrice = floorPrice
    }

    /**
     * Puts the view in bid mode, so the next loadAd counts this bid in the unit's statistics.
     */
    fun sendBidPrice(bidPrice: Double) {
        floorPriceMode.set(false)
        // Adds 0.01 to the given bid; loadAd adds it to the floors too, and the stats subtract it.
        this.bidPrice = bidPrice + 0.01
    }

    /**
     * Acts only while an ad is held. The win value is the eCPM computed from the ad and the stored
     * bidPrice, including its added 0.01, not the raw bid.
     */
    fun sendWinNotice() {
        try {
            ad?.let {
                val ecpm = SspValuation.calculateCacheEcpm(
                    it,
                    bidPrice
                )
                val adUnitInfo = Utils.getAdUnitInfo(adFormats[0], adUnitId)
                // A missing unit record is created with just the win fields set.
                val userAdUnitData = Utils.userData.adUnitStats.find { data -> data.adUnitId == adUnitInfo.adUnitId }

                if (userAdUnitData != null) {
                    userAdUnitData.winCount += 1
                    userAdUnitData.winTotal += ecpm
                } else {
                    Utils.userData.adUnitStats.add(
                        UserAdUnitData(
                            adUnitInfo.adUnitId,
                            winCount = 1,
                            winTotal = ecpm
                        )
                    )
                }
            }
        } catch (throwable: Throwable) {
            ErrorLogger.log(
                throwable.let { stackTraceLines(it, 10).joinToString("\n") },
                "LOAD_AD_BAN_WIN_NOTICE_EXCEPTION"
            )
        }
    }

    /**
     * A winBidPrice of 0.0 skips the statistics. Otherwise one loss and the winning price are
     * added to the unit's record. The held ad then goes back into the shared cache for reuse, but
     * only when the statistics step did not throw, because the catch returns early.
     */
    fun sendLossNotice(winBidPrice: Double) {
        if (winBidPrice != 0.0) {
            try {
                val adUnitInfo = Utils.getAdUnitInfo(adFormats[0], adUnitId)
                val userAdUnitData = Utils.userData.adUnitStats.find { data -> data.adUnitId == adUnitInfo.adUnitId }

                if (userAdUnitData != null) {
                    userAdUnitData.lossCount += 1
                    userAdUnitData.lossTotal += winBidPrice
                } else {
                    Utils.userData.adUnitStats.add(
                        UserAdUnitData(
                            adUnitInfo.adUnitId,
                            lossCount = 1,
                            lossTotal = winBidPrice
                        )
                    )
                }
            } catch (throwable: Throwable) {
                ErrorLogger.log(
                    throwable.let { stackTraceLines(it, 10).joinToString("\n") },
                    "LOAD_AD_BAN_LOSS_NOTICE_EXCEPTION"
                )
                return
            }
        }
        try {
            ad?.let {
                // The ad field is not cleared here, so this view still refers to an ad that is
                // back in the shared cache.
                synchronized(Utils.cacheAd) { Utils.cacheAd.add(it) }
            }
        } catch (throwable: Throwable) {
            ErrorLogger.log(
                throwable.let { stackTraceLines(it, 10).joinToString("\n") },
                "LOAD_AD_BAN_LOSS_NOTICE_EXCEPTION"
            )
        }
    }

    /**
     * adManagerView is always destroyed first. A keyed ad of cache type other than 0 or 1 that is
     * found in adReturnedCacheAd goes back to cacheAd and stays alive. Any other held ad is
     * destroyed through its SSP. Every path that runs to the end clears ad and removes the
     * children.
     */
    internal fun releaseAd() {
        try {
            adManagerView?.destroy()
            ad?.let { current ->
                if (current.adUnitInfo.cacheType != 0 && current.adUnitInfo.cacheType != 1) {
                    if (current.cacheKey.isNotEmpty()) {
                        synchronized(Utils.adReturnedCacheAd) {
                            Utils.adReturnedCacheAd.find { returned ->
                                returned.cacheKey == current.cacheKey
                            }?.let {
                                Utils.adReturnedCacheAd.remove(it)
                                synchronized(Utils.cacheAd) { Utils.cacheAd.add(it) }
                                ad = null
                                removeAllViews()
                                // Returning here skips the SSP destroy, so the reused ad is not
                                // torn down.
                                return
                            }
                        }
                    }
                }
                // The SSP is looked up by name under the map's lock. With no SSP found,
                // destroyBannerAd is skipped but DestroyAdCoroutine still launches.
                val ssp: SSP? = synchronized(Utils.sspMap) { Utils.sspMap[current.sspName] }
                (current.ads as? List<*>)?.lastOrNull()?.let {
                    // destroyBannerAd receives the last element of ads, while showAd displays the
                    // first.
                    ssp?.destroyBannerAd(it)
                    ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main, block = DestroyAdCoroutine(this@CrackleAdView))
                }
                ad = null
            }
            removeAllViews()
        } catch (throwable: Throwable) {
            ErrorLogger.log(
                throwable.let { stackTraceLines(it, 10).joinToString("\n") },
                "DESTROY_AD_VIEW_EXCEPTION"
            )
        }
    }

}
