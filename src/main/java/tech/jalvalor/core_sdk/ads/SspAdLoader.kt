/*
 * Picks and loads banner ads for one ad unit from the registered SSPs. It moves through a bidding
 * pass, a sorted waterfall, a preferred-bidder fallback, an in-house fallback and delayed
 * whole-request retries. requestAds starts a request. loadAds filters Utils.sspMap down to usable
 * SSPs, then either hands the bid-capable ones to SspBidLoader or calls loadSspAd on a slice of
 * the waterfall. A timeout from createLoadCallback, or an SSP with no ad unit id, leads to
 * retryAfterSspFailure, which re-enters loadAds at the next waterfall index. When nothing is left,
 * handleLoadFailure tries SSP "13", reports the failure and may post scheduleRetry for a fresh
 * request.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdCacheLookup
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.AdRequestCounter
import tech.jalvalor.core_sdk.core.AdReturnedTracker
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.BidResponse2
import tech.jalvalor.core_sdk.core.CacheAdUtils
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.InAppBidUtils
import tech.jalvalor.core_sdk.core.InHouseAdFilter
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.core.SspBidLoader
import tech.jalvalor.core_sdk.core.SspBlockList
import tech.jalvalor.core_sdk.core.SspValuation
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener
import tech.jalvalor.core_sdk.ssp.SSP

/**
 * Holds no fields of its own. The companion methods go through the instance at
 * CrackleRelativeAdView.sspAdLoader, and shared state lives in Utils, SspBlockList,
 * AdRequestCounter and AdReturnedTracker.
 */
