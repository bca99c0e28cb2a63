/*
 * Loads and shows interstitial ads for one ad unit, taking either an Ad Manager ad or an SSP ad
 * drawn from the shared Utils.cacheAd list. loadAd resolves the unit and calls loadFromAdUnit,
 * which takes a cached match or starts loadInterstitial; AdRequestDispatcher then leads on to
 * loadFromSsps, which runs a bid round or walks a sorted list of non-bidding SSPs through
 * loadFromSsp. Failures meet in reportFailure, which waits for every parallel request, schedules
 * retries and notifies the listener. The companion state and Utils.sspMap and Utils.cacheAd are
 * shared by all instances, and the maps are read under their own locks. Set the listener and floor
 * price before loading, because their values are copied into the request chain when it starts.
 */
package tech.jalvalor.core_sdk.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.CrackleSdk
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.AdCacheLookup
import tech.jalvalor.core_sdk.core.AdRequestCounter
import tech.jalvalor.core_sdk.core.AdRequestDispatcher
import tech.jalvalor.core_sdk.core.AdReturnedTracker
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.CachedAd
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.LaunchTimer
import tech.jalvalor.core_sdk.core.SspBidLoader
import tech.jalvalor.core_sdk.core.SspBlockList
import tech.jalvalor.core_sdk.core.SspValuation
import tech.jalvalor.core_sdk.core.getFloorPriceAdUnit
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.ssp.SSP

/**
 * Holds at most one ready ad per instance, either gamAd or loadedAd, and isReady reports true
 * while either is set.
 */