class SspAdLoader {
    /**
     * Entry points that build tasks and callbacks, then forward to the shared loader instance
     * rather than to any particular SspAdLoader.
     */
    companion object {

        /**
         * Starts a request by giving the in-house filter an error task and a retry task that
         * capture the arguments. By default the request id comes from the current time in
         * milliseconds, isFirstAdRequest is a fresh flag set to false, and both callbacks are
         * no-ops.
         */
        fun requestAds(
            context: Context,
            adFormats: List<AdFormat>,
            adUnitInfo: AdUnitInfo,
            requestId: String = System.currentTimeMillis().toString(),
            listener: CrackleAdViewAdListener? = null,
            price: Double = 0.0,
            autoShow: Boolean = false,
            isFirstAdRequest: AtomicBoolean = AtomicBoolean(false),
            onAdLoaded: () -> Unit = {},
            onAdFailedToLoad: () -> Unit = {},
            attempt: Int = 0,
        ) {
            val errorTask = RelativeAdViewErrorTask(
                context = context,
                adFormats = adFormats,
                adUnitInfo = adUnitInfo,
                requestId = requestId,
                listener = listener,
                price = price,
                onAdLoaded = onAdLoaded,
                onAdFailedToLoad = onAdFailedToLoad,
                attempt = attempt,
            )
            // Only the retry task receives autoShow and isFirstAdRequest; the error task is built
            // without them.
            val retryTask = RelativeAdViewRetryTask(
                context = context,
                adFormats = adFormats,
                adUnitInfo = adUnitInfo,
                requestId = requestId,
                listener = listener,
                price = price,
                autoShow = autoShow,
                isFirstAdRequest = isFirstAdRequest,
                onAdLoaded = onAdLoaded,
                onAdFailedToLoad = onAdFailedToLoad,
                attempt = attempt,
            )
            val adCache = CrackleRelativeAdView.adCache
            InHouseAdFilter.loadInHouseAd(adUnitInfo, listener, null, autoShow, adCache, errorTask, retryTask)
            // The request is counted after loadInHouseAd returns, whatever that call did.
            AdStatsTracker.recordRequest(adUnitInfo.adUnitId)
        }

        /**
         * Re-enters loadAds on the given loader with retryCount raised by one. The empty-SSP poll
         * in loadAds passes its own retryCount as attempt, so each 200 ms poll counts up toward
         * the limit of 20 checked there. The waterfall start index in maxAttempts passes through
         * unchanged.
         */
        fun retryLoadAds(
            loader: SspAdLoader,
            context: Context,
            adFormats: List<AdFormat>,
            adUnitInfo: AdUnitInfo,
            requestId: String,
            listener: CrackleAdViewAdListener?,
            price: Double,
            autoShow: Boolean,
            isFirstAdRequest: AtomicBoolean,
            onAdLoaded: () -> Unit,
            onAdFailedToLoad: () -> Unit,
            attempt: Int,
            maxAttempts: Int,
            inAppBid: InAppBid,
            isBidding: Boolean,
            error: AdsError,
            adDataCacheIdToUse: Int,
        ) {
            loader.loadAds(
                context = context,
                adFormats = adFormats,
                adUnitInfo = adUnitInfo,
                requestId = requestId,
                listener = listener,
                price = price,
                autoShow = autoShow,
                isFirstAdRequest = isFirstAdRequest,
                onAdLoaded = onAdLoaded,
                onAdFailedToLoad = onAdFailedToLoad,
                retryCount = attempt + 1,
                maxAttempts = maxAttempts,
                inAppBid = inAppBid,
                isBidding = isBidding,
                error = error,
                adDataCacheIdToUse = adDataCacheIdToUse,
            )
        }

        /**
         * Runs when an SSP's timeout elapses and forwards to retryAfterSspFailure on
         * CrackleRelativeAdView.sspAdLoader. isAdStatusReturned is the same flag that was given to
         * the load listener. If that flag is already set when this runs, the getAndSet guard in
         * retryAfterSspFailure returns and the timeout has no effect.
         */
        fun onSspTimeout(
            isAdStatusReturned: AtomicBoolean,
            sspName: String,
            context: Context,
            adFormats: List<AdFormat>,
            adUnitInfo: AdUnitInfo,
            requestId: String,
            listener: CrackleAdViewAdListener?,
            price: Double,
            autoShow: Boolean,
            isFirstAdRequest: AtomicBoolean,
            onAdLoaded: () -> Unit,
            onAdFailedToLoad: () -> Unit,
            attempt: Int,
            maxAttempts: Int,
            inAppBid: InAppBid,
            isBidding: Boolean,
            sspSequence: String,
            adDataCacheIdToUse: Int,
            sspRawResponse: BidResponse2?,
        ) {
            val loader = CrackleRelativeAdView.sspAdLoader
            loader.retryAfterSspFailure(
                isAdStatusReturned = isAdStatusReturned,
                sspName = sspName,
                context = context,
                adFormats = adFormats,
                adUnitInfo = adUnitInfo,
                requestId = requestId,
                listener = listener,
                price = price,
                autoShow = autoShow,
                isFirstAdRequest = isFirstAdRequest,
                onAdLoaded = onAdLoaded,
                onAdFailedToLoad = onAdFailedToLoad,
                attempt = attempt,
                maxAttempts = maxAttempts,
                inAppBid = inAppBid,
                isBidding = isBidding,
                sspSequence = sspSequence,
                adDataCacheIdToUse = adDataCacheIdToUse,
                sspRawResponse = sspRawResponse,
            )
        }

        /**
         * Starts a whole new request with a fresh time-based request id, autoShow off, and attempt
         * set to one past the failed generation (generation 0 yields attempt 1). The remaining
         * values take the requestAds defaults, so the new request gets a new false
         * isFirstAdRequest flag and no-op callbacks. The caller's onAdLoaded and onAdFailedToLoad
         * are not carried over.
         */
        fun scheduleRetry(
            context: Context,
            adFormats: List<AdFormat>,
            adUnitInfo: AdUnitInfo,
            listener: CrackleAdViewAdListener?,
            price: Double,
            adDataCacheIdToUse: Int,
        ) {
            val now = System.currentTimeMillis()
            requestAds(
                context = context,
                adFormats = adFormats,
                adUnitInfo = adUnitInfo,
                requestId = now.toString(),
                listener = listener,
                price = price,
                autoShow = false,
                attempt = adDataCacheIdToUse + 1,
            )
        }

        /**
         * Last step once a request has nothing left to try. It first tries an in-house ad; only
         * when none is served does it report the failure and possibly schedule a later retry. It
         * is reached from loadAds when polling gives up or the waterfall ends without a bid
         * request, and from loadSspAd once all expected attempts for the request id have failed.
         */
        fun handleLoadFailure(
            error: AdsError,
            context: Context,
            adFormats: List<AdFormat>,
            adUnitInfo: AdUnitInfo,
            requestId: String,
            listener: CrackleAdViewAdListener?,
            price: Double,
            autoShow: Boolean,
            isFirstAdRequest: AtomicBoolean,
            onAdLoaded: () -> Unit,
            onAdFailedToLoad: () -> Unit,
            attempt: Int,
            maxAttempts: Int,
            floorPrice: Double,
            inAppBid: InAppBid,
            isBidding: Boolean,
            sspSequence: String,
            adDataCacheIdToUse: Int,
            sspRawResponse: BidResponse2?,
        ) {
            if (sspRawResponse == null) {
                // The in-house ad must meet the higher of the request price and the ad unit floor.
                // For example, price 0.5 with floor 1.2 asks for 1.2.
                val minPrice = maxOf(price, adUnitInfo.floorPrice)
                val inHouseResponse = CacheAdUtils.getInHouseInfo(adUnitInfo, minPrice)
                if (inHouseResponse != null) {
                    val sspMap = Utils.sspMap
                    // SSP "13" serves the in-house responses
                    val inHouseSsp = synchronized(sspMap) {
                        sspMap["13"]
                    }
                    // If SSP "13" is not registered, control falls through to the normal failure
                    // handling below, even though an in-house response was found.
                    if (inHouseSsp != null) {
                        // Serves the in-house response through the usual loadSspAd path with the
                        // same position values. The early return skips the failure callbacks, the
                        // retry scheduling and the reset of isFirstAdRequest.
                        CrackleRelativeAdView.sspAdLoader.loadSspAd(
                            ssp = inHouseSsp,
                            context = context,
                            adFormats = adFormats,
                            adUnitInfo = adUnitInfo,
                            requestId = requestId,
                            listener = listener,
                            price = price,
                            autoShow = autoShow,
                            isFirstAdRequest = isFirstAdRequest,
                            onAdLoaded = onAdLoaded,
                            onAdFailedToLoad = onAdFailedToLoad,
                            retryCount = attempt,
                            index = maxAttempts,
                            floorPrice = floorPrice,
                            inAppBid = inAppBid,
                            isBidding = isBidding,
                            sspSequence = sspSequence,
                            adDataCacheIdToUse = adDataCacheIdToUse,
                            sspRawResponse = inHouseResponse,
                        )
                        return
                    }
                }
            }
            // onAdFailedToLoad fires only for retry generation 0. It also needs either a request
            // that is not the first or an empty current SSP in Utils.
            if (adDataCacheIdToUse == 0 && (!isFirstAdRequest.get() || Utils.retryDelays.isEmpty())) {
                onAdFailedToLoad()
            }
            // Whole-request retries happen only for ad units that Utils.shouldRetry allows, and
            // only from generations 0 and 1. For example, generation 1 waits Utils.getDelay(2) and
            // then starts a request with attempt 2. The retry is posted to Utils.mainHandler, so
            // it runs later on that handler's thread.
            if (Utils.shouldRetry(adUnitInfo) && adDataCacheIdToUse < 2) {
                val retryDelay = Utils.getDelay(adDataCacheIdToUse + 1)
                Utils.mainHandler.postDelayed(
                    {
                        scheduleRetry(
                            context = context,
                            adFormats = adFormats,
                            adUnitInfo = adUnitInfo,
                            listener = listener,
                            price = price,
                            adDataCacheIdToUse = adDataCacheIdToUse,
                        )
                    },
                    retryDelay,
                )
            }
            // The listener hears of the failure only for autoShow requests, and only while this is
            // the first request on the flag or Utils.retryDelays is empty.
            if (autoShow && (isFirstAdRequest.get() || Utils.retryDelays.isEmpty()) && listener != null) {
                listener.onAdFailedToLoad(error)
            }
            // Cleared only after both checks above have read it, so any later failure sharing this
            // flag takes the non-first paths.
            isFirstAdRequest.set(false)
        }

        /**
         * Builds the listener passed to one SSP's loadBannerAd. A new isAdStatusReturned flag is
         * created on each call and shared by the listener and the optional timeout task, which
         * ties the two together for this one SSP attempt only.
         */
        fun createLoadCallback(
            sspName: String,
            context: Context,
            adFormats: List<AdFormat>,
            adUnitInfo: AdUnitInfo,
            requestId: String,
            listener: CrackleAdViewAdListener?,
            price: Double,
            autoShow: Boolean,
            isFirstAdRequest: AtomicBoolean,
            onAdLoaded: () -> Unit,
            onAdFailedToLoad: () -> Unit,
            attempt: Int,
            maxAttempts: Int,
            inAppBid: InAppBid,
            isBidding: Boolean,
            sspSequence: String,
            adDataCacheIdToUse: Int,
            adRequestTime: Long,
            sspRawResponse: BidResponse2?,
        ): AdViewLoadListener {
            val isAdStatusReturned = AtomicBoolean(false)
            // Timeouts are armed only for one-at-a-time waterfalls with a nonzero timeout, where
            // retryAfterSspFailure can advance to the next index. Loads of a raw response are
            // never timed.
            if (adUnitInfo.timeoutMillis != 0L && adUnitInfo.concurrency == 1 && sspRawResponse == null) {
                // Uses the main looper, so onSspTimeout and everything it starts run on the main
                // thread after timeoutMillis.
                val handler = Handler(Looper.getMainLooper())
                val timeoutTask = Runnable {
                    onSspTimeout(
                        isAdStatusReturned = isAdStatusReturned,  // Pass same flag
                        sspName = sspName,
                        context = context,
                        adFormats = adFormats,
                        adUnitInfo = adUnitInfo,
                        requestId = requestId,
                        listener = listener,
                        price = price,
                        autoShow = autoShow,
                        isFirstAdRequest = isFirstAdRequest,
                        onAdLoaded = onAdLoaded,
                        onAdFailedToLoad = onAdFailedToLoad,
                        attempt = attempt,
                        maxAttempts = maxAttempts,
                        inAppBid = inAppBid,
                        isBidding = isBidding,
                        sspSequence = sspSequence,
                        adDataCacheIdToUse = adDataCacheIdToUse,
                        sspRawResponse = sspRawResponse,
                    )
                }
                handler.postDelayed(timeoutTask, adUnitInfo.timeoutMillis)
            }
            val loadListener = AdViewLoadListener(
                requestId = requestId,
                inAppBid = inAppBid,
                ssp = sspName,
                autoShow = autoShow,
                onAdLoaded = onAdLoaded,
                isAdDisplayedOrLoaded = isAdStatusReturned,
                adUnitInfo = adUnitInfo,
                adRequestTime = adRequestTime,
                context = context,
                adFormats = adFormats,
                listener = listener,
                price = price,
                isFirstAdRequest = isFirstAdRequest,
                onAdFailedToLoad = onAdFailedToLoad,
                attempt = attempt,
                maxAttempts = maxAttempts,
                isBidding = isBidding,
                sspSequence = sspSequence,
                adDataCacheIdToUse = adDataCacheIdToUse,
                sspRawResponse = sspRawResponse,
            )
            return loadListener
        }
    }

    /**
     * Picks the SSPs that may serve this request and starts loading from them. Here maxAttempts is
     * the waterfall index to start at, and retryCount counts 200 ms polls while no SSP is usable.
     * Each path ends this call: the bidding pass, a slice of the waterfall, the preferred bidder
     * or handleLoadFailure.
     */
    fun loadAds(
        context: Context,
        adFormats: List<AdFormat>,
        adUnitInfo: AdUnitInfo,
        requestId: String,
        listener: CrackleAdViewAdListener?,
        price: Double,
        autoShow: Boolean,
        isFirstAdRequest: AtomicBoolean,
        onAdLoaded: () -> Unit,
        onAdFailedToLoad: () -> Unit,
        retryCount: Int,
        maxAttempts: Int,
        inAppBid: InAppBid,
        isBidding: Boolean,
        error: AdsError,
        adDataCacheIdToUse: Int,
    ) {
        val sspMap = Utils.sspMap
        // The filtered map is built while holding the lock on Utils.sspMap. filterKeys and filter
        // return new maps, so the result can be read after the lock is released.
        val availableSsps = synchronized(sspMap) {
            // SSP "13" is kept out of the candidates here; handleLoadFailure reaches it
            // separately.
            sspMap.filterKeys {
                val configuredSsps = adUnitInfo.sspNames
                val isConfigured = configuredSsps.contains(it)
                val isNotInHouse = it != "13"
                isConfigured && isNotInHouse
            }.filter {
                val ssp = it.value
                // Only the first format is checked, so adFormats must hold at least one entry.
                // Bid-capable SSPs pass whether or not they support that format.
                val format = adFormats[0]
                val supportsBanner = ssp.isBannerAdSupported(format)
                supportsBanner || it.value.isBidSupported
            }.filter {
                val requestPrice = price
                val bidPrice = inAppBid.bidPrice
                // The floor check uses the higher of request price and bid price. For example, 0.8
                // and 1.5 are checked against 1.5.
                val minPrice = maxOf(requestPrice, bidPrice)
                val isAvailable = CacheAdUtils.isFloorPriceAdUnitAvailable(adUnitInfo, it.key, minPrice)
                isAvailable
            }.filter {
                // loadSspAd blocks each waterfall SSP it calls, so SSPs already tried drop out
                // here for as long as SspBlockList reports them blocked.
                val isBlocked = SspBlockList.isSspBlocked(it.key, adUnitInfo)
                !isBlocked
            }
        }

        if (availableSsps.isEmpty()) {
            if (retryCount < 20) {
                // Retry after short delay
                val handler = Utils.mainHandler
                val retryTask = Runnable {
                    retryLoadAds(
                        this,
                        context,
                        adFormats,
                        adUnitInfo,
                        requestId,
                        listener,
                        price,
                        autoShow,
                        isFirstAdRequest,
                        onAdLoaded,
                        onAdFailedToLoad,
                        retryCount,
                        maxAttempts,
                        inAppBid,
                        isBidding,
                        error,
                        adDataCacheIdToUse,
                    )
                }
                // Each poll keeps the same request id and start index, so the waterfall resumes at
                // the same position once an SSP becomes usable.
                handler.postDelayed(retryTask, 200)
            } else {
                // After ~4 seconds, give up
                handleLoadFailure(
                    error = error,
                    context = context,
                    adFormats = adFormats,
                    adUnitInfo = adUnitInfo,
                    requestId = requestId,
                    listener = listener,
                    price = price,
                    autoShow = autoShow,
                    isFirstAdRequest = isFirstAdRequest,
                    onAdLoaded = onAdLoaded,
                    onAdFailedToLoad = onAdFailedToLoad,
                    attempt = maxAttempts,
                    maxAttempts = 0,
                    floorPrice = 0.0,
                    inAppBid = inAppBid,
                    isBidding = isBidding,
                    sspSequence = "",
                    adDataCacheIdToUse = adDataCacheIdToUse,
                    sspRawResponse = null,
                )
            }
        } else {
            // The bidding pass runs only for single-concurrency units with no preferred SSP that
            // are not already bidding. The bid callbacks carry the request forward, and this call
            // returns without touching the waterfall. If no usable SSP supports bidding, the
            // waterfall below runs instead.
            if (adUnitInfo.concurrency == 1 && (inAppBid.preferredSsp.isEmpty() && !isBidding)) {
                val bidders = availableSsps.mapNotNull { (_, ssp) ->
                    ssp.takeIf { it.isBidSupported }
                }.toMutableList()
                if (bidders.isNotEmpty()) {
                    // Bidders are sorted with an empty request id, whereas the waterfall sort
                    // below is given requestId.
                    val sortedBidders = SspValuation.sortSspSelection(bidders, adUnitInfo, "", inAppBid, price)
                    SspBidLoader.loadBids(
                        context,
                        sortedBidders,
                        adUnitInfo,
                        autoShow,
                        BidLoadedCallback(
                            context, adFormats, adUnitInfo, requestId, listener, price, autoShow, isFirstAdRequest,
                            onAdLoaded, onAdFailedToLoad, retryCount, maxAttempts, inAppBid, adDataCacheIdToUse,
                        ),
                        BidFailedCallback(
                            context, adFormats, adUnitInfo, requestId, listener, price, autoShow, isFirstAdRequest,
                            onAdLoaded, onAdFailedToLoad, retryCount, maxAttempts, error, adDataCacheIdToUse,
                        ),
                    )
                    return;
                }
            }
            // Each waterfall entry pairs an SSP with the floor that is later passed to loadSspAd.
            val waterfallCandidates = availableSsps.mapNotNull { (_, ssp) ->
                ssp.takeIf { !it.isBidSupported }
            }.toMutableList()
            val waterfallSsps = SspValuation.sortSspSelection(waterfallCandidates, adUnitInfo, requestId, inAppBid, price)
            val otherBidders = availableSsps.filterValues { ssp ->
                ssp.isBidSupported && ssp.name != inAppBid.preferredSsp
            }.values.toMutableList()

            // Joins the preferred SSP name, the waterfall names in sorted order and the other
            // bidders, with no separator. For example, preferred "A", waterfall "B","C" and bidder
            // "D" give "ABCD"; an empty preferredSsp adds nothing.
            val sspSeq = inAppBid.preferredSsp +
                        waterfallSsps.joinToString("") { it.ssp.name } +
                        otherBidders.joinToString("") { it.name }

            val totalSspCount = waterfallSsps.size
            val effectiveAdCount = adUnitInfo.concurrency

            // Load the next waterfall SSPs, starting at the current index
            if (maxAttempts < totalSspCount) {
                // Loads up to concurrency SSPs starting at the start index, and getOrNull skips
                // indices past the end. For example, 5 SSPs, concurrency 2 and start 4 load only
                // index 4. Each call gets its own index as retryCount and the waterfall size as
                // index, which retryAfterSspFailure later compares to pick the next start.
                for (i in maxAttempts until effectiveAdCount + maxAttempts) {
                    val entry = waterfallSsps.getOrNull(i) ?: continue

                    CrackleRelativeAdView.sspAdLoader.loadSspAd(
                        ssp = entry.ssp,
                        context = context,
                        adFormats = adFormats,
                        adUnitInfo = adUnitInfo,
                        requestId = requestId,
                        listener = listener,
                        price = price,
                        autoShow = autoShow,
                        isFirstAdRequest = isFirstAdRequest,
                        onAdLoaded = onAdLoaded,
                        onAdFailedToLoad = onAdFailedToLoad,
                        retryCount = i,
                        index = waterfallSsps.size,
                        floorPrice = entry.floor,
                        inAppBid = inAppBid,
                        isBidding = isBidding,
                        sspSequence = sspSeq,
                        adDataCacheIdToUse = adDataCacheIdToUse,
                        sspRawResponse = null,
                    )
                }
                return;
            }

            // Waterfall exhausted: fall back to the preferred bidding SSP
            if (InAppBidUtils.isBidRequest(inAppBid)) {
                // The preferred SSP must have passed the filters above. If it did not, nothing is
                // loaded and the method still returns here.
                availableSsps.entries.firstOrNull { it.key == inAppBid.preferredSsp }?.let { (_, ssp) ->
                    CrackleRelativeAdView.sspAdLoader.loadSspAd(
                        ssp = ssp,
                        context = context,
                        adFormats = adFormats,
                        adUnitInfo = adUnitInfo,
                        requestId = requestId,
                        listener = listener,
                        price = price,
                        autoShow = autoShow,
                        isFirstAdRequest = isFirstAdRequest,
                        onAdLoaded = onAdLoaded,
                        onAdFailedToLoad = onAdFailedToLoad,
                        retryCount = maxAttempts,
                        index = waterfallSsps.size,
                        floorPrice = inAppBid.bidPrice,
                        inAppBid = inAppBid,
                        isBidding = isBidding,
                        sspSequence = sspSeq,
                        adDataCacheIdToUse = adDataCacheIdToUse,
                        sspRawResponse = null,
                    )
                }
                return;
            }
            // Reached when the waterfall is exhausted and the request is not a bid request.
            handleLoadFailure(
                error = error,
                context = context,
                adFormats = adFormats,
                adUnitInfo = adUnitInfo,
                requestId = requestId,
                listener = listener,
                price = price,
                autoShow = autoShow,
                isFirstAdRequest = isFirstAdRequest,
                onAdLoaded = onAdLoaded,
                onAdFailedToLoad = onAdFailedToLoad,
                attempt = maxAttempts,
                maxAttempts = waterfallSsps.size,
                floorPrice = 0.0,
                inAppBid = inAppBid,
                isBidding = isBidding,
                sspSequence = "",
                adDataCacheIdToUse = adDataCacheIdToUse,
                sspRawResponse = null,
            )
        }
    }