class CrackleInterstitialAd(
    internal val context: Context,
) {
    /**
     * Stays empty when the one-argument constructor is used, and loadAd then looks up the unit
     * with an empty id.
     */
    internal var adUnitId: String = ""

    internal var listener: CrackleAdListener? = null
    /**
     * Minimum price used both to match cached ads and as the floor passed to each SSP request.
     */
    internal var floorPrice = 0.0

    /**
     * An SSP ad taken out of the shared cache and kept until showAd consumes it.
     */
    internal var loadedAd: CachedAd? = null
    /**
     * Set only by the Ad Manager load callback, and showAd checks it before loadedAd.
     */
    private var gamAd: AdManagerInterstitialAd? = null

    constructor(context: Context, adUnitId: String) : this(context) {
        this.adUnitId = adUnitId
    }

    /**
     * Returns at once with onAdLoaded when an ad is already held, so a repeat call does not start
     * a second request. A unit id with no config for the interstitial format fails with error -1
     * without touching the network.
     */
    fun loadAd() {
        if (isReady()) {
            listener?.onAdLoaded()
            return
        }

        // The init callback sets the shared loadingFlag, and loadInterstitial hands that flag to
        // the dispatcher as its ready signal.
        CrackleSdk.initialize(context) { loadingFlag.set(true) }

        val adUnitInfo = Utils.getAdUnitInfo(AdFormat.I, adUnitId)

        if (adUnitInfo != null) {
            AdStatsTracker.recordRequest(adUnitInfo.adUnitId)
            // The nanoTime string becomes the request id that ties the cache lookup,
            // AdReturnedTracker and AdRequestCounter together for this load.
            loadFromAdUnit(adUnitInfo, System.nanoTime().toString())
        } else {
            listener?.onAdFailedToLoad(AdErrors.getAdsError(-1))
        }
    }

    /**
     * Shows the Ad Manager ad first if one is held, otherwise the cached SSP ad. Each ad is
     * cleared before or after the attempt, so one load supports one show.
     */
    fun showAd(activity: Activity) {
        // gamAd is nulled before show, so a second showAd cannot present the same ad again.
        gamAd?.let { gamAd = null; it.show(activity); return }

        val ad = loadedAd
        if (ad != null) {
            // The SSP is looked up by the name stored with the cached ad, under the sspMap lock,
            // because other threads may change the map.
            val ssp = synchronized(Utils.sspMap) {
                Utils.sspMap[ad.sspName]
            }
            if (ssp != null) {
                // The show path has no waterfall position, so the counters are zero, the SSP ad
                // unit id is empty, onAdLoaded does nothing and the ids are fresh nanoTime
                // strings.
                val sspCallback = InterstitialCallback(
                    floorPrice = floorPrice,
                    passNo = 0,
                    sspSize = 0,
                    attempt = 0,
                    context = activity,
                    sspName = ad.sspName,
                    adRequestId = System.nanoTime().toString(),
                    sspAdUnitId = "",
                    configHash = System.nanoTime().toString(),
                    onAdLoaded = {},
                    adUnitInfo = ad.adUnitInfo,
                    adRequestConfig = InAppBid(),
                    listener = listener,
                    cacheable = true,
                    onlyBidder = false,
                )
                // Passes the list form of the ad (ads) when present and falls back to the single
                // ad otherwise.
                ssp.showInterstitialAd(activity, ad.ads ?: ad.ad, sspCallback, {}, BidPriceReporter(ad.adUnitInfo, ssp), 0)
                LaunchTimer.onAdShown(AdFormat.I)
            } else {
                listener?.onAdFailedToShow(AdErrors.getAdsError(-1))
            }
            // Cleared even when the SSP is no longer registered. In that case nothing is shown and
            // the failure callback fires.
            loadedAd = null
        } else {
            listener?.onAdFailedToShow(AdErrors.getAdsError(-1))
        }
    }

    /**
     * Delivers a cached ad if one meets floorPrice; otherwise it starts a cacheable load whose
     * onAdLoaded calls this method again with the same request id, so the newly cached ad is found
     * on the second pass.
     */
    private fun loadFromAdUnit(adUnitInfo: AdUnitInfo, adRequestId: String) {
        val cached = AdCacheLookup.findMatchingCachedAd(adUnitInfo, floorPrice)

        if (cached != null) {
            // An Ad Manager ad already held, or a true result from AdReturnedTracker for this
            // request id, stops delivery, so the listener sees at most one onAdLoaded per request
            // id.
            if (gamAd != null || AdReturnedTracker.checkAndMarkReturned(adRequestId)) {
                return
            }
            loadedAd = cached
            // The ad is removed from the shared cache so no other instance can take it as well.
            synchronized(Utils.cacheAd) {
                Utils.cacheAd.remove(cached)
            }
            listener?.onAdLoaded()

            // Refill the cache for the next request
            if (Utils.shouldRetry(adUnitInfo)) {
                // This refill passes no externalRetry or onAdLoaded, so its result is not handed
                // to this instance or its listener.
                loadInterstitial(context, adUnitInfo, adRequestId, listener, floorPrice)
            }
        } else {
            // externalRetry marks the SSP callbacks as cacheable and lets reportFailure forward
            // the final error to the listener.
            loadInterstitial(
                context, adUnitInfo, adRequestId, listener, floorPrice,
                externalRetry = true,
                onAdLoaded = {
                    loadFromAdUnit(adUnitInfo, adRequestId)
                },
            )
        }
    }

    /**
     * Runs the Ad Manager load and the SSP path in the order the unit config asks for. When
     * gamOnly is false, both start at once and whichever finishes first can raise onAdLoaded, so
     * the listener may hear it twice.
     */
    fun loadAd(gamAdUnitId: String, gamAdRequest: AdManagerAdRequest) {
        val adUnitInfo = Utils.getAdUnitInfo(AdFormat.I, this.adUnitId)
        // True when the unit is unknown or gamOnly is not false. Ad Manager is then tried first
        // and the SSP path only runs after it fails.
        val gamFirst = adUnitInfo?.gamOnly != false

        if (!gamFirst) {
            loadAd()
        }

        AdManagerInterstitialAd.load(context, gamAdUnitId, gamAdRequest, object : AdManagerInterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                gamAd = ad
                listener?.onAdLoaded()
            }

            // When both paths were started together, an Ad Manager failure is ignored because the
            // SSP load is already running.
            override fun onAdFailedToLoad(e: LoadAdError) {
                // Fall back to the SSP waterfall when GAM was tried first
                if (gamFirst) {
                    loadAd()
                }
            }
        })
    }

    /**
     * Only these two fields are checked, so a new instance is never ready.
     */
    fun isReady(): Boolean = loadedAd != null || gamAd != null

    fun setFloorPrice(floorPrice: Double) {
        this.floorPrice = floorPrice
    }

    fun setListener(listener: CrackleAdListener) {
        this.listener = listener
    }

    companion object {
        /**
         * Shared by every instance and passed to Utils.loadAd.
         */
        private val loadingFlag = AtomicBoolean(false)
        /**
         * Only ever incremented. Once it reaches Utils.config.maxAttempts, every later call made
         * outside the 30-second window takes the branch that tries an ad.
         */
        private var retryCount = 0
        /**
         * Holds the navigation still waiting for an ad and is reset to a no-op wherever
         * launchNewActivity has already run here.
         */
        internal var pendingAction: Runnable = Runnable { }

        /**
         * Decides whether a URL reload should first show an interstitial or go straight on to the
         * next activity.
         */
        fun onUrlReloaded(
            activity: Activity,
            url: String,
            launchNewActivity: Runnable,
        ) {
            val now = System.currentTimeMillis()
            // Within 30 seconds of the last shown ad the navigation runs at once, with no ad and
            // without touching retryCount.
            if (now - LaunchTimer.lastShownAt < 30000L) {
                launchNewActivity.run()
                return
            }

            Utils.launchUrl = url
            retryCount++
            pendingAction = launchNewActivity

            // A fresh instance with no unit id. Its isReady check is made on empty fields, so
            // loadAd then runs and the navigation proceeds without waiting.
            val ad = CrackleInterstitialAd(activity)
            // With maxAttempts 3, the first two reloads go straight through, and the third and
            // later ones reach the ad branch.
            if (retryCount < Utils.config.maxAttempts) {
                launchNewActivity.run()
                pendingAction = Runnable { }
            } else {
                if (ad.isReady()) {
                    ad.showAd(activity)
                } else {
                    ad.loadAd()
                    launchNewActivity.run()
                    pendingAction = Runnable { }
                }
            }
        }

        /**
         * Passes the same request state to both the success and failure handlers given to the
         * dispatcher. attempt counts the retries scheduled by reportFailure.
         */
        fun loadInterstitial(
            context: Context,
            adUnitInfo: AdUnitInfo,
            adRequestId: String = System.nanoTime().toString(),
            listener: CrackleAdListener? = null,
            floor: Double = 0.0,
            externalRetry: Boolean = false,
            onAdLoaded: () -> Unit = {},
            attempt: Int = 0,
        ) {
            AdRequestDispatcher.dispatch(
                adUnitInfo = adUnitInfo,
                viewListener = null,
                adListener = listener,
                isBidding = externalRetry,
                ready = loadingFlag,
                onRequest = AdLoadSuccess(context, adUnitInfo, adRequestId, listener, floor, onAdLoaded, attempt),
                onBid = AdLoadFailure(context, adUnitInfo, adRequestId, listener, floor, externalRetry, onAdLoaded, attempt),
            )
        }

        /**
         * Picks the next SSPs to try for one request. passNo counts 200 ms polls while no SSP is
         * available, and sspIndex is the position in the sorted non-bidder list.
         */
        fun loadFromSsps(
            context: Context,
            adUnitInfo: AdUnitInfo,
            adRequestId: String,
            listener: CrackleAdListener?,
            floor: Double,
            externalRetry: Boolean,
            onAdLoaded: () -> Unit,
            passNo: Int,
            sspIndex: Int,
            adRequestConfig: InAppBid,
            onlyBidder: Boolean,
            error: AdsError,
            attempt: Int,
        ) {
            // Keeps SSPs that support interstitials, are named by the unit and are not blocked for
            // it. An empty result becomes null so the run branch below handles it.
            val sspEntries = synchronized(Utils.sspMap) {
                Utils.sspMap.entries
                    .filter { it.value.isInterstitialSupported && it.key in adUnitInfo.sspNames }
                    .filter { !SspBlockList.isSspBlocked(it.key, adUnitInfo) }
                    .toTypedArray()
                    .takeIf { it.isNotEmpty() }
            } ?: run {
                // No SSP is ready yet: poll again shortly, then give up
                if (passNo < 20) {
                    // passNo values 0 to 19 each post a new poll, so about 20 polls (around 4
                    // seconds) happen before the failure is reported with sspSize 0.
                    Utils.mainHandler.postDelayed({
                        loadFromSsps(context, adUnitInfo, adRequestId, listener, floor,
                            externalRetry, onAdLoaded, passNo + 1, sspIndex, adRequestConfig, onlyBidder, error, attempt)
                    }, 200)
                } else {
                    reportFailure(error, context, adUnitInfo, adRequestId, listener,
                        floor, externalRetry, attempt, 0)
                }
                return
            }

            // A bid round runs only for serial units that have a bidding SSP, no preferred SSP and
            // no onlyBidder restriction. Its callbacks then take over the request.
            if (adUnitInfo.concurrency == 1 && sspEntries.any { it.value.isBidSupported }
                && adRequestConfig.preferredSsp.isEmpty() && !onlyBidder) {
                SspBidLoader.loadBids(
                    context,
                    SspValuation.sortSspSelection(sspEntries.filter { it.value.isBidSupported }.map { it.value }, adUnitInfo, "", adRequestConfig, floor),
                    adUnitInfo,
                    externalRetry,
                    onBid = BiddingSuccess(context, adUnitInfo, adRequestId, listener, floor, externalRetry, onAdLoaded, passNo, sspIndex, adRequestConfig, attempt),
                    onFailure = BiddingFailure(context, adUnitInfo, adRequestId, listener, floor, externalRetry, onAdLoaded, passNo, sspIndex, error, attempt),
                )
                return
            }

            // Bidding SSPs are left out here, so the waterfall below only walks SSPs that are not
            // bidders.
            val nonBidders = sspEntries
                .filter { !it.value.isBidSupported }
                .map { it.value }
            val sorted = SspValuation.sortSspSelection(
                ssps = nonBidders.toMutableList(),
                adUnitInfo = adUnitInfo,
                adRequestId = adRequestId,
                inAppBid = adRequestConfig,
                d = floor,
            )
            // The SSP names joined in sorted order go to each request as its config hash and into
            // the request info.
            val tokenString = sorted.joinToString(separator = "") { it.ssp.name }

            if (sspIndex < sorted.size) {
                // Starts up to concurrency requests from sspIndex and skips positions past the
                // end. With 2 sorted SSPs and concurrency 3, indexes 0 and 1 load and 2 is
                // skipped.
                for (idx in sspIndex until (sspIndex + adUnitInfo.concurrency)) {
                    val entry = sorted.getOrNull(idx) ?: continue
                    loadFromSsp(entry.ssp, context, adUnitInfo, adRequestId, listener, floor,
                        externalRetry, onAdLoaded, sspIndex, sorted.size, entry.price,
                        adRequestConfig, onlyBidder, tokenString, attempt)
                }
                return
            }

            // Reached only once the sorted list is used up. A preferred SSP found among the
            // eligible entries is still tried, with price 0.0, while preferredUntil is in the
            // future.
            if (adRequestConfig.preferredSsp.isNotEmpty()) {
                val preferred = sspEntries.find { it.key == adRequestConfig.preferredSsp }?.value
                if (preferred != null && adRequestConfig.preferredUntil > System.currentTimeMillis()) {
                    loadFromSsp(preferred, context, adUnitInfo, adRequestId, listener, floor,
                        externalRetry, onAdLoaded, sspIndex, sorted.size, 0.0,
                        adRequestConfig, onlyBidder, tokenString, attempt)
                    return
                }
            }

            // Reports with sspSize 0, so for a parallel unit the failure gate in reportFailure
            // passes only when the counter for this request is 0.
            reportFailure(error, context, adUnitInfo, adRequestId, listener,
                floor, externalRetry, attempt, 0)
        }

        /**
         * Note the argument order used by callers: passNo here receives the sorted index and
         * sspIndex receives the size of the sorted list, and both are forwarded that way into the
         * callback and into reportFailure.
         */
        fun loadFromSsp(
            ssp: SSP,
            context: Context,
            adUnitInfo: AdUnitInfo,
            adRequestId: String,
            listener: CrackleAdListener?,
            floor: Double,
            externalRetry: Boolean,
            onAdLoaded: () -> Unit,
            passNo: Int,
            sspIndex: Int,
            sspPrice: Double,
            adRequestConfig: InAppBid,
            onlyBidder: Boolean,
            tokenString: String,
            attempt: Int,
        ) {
            // An empty id means the unit has no SSP ad unit for this price and floor, so the SSP
            // is skipped.
            val sspAdUnitId = adUnitInfo.getFloorPriceAdUnit(ssp.name, sspPrice, floor)

            if (sspAdUnitId.isNotEmpty()) {
                val sspCallback = InterstitialCallback(
                    floorPrice = floor,
                    passNo = passNo,
                    sspSize = sspIndex,
                    attempt = attempt,
                    context = context,
                    sspName = ssp.name,
                    adRequestId = adRequestId,
                    sspAdUnitId = sspAdUnitId,
                    configHash = tokenString,
                    onAdLoaded = onAdLoaded,
                    adUnitInfo = adUnitInfo,
                    adRequestConfig = adRequestConfig,
                    listener = listener,
                    cacheable = externalRetry,
                    onlyBidder = onlyBidder,
                )
                val failCallback = SspEventReportLambda(context, adUnitInfo, ssp, null)
                val loader = BidPriceReporter(adUnitInfo, ssp)
                // Bidders are priced with the bid from the request config, and non-bidders with
                // their sorted list price.
                val floorVal = if (ssp.isBidSupported) adRequestConfig.bidPrice else sspPrice

                ssp.loadInterstitialAd(
                    context, sspAdUnitId, sspCallback, failCallback, loader,
                    floorVal, adRequestConfig.bidToken,
                    Utils.getRequestParams(),
                    Utils.buildRequestInfo(context, ssp.name, sspAdUnitId, floorVal, tokenString),
                    Utils.config.timeout,
                    adUnitInfo.gamId, adUnitInfo.adUnitId,
                )
                // Non-bidding SSPs are passed to SspBlockList after each request, and loadFromSsps
                // leaves out any SSP that isSspBlocked reports for the unit.
                if (!ssp.isBidSupported) {
                    SspBlockList.block(ssp.name, adUnitInfo)
                }

                AdStatsTracker.recordSspRequest(adUnitInfo.adUnitId, ssp.name, externalRetry)
            } else {
                // A skipped SSP counts as a failed request, so reportFailure can still see every
                // parallel request accounted for.
                AdRequestCounter.increment(adRequestId)

                // Serial units move to the next sorted index with a new poll count. Parallel units
                // report instead, and that report waits in the gate until the whole batch is
                // counted.
                if (adUnitInfo.concurrency == 1) {
                    loadFromSsps(context, adUnitInfo, adRequestId, listener, floor,
                        externalRetry, onAdLoaded, 0, passNo + 1, adRequestConfig,
                        onlyBidder, AdErrors.getAdsError(-1),
                        attempt)
                } else {
                    reportFailure(AdErrors.getAdsError(-1),
                        context, adUnitInfo, adRequestId, listener, floor,
                        externalRetry, attempt, sspIndex)
                }
            }
        }

        /**
         * For parallel units it acts only when AdRequestCounter for the request equals
         * min(sspSize, concurrency). With 5 sorted SSPs and concurrency 3, it waits for a count of
         * 3. Serial units always pass this gate.
         */
        fun reportFailure(
            e: AdsError,
            context: Context,
            adUnitInfo: AdUnitInfo,
            adRequestId: String,
            listener: CrackleAdListener?,
            floor: Double,
            externalRetry: Boolean,
            attempt: Int,
            sspSize: Int,
        ) {
            // Only report once every parallel SSP request of this pass has failed
            if (adUnitInfo.concurrency != 1 &&
                AdRequestCounter.getCount(adRequestId) != min(sspSize, adUnitInfo.concurrency)) {
                return
            }

            // attempt 0 and 1 each schedule one more load, so at most two retries follow the first
            // try. Each retry uses a delay from getDelay and runs without externalRetry or
            // onAdLoaded.
            if (Utils.shouldRetry(adUnitInfo) && attempt < 2) {
                Utils.mainHandler.postDelayed({
                    loadInterstitial(context, adUnitInfo, adRequestId, listener, floor, attempt = attempt + 1)
                }, Utils.getDelay(attempt + 1))
            }

            // The listener is told about the failure even when a retry has just been scheduled,
            // but only for loads started with externalRetry.
            if (externalRetry && listener != null) {
                listener.onAdFailedToLoad(e)
            }
        }
    }
}