    /**
     * Moves a request on after one SSP timed out or had no ad unit to load. For autoShow bid
     * requests it tries the preferred bidder first. Otherwise it goes to the next waterfall index,
     * and tries the preferred bidder once the waterfall is done. attempt is the index just tried
     * and maxAttempts is the waterfall size.
     */
    fun retryAfterSspFailure(
        isAdStatusReturned: AtomicBoolean,
        sspName: String,
        context: Context,
        adFormats: List<AdFormat>,
        adUnitInfo: AdUnitInfo,
        requestId: String,
        listener: CrackleAdViewAdListener?,
        price: Double,
        autoShow: Boolean,
        isFirstAdRequest: AtomicBoolean,
        onAdLoaded: () -> Unit,
        onAdFailedToLoad: () -> Unit,
        attempt: Int,
        maxAttempts: Int,
        inAppBid: InAppBid,
        isBidding: Boolean,
        sspSequence: String,
        adDataCacheIdToUse: Int,
        sspRawResponse: BidResponse2?,
    ) {
        // A request that has already returned an ad is left alone.
        if (AdReturnedTracker.isAdReturned(requestId)) {
            return;
        }

        // getAndSet lets only the first caller holding this flag continue. For example, a timeout
        // that fires after the flag was set does nothing.
        if (isAdStatusReturned.getAndSet(true)) {
            return;
        }

        // For autoShow bid requests the preferred bidder comes before the rest of the waterfall,
        // unless it is the SSP that just failed.
        if (autoShow && InAppBidUtils.isBidRequest(inAppBid) && (inAppBid.preferredSsp != sspName)) {
            val sspMap = Utils.sspMap
            // The lookup searches the whole Utils.sspMap rather than the filtered candidates from
            // loadAds. A missing entry returns from the whole method, so the waterfall is not
            // advanced in that case.
            synchronized(sspMap) {
                sspMap[inAppBid.preferredSsp]
            }.also { preferredSsp ->
                preferredSsp ?: return;
                CrackleRelativeAdView.sspAdLoader.loadSspAd(
                    ssp = preferredSsp,
                    context = context,
                    adFormats = adFormats,
                    adUnitInfo = adUnitInfo,
                    requestId = requestId,
                    listener = listener,
                    price = price,
                    autoShow = true,
                    isFirstAdRequest = isFirstAdRequest,
                    onAdLoaded = onAdLoaded,
                    onAdFailedToLoad = onAdFailedToLoad,
                    retryCount = attempt,
                    index = maxAttempts,
                    floorPrice = inAppBid.bidPrice,
                    inAppBid = inAppBid,
                    isBidding = isBidding,
                    sspSequence = sspSequence,
                    adDataCacheIdToUse = adDataCacheIdToUse,
                    sspRawResponse = sspRawResponse,
                )
                return;
            }
        }
        // Moves to the next waterfall index with the poll counter back at 0. For example, attempt
        // 1 of 4 restarts loadAds at index 2, while attempt 3 of 4 is the last and falls through.
        if (attempt < maxAttempts - 1) {
            loadAds(
                context = context,
                adFormats = adFormats,
                adUnitInfo = adUnitInfo,
                requestId = requestId,
                listener = listener,
                price = price,
                autoShow = autoShow,
                isFirstAdRequest = isFirstAdRequest,
                onAdLoaded = onAdLoaded,
                onAdFailedToLoad = onAdFailedToLoad,
                retryCount = 0,
                maxAttempts = attempt + 1,
                inAppBid = inAppBid,
                isBidding = isBidding,
                error = AdErrors.internalError,
                adDataCacheIdToUse = adDataCacheIdToUse,
            )
            return;
        }
        // After the last waterfall entry, only a bid request whose preferred SSP differs from the
        // failing one continues; otherwise nothing more happens.
        if (!InAppBidUtils.isBidRequest(inAppBid) || inAppBid.preferredSsp == sspName) {
            return;
        }
        val sspMap = Utils.sspMap
        // As above, the whole map is searched, and a missing preferred SSP ends the method.
        synchronized(sspMap) {
            sspMap[inAppBid.preferredSsp]
        }.also { preferredSsp ->
            preferredSsp ?: return;
            CrackleRelativeAdView.sspAdLoader.loadSspAd(
                ssp = preferredSsp,
                context = context,
                adFormats = adFormats,
                adUnitInfo = adUnitInfo,
                requestId = requestId,
                listener = listener,
                price = price,
                autoShow = autoShow,
                isFirstAdRequest = isFirstAdRequest,
                onAdLoaded = onAdLoaded,
                onAdFailedToLoad = onAdFailedToLoad,
                retryCount = attempt,
                index = maxAttempts,
                floorPrice = inAppBid.bidPrice,
                inAppBid = inAppBid,
                isBidding = isBidding,
                sspSequence = sspSequence,
                adDataCacheIdToUse = adDataCacheIdToUse,
                sspRawResponse = sspRawResponse,
            )
        }
    }

    /**
     * Issues one banner load on the given SSP. When there is neither an ad unit id nor a raw
     * response, it instead counts a failed attempt for the request id. retryCount and index travel
     * on to createLoadCallback and retryAfterSspFailure as the waterfall position and size.
     */
    fun loadSspAd(
        ssp: SSP,
        context: Context,
        adFormats: List<AdFormat>,
        adUnitInfo: AdUnitInfo,
        requestId: String,
        listener: CrackleAdViewAdListener?,
        price: Double,
        autoShow: Boolean,
        isFirstAdRequest: AtomicBoolean,
        onAdLoaded: () -> Unit,
        onAdFailedToLoad: () -> Unit,
        retryCount: Int,
        index: Int,
        floorPrice: Double,
        inAppBid: InAppBid,
        isBidding: Boolean,
        sspSequence: String,
        adDataCacheIdToUse: Int,
        sspRawResponse: BidResponse2?,
    ) {
        var adUnitId = ""
        // Bid SSPs load by the bid id. Waterfall SSPs get an ad unit id from CacheAdUtils that
        // matches their floor and the request price.
        if (ssp.isBidSupported) {
            adUnitId = inAppBid.bidId
        } else {
            adUnitId = CacheAdUtils.getFloorPriceAdUnit(adUnitInfo, ssp.name, floorPrice, price)
        }

        // A raw response is enough to load, even when no ad unit id was found.
        if (adUnitId.isNotEmpty() || sspRawResponse != null) {
            // When present, the raw response's c value replaces the looked-up id, both for the
            // load and for the request parameters built below.
            val loadAdUnitId = sspRawResponse?.c ?: adUnitId
            val formats: List<AdFormat> = when {
                // If caching is enabled and it's the first ad request, keep original ad formats
                isFirstAdRequest.get() && adUnitInfo.reuseAdFormats -> adFormats

                // Otherwise, adjust the ad formats based on type:
                // - Create new instances of standard formats (Banner, LargeBanner) with default parameters
                // - Preserve width property for AdaptiveFormat instead of using default
                else -> adFormats.map { format ->
                    when (format) {
                        // Standard formats get recreated with default parameters
                        is AdFormat.B -> AdFormat.B()
                        is AdFormat.LB -> AdFormat.LB()

                        // Adaptive format keeps its original width
                        is AdFormat.AB -> AdFormat.AB(format.w)

                        // Any other format types are passed through unchanged
                        else -> format
                    }
                }
            }

            // The listener is built with the original adFormats, while the SSP loads the adjusted
            // formats. The bid info it receives is what InAppBidUtils.getBidPrice returns for this
            // SSP.
            val loadListener = SspAdLoader.createLoadCallback(
                sspName = ssp.name,
                context = context,
                adFormats = adFormats,
                adUnitInfo = adUnitInfo,
                requestId = requestId,
                listener = listener,
                price = price,
                autoShow = autoShow,
                isFirstAdRequest = isFirstAdRequest,
                onAdLoaded = onAdLoaded,
                onAdFailedToLoad = onAdFailedToLoad,
                attempt = retryCount,
                maxAttempts = index,
                inAppBid = InAppBidUtils.getBidPrice(inAppBid, ssp.name),
                isBidding = isBidding,
                sspSequence = sspSequence,
                adDataCacheIdToUse = adDataCacheIdToUse,
                adRequestTime = System.currentTimeMillis(),
                sspRawResponse = sspRawResponse,
            )
            val priceCallback = BannerPriceCallback(context, adUnitInfo, ssp, sspRawResponse)

            // Create error callback
            val errorCallback = BannerErrorCallback(adUnitInfo, ssp)

            // Use raw response extras if available, otherwise use bid price extras
            val additionalPrices: Any? = if (sspRawResponse == null) {
                // additionalPrices is typed Any?. It holds the bid's extras when there is no raw
                // response, otherwise a list of six raw response values in a fixed order.
                inAppBid.extras
            } else {
                listOf(
                    sspRawResponse.d,
                    sspRawResponse.e,
                    sspRawResponse.f,
                    sspRawResponse.l,
                    sspRawResponse.m,
                    sspRawResponse.n,
                )
            }

            val sessionId = Utils.sessionId
            val adData = Utils.buildAdRequestParams(
                context,
                ssp.name,
                loadAdUnitId,
                price,
                sspSequence,
            )
            // Looked up per SSP and ad unit just before the load and passed to loadBannerAd as is.
            val secondAttemptIfBid = AdCacheLookup.isNormalCallForSsp(ssp.name, adUnitInfo)
            ssp.loadBannerAd(
                context,
                loadAdUnitId,
                formats,
                loadListener,
                priceCallback,
                errorCallback,
                floorPrice,
                additionalPrices,
                sessionId,
                adData,
                adUnitInfo.v,
                secondAttemptIfBid,
                adUnitInfo.adUnitId,
                requestId,
            )
            // Each waterfall SSP is blocked as soon as its load is issued, which is what removes
            // it from later loadAds passes. Bid SSPs are never blocked here.
            if (!ssp.isBidSupported) {
                SspBlockList.blockSsp(ssp.name, adUnitInfo)
            }
            // The stats entry takes its bid flag from autoShow, not from ssp.isBidSupported.
            AdStatsTracker.recordSspRequest(
                adUnitId = adUnitInfo.adUnitId,
                sspName = ssp.name,
                isBid = autoShow,
            )
        } else {
            // For one-at-a-time waterfalls the request moves on at once. The flag passed is fresh,
            // so only AdReturnedTracker can stop it.
            if (adUnitInfo.concurrency == 1) {
                retryAfterSspFailure(
                    isAdStatusReturned = AtomicBoolean(false),
                    sspName = ssp.name,
                    context = context,
                    adFormats = adFormats,
                    adUnitInfo = adUnitInfo,
                    requestId = requestId,
                    listener = listener,
                    price = price,
                    autoShow = autoShow,
                    isFirstAdRequest = isFirstAdRequest,
                    onAdLoaded = onAdLoaded,
                    onAdFailedToLoad = onAdFailedToLoad,
                    attempt = retryCount,
                    maxAttempts = index,
                    inAppBid = inAppBid,
                    isBidding = isBidding,
                    sspSequence = sspSequence,
                    adDataCacheIdToUse = adDataCacheIdToUse,
                    sspRawResponse = sspRawResponse,
                )
            }
            val internalError = AdErrors.internalError
            // Every failure of this kind is counted per request id, including single-concurrency
            // ones that were just passed on.
            AdRequestCounter.incrementAttempts(requestId)
            val expectedAttempts: Int
            // Sets how many failures end the request. Single concurrency counts each waterfall SSP
            // plus one for a preferred SSP, so 4 SSPs and a preferred one give 5. Otherwise it is
            // the lower of SSP count and concurrency, so 2 SSPs at concurrency 3 give 2.
            if (adUnitInfo.concurrency == 1) {
                if (inAppBid.preferredSsp.isNotEmpty()) {
                    expectedAttempts = index + 1
                } else {
                    expectedAttempts = index
                }
            } else {
                expectedAttempts = minOf(index, adUnitInfo.concurrency)
            }
            // The count is reset before handleLoadFailure runs, so a reused request id starts
            // again from zero.
            if (AdRequestCounter.getAttemptCount(requestId) == expectedAttempts) {
                AdRequestCounter.resetAttempts(requestId)
                handleLoadFailure(
                    error = internalError,
                    context = context,
                    adFormats = adFormats,
                    adUnitInfo = adUnitInfo,
                    requestId = requestId,
                    listener = listener,
                    price = price,
                    autoShow = autoShow,
                    isFirstAdRequest = isFirstAdRequest,
                    onAdLoaded = onAdLoaded,
                    onAdFailedToLoad = onAdFailedToLoad,
                    attempt = retryCount,
                    maxAttempts = index,
                    floorPrice = floorPrice,
                    inAppBid = inAppBid,
                    isBidding = isBidding,
                    sspSequence = sspSequence,
                    adDataCacheIdToUse = adDataCacheIdToUse,
                    sspRawResponse = sspRawResponse,
                )
            }
        }
    }
}
