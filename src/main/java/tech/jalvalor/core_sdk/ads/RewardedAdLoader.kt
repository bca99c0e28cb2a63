/*
 * Loads a rewarded ad for one ad unit by choosing among the SSPs in the shared Utils.sspMap:
 * sometimes bidding SSPs first, then a price-sorted waterfall, then the in-app bid's preferred
 * SSP, and finally an in-house fallback or a delayed retry of the whole request. requestRewardedAd
 * hands the request to AdRequestDispatcher with success and retry callbacks. loadRewardedAds
 * filters the SSPs and starts up to concurrency loads through loadFromSsp, which gives each SSP a
 * RetryingAdListener2 built by createAdRequest. Failures come back through onSspAdFailed, which
 * either restarts loadRewardedAds at the next waterfall slot or jumps to the preferred SSP, while
 * notifyAdFailed handles exhaustion. Progress travels only in parameters (sspIndex,
 * sspLoadedCount, retryCount) plus shared state keyed by ad unit or adRequestId: SspBlockList,
 * AdRequestCounter and AdReturnedTracker.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdRequestCounter
import tech.jalvalor.core_sdk.core.AdReturnedTracker
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.AdRequestDispatcher
import tech.jalvalor.core_sdk.core.BidResponse
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.InAppBidUtils
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.core.SspBidLoader
import tech.jalvalor.core_sdk.core.SspBlockList
import tech.jalvalor.core_sdk.core.SspValuation.sortSspSelection
import tech.jalvalor.core_sdk.core.getFloorPriceAdUnit
import tech.jalvalor.core_sdk.core.getInHouseInfo
import tech.jalvalor.core_sdk.core.isFloorPriceAdUnitAvailable
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener
import tech.jalvalor.core_sdk.ssp.SSP

/**
 * Keeps no fields of its own, so every piece of request state must be passed along on each call;
 * cross-calls to loadFromSsp and onSspAdFailed go through CrackleRewardedAd.callbackHelper rather
 * than this instance.
 */
class RewardedAdLoader {

    /**
     * Picks the SSPs for one step of a request and starts them. sspLoadedCount is the first
     * waterfall slot still to try. sspIndex is only the polling-attempt counter here, because the
     * slot index is handed to loadFromSsp separately.
     */
    fun loadRewardedAds(
        context: Context, adUnitInfo: AdUnitInfo, adRequestId: String,
        adListener: CrackleAdListener?, rewardListener: CrackleUserRewardListener?, floorPrice: Double, preload: Boolean, adLoaded: () -> Unit,
        sspIndex: Int, sspLoadedCount: Int, bidResponse: InAppBid, isBidSupported: Boolean,
        error: AdsError, retryCount: Int
    ) {

        // The map is shared, so it is locked while filtered; filter builds a new map, so the
        // result can be read after the lock is released.
        val filteredSsps = synchronized(Utils.sspMap) {
            Utils.sspMap.filter {
                // Keeps only SSPs listed for this ad unit; the entry keyed "13" is left out here,
                // and notifyAdFailed fetches that same entry for the in-house fallback.
                adUnitInfo.sspNames.contains(it.key) && it.key != "13"
            }.filter {
                // An SSP passes if it can serve rewarded ads or can bid.
                it.value.isRewardedSupported || it.value.isBidSupported
            }.filter {
                // The floor check uses the higher of floorPrice and the in-app bid price.
                adUnitInfo.isFloorPriceAdUnitAvailable(
                    it.key, max(floorPrice, bidResponse.bidPrice)
                )
            }.filterNot {
                // SSPs blocked for this ad unit are dropped; loadFromSsp blocks every non-bidding
                // SSP it requests, so each one is asked at most once while the block holds. takeIf
                // turns an empty result into null, which selects the polling branch.
                SspBlockList.isSspBlocked(it.key, adUnitInfo)
            }.takeIf { it.isNotEmpty() }
        }

        // filteredSsps is non-null here, so it has at least one SSP.
        if (filteredSsps != null) {
            // With a single slot and no in-app bid, the bidding SSPs are tried first
            if (adUnitInfo.concurrency == 1 && bidResponse.preferredSsp.isEmpty() && !isBidSupported) {
                // If no filtered SSP can bid, control falls through to the waterfall below.
                val biddingSsps = filteredSsps.filter { it.value.isBidSupported }.values.toMutableList()
                if (biddingSsps.isNotEmpty()) {
                    // Sorted with an empty adRequestId, unlike the waterfall sort.
                    val orderedSsps = sortSspSelection(biddingSsps, adUnitInfo, "", bidResponse, floorPrice)
                    // The failure and success callbacks carry all request state, so whatever they
                    // do next continues the same request.
                    SspBidLoader.loadBids(
                        context, orderedSsps, adUnitInfo, preload, RewardedLoadFailureCallback(
                            context, adUnitInfo, adRequestId, adListener, rewardListener, floorPrice, preload, adLoaded, sspIndex, sspLoadedCount, bidResponse, retryCount
                        ), RewardedLoadCallback(
                            context, adUnitInfo, adRequestId, adListener, rewardListener, floorPrice, preload, adLoaded, sspIndex, sspLoadedCount, error, retryCount
                        )
                    )
                    // Returning keeps the waterfall from starting alongside the bid load.
                    return
                }
            }
            // The waterfall holds only non-bidding SSPs, sorted with their prices; each entry
            // exposes ssp and price.
            val waterfallSsps = sortSspSelection(filteredSsps.filterNot {
                it.value.isBidSupported
            }.values.toMutableList(), adUnitInfo, adRequestId, bidResponse, floorPrice)
            // Bidding SSPs other than the preferred one; they are used only to build the
            // cacheAdNames trace.
            val bidPlusWaterfall = filteredSsps.filter {
                it.value.isBidSupported && it.value.name != bidResponse.preferredSsp
            }.values.toMutableList()
            // Builds a readable order of SSPs by appending inside the joinToString lambdas, whose
            // own results are discarded. Example: preferred "A", waterfall B and C, bidder D gives
            // "A >> B >> C >> D"; with no preferred SSP it starts with " >> B".
            val cacheAdNames = buildString {
                append(bidResponse.preferredSsp); waterfallSsps.joinToString("") { append(" >> ${it.ssp.name}") }; bidPlusWaterfall.joinToString("") { append(" >> ${it.name}") }
            }
            // Slots remain while sspLoadedCount is below the waterfall size.
            if (sspLoadedCount < waterfallSsps.size) {
                // Starts concurrency slots from sspLoadedCount. Example: size 5, sspLoadedCount 2,
                // concurrency 2 starts slots 2 and 3; with sspLoadedCount 4 only slot 4 starts,
                // since getOrNull returns null for slot 5.
                for (slotIndex in sspLoadedCount until sspLoadedCount + adUnitInfo.concurrency) {
                    // Each load gets its slot as sspIndex and the waterfall size as
                    // sspLoadedCount, which onSspAdFailed compares to find the next slot.
                    val sspToLoad = waterfallSsps.getOrNull(slotIndex)
                    sspToLoad?.let {
                        CrackleRewardedAd.callbackHelper.loadFromSsp(
                            it.ssp, context, adUnitInfo, adRequestId, adListener, rewardListener, floorPrice, preload, adLoaded, slotIndex, waterfallSsps.size, it.price, bidResponse, isBidSupported, cacheAdNames, retryCount = retryCount
                        )
                    }
                }
            } else {
                // Waterfall exhausted: an in-app bid still gets one try on its preferred SSP, at
                // the bid price.
                if (InAppBidUtils.isBidRequest(bidResponse)) {
                    // The preferred SSP must also have passed the filters above, or this lookup
                    // finds nothing.
                    val lastSspLoaded = filteredSsps.toList()
                        .firstOrNull { it.first == bidResponse.preferredSsp }?.second
                    if (lastSspLoaded != null) {
                        CrackleRewardedAd.callbackHelper.loadFromSsp(
                            lastSspLoaded, context, adUnitInfo, adRequestId, adListener, rewardListener, floorPrice, preload, adLoaded, sspLoadedCount, waterfallSsps.size, bidResponse.bidPrice, bidResponse, isBidSupported, cacheAdNames, retryCount = retryCount
                        )
                        // Returns so the request is not reported failed while the preferred SSP is
                        // loading.
                        return
                    }
                }
                // Nothing left to try; a price of 0.0 is passed on.
                notifyAdFailed(
                    error, context, adUnitInfo, adRequestId, adListener, rewardListener, floorPrice, preload, adLoaded, sspLoadedCount, waterfallSsps.size, 0.0, bidResponse, isBidSupported, retryCount = retryCount
                )
            }
        } else {
            // No usable SSP yet: try again every 200 ms, at most 20 times
            if (sspIndex < 20) {
                // sspIndex + 1 counts the attempt; sspLoadedCount is unchanged, so the same
                // waterfall position is tried once SSPs appear.
                Utils.mainHandler.postDelayed({
                    loadRewardedAds(
                        context, adUnitInfo, adRequestId, adListener, rewardListener, floorPrice, preload, adLoaded, sspIndex + 1, sspLoadedCount, bidResponse, isBidSupported, error, retryCount = retryCount
                    )
                }, 200)
            } else {
                // Passes 0 as the waterfall size because no SSP was usable.
                notifyAdFailed(
                    error, context, adUnitInfo, adRequestId, adListener, rewardListener, floorPrice, preload, adLoaded, sspLoadedCount, 0, 0.0, bidResponse, isBidSupported, retryCount = retryCount
                )
            }
        }

    }

    /**
     * Moves a request on after one SSP fails or times out. The same isAdLoaded flag reaches both
     * the timeout task from createAdRequest and the RetryingAdListener2 built with it, so only one
     * of them can advance a given load.
     */
    fun onSspAdFailed(
        isAdLoaded: AtomicBoolean,
        sspName: String,
        context: Context,
        adUnitInfo: AdUnitInfo,
        adRequestId: String,
        adListener: CrackleAdListener?,
        rewardListener: CrackleUserRewardListener?,
        floorPrice: Double,
        preload: Boolean,
        adLoaded: () -> Unit,
        sspIndex: Int,
        sspLoadedCount: Int,
        bidResponse: InAppBid,
        isBidSupported: Boolean,
        cacheAdName: String,
        retryCount: Int,
        inHouseAdUnit: BidResponse?
    ) {

        // Stops if an ad was already returned for this request, or if this load's flag was already
        // set; getAndSet marks it so a second failure for the same load does nothing.
        if (AdReturnedTracker.isAdReturned(adRequestId) || isAdLoaded.getAndSet(true)) return
        // When preloading with an in-app bid, any other SSP's failure skips the rest of the
        // waterfall and goes straight to the preferred SSP.
        if (preload && InAppBidUtils.isBidRequest(bidResponse) && bidResponse.preferredSsp != sspName) {
            val ssp = synchronized(Utils.sspMap) {
                Utils.sspMap[bidResponse.preferredSsp]
            }
            ssp?.let {
                // preload is passed as true explicitly; this branch is only reached when preload
                // is already true.
                CrackleRewardedAd.callbackHelper.loadFromSsp(
                    ssp = it, context = context, adUnitInfo = adUnitInfo, adRequestId = adRequestId, adListener = adListener, rewardListener = rewardListener, floorPrice = floorPrice, preload = true, adLoaded = adLoaded, sspIndex = sspIndex, sspLoadedCount = sspLoadedCount, bidResponse.bidPrice, bidResponse = bidResponse, isBidSupported = isBidSupported, cacheAdName = cacheAdName, retryCount = retryCount, inHouseAdUnit = inHouseAdUnit
                )
            }
            // Returns even when the preferred SSP is not in the map, so nothing else happens for
            // this failure.
            return
        }
        when {
            // More slots remain after this one. Example: waterfall size 4, slot 1 fails, 1 < 3, so
            // loading restarts at slot 2 with the polling counter reset to 0; slot 3 failing gives
            // 3 < 3, false.
            sspIndex < sspLoadedCount - 1 -> {
                loadRewardedAds(
                    context = context, adUnitInfo = adUnitInfo, adRequestId = adRequestId, adListener = adListener, rewardListener = rewardListener, floorPrice = floorPrice, preload = preload, adLoaded = adLoaded, sspIndex = 0, sspLoadedCount = sspIndex + 1, bidResponse = bidResponse, isBidSupported = isBidSupported, error = AdErrors.internalError, retryCount = retryCount
                )
            }

            // Last slot failed: an in-app bid falls back to its preferred SSP unless that SSP is
            // the one that just failed. If neither case matches, this method does nothing more.
            InAppBidUtils.isBidRequest(bidResponse) && bidResponse.preferredSsp != sspName -> {
                val ssp = synchronized(Utils.sspMap) {
                    Utils.sspMap[bidResponse.preferredSsp]
                }
                ssp?.let {
                    CrackleRewardedAd.callbackHelper.loadFromSsp(
                        ssp = it, context = context, adUnitInfo = adUnitInfo, adRequestId = adRequestId, adListener = adListener, rewardListener = rewardListener, floorPrice = floorPrice, preload = preload, adLoaded = adLoaded, sspIndex = sspIndex, sspLoadedCount = sspLoadedCount, bidResponse.bidPrice, bidResponse = bidResponse, isBidSupported = isBidSupported, cacheAdName = cacheAdName, retryCount = retryCount, inHouseAdUnit = inHouseAdUnit
                    )
                }
            }
        }

    }

    /**
     * Requests one ad from one SSP, or handles the case where no ad unit ID can be found for it.
     * Bidding SSPs use the bid token; others look up an ad unit by price.
     */
    fun loadFromSsp(
        ssp: SSP,
        context: Context,
        adUnitInfo: AdUnitInfo,
        adRequestId: String,
        adListener: CrackleAdListener?,
        rewardListener: CrackleUserRewardListener?,
        floorPrice: Double,
        preload: Boolean,
        adLoaded: () -> Unit,
        sspIndex: Int,
        sspLoadedCount: Int,
        bidPrice: Double,
        bidResponse: InAppBid,
        isBidSupported: Boolean,
        cacheAdName: String,
        retryCount: Int,
        inHouseAdUnit: BidResponse? = null
    ) {
        val adUnit = if (ssp.isBidSupported) bidResponse.bidToken else
            adUnitInfo.getFloorPriceAdUnit(
                ssp.name, bidPrice, floorPrice
            )
        // An in-house unit is enough on its own; its adUnitId is used in place of the looked-up
        // one.
        if (adUnit.isNotEmpty() || inHouseAdUnit != null) {
            val adUnitId = inHouseAdUnit?.adUnitId ?: adUnit
            // The bid response is narrowed to this SSP, and the creation time is taken now, just
            // before the request.
            val listener = createAdRequest(
                ssp.name, context = context, adUnitInfo = adUnitInfo, adRequestId = adRequestId, adListener = adListener, rewardListener = rewardListener, floorPrice = floorPrice, preload = preload, adLoaded = adLoaded, sspIndex = sspIndex, sspLoadedCount = sspLoadedCount, bidResponse = InAppBidUtils.forSsp(bidResponse, ssp.name), isBidSupported = isBidSupported, cacheAdName = cacheAdName, retryCount = retryCount, creationTime = System.currentTimeMillis(), inHouseAdUnit = inHouseAdUnit
            )
            val rewardedListener = UserRewardListenerWrapper(rewardListener)

            val displayAdAction = SspEventReportLambda(context, adUnitInfo, ssp, inHouseAdUnit)
            val revenueTracker = BidPriceReporter(adUnitInfo, ssp)
            // In-house loads pass their six ad params; any other load passes the bid's extras.
            val extrasForSsp =
                (inHouseAdUnit?.let {
                    listOf(
                        inHouseAdUnit.firstAdParam,
                        inHouseAdUnit.secondAdParam,
                        inHouseAdUnit.thirdAdParam,
                        inHouseAdUnit.fourthAdParam,
                        inHouseAdUnit.fifthAdParam,
                        inHouseAdUnit.sixthAdParam
                    )
                } ?: (bidResponse.extras))
            val sessionId = Utils.sessionId
            val bundle =
                Utils.buildRequestInfo(context, ssp.name, adUnitId, floorPrice, cacheAdName)
            val versionName = adUnitInfo.adVersion
            // Only SSP names "3" and "14" get a region value, looked up as a floor-price ad unit
            // under "3FSN"; every other SSP gets an empty string.
            val regionName =
                when (ssp.name) {
                    "3", "14" -> adUnitInfo.getFloorPriceAdUnit(
                        "3FSN",
                        bidPrice,
                        floorPrice
                    )

                    else -> ""
                }
            // The arguments are positional, so their order must match SSP.loadRewardedAd.
            ssp.loadRewardedAd(
                context,
                adUnitId,
                listener,
                rewardedListener,
                displayAdAction,
                revenueTracker,
                bidPrice,
                extrasForSsp,
                sessionId,
                bundle,
                Utils.config.timeout,
                regionName,
                adUnitInfo.adUnitId
            )
            // Bidding SSPs are never blocked here, so they can be asked again.
            if (!ssp.isBidSupported) {
                SspBlockList.block(ssp.name, adUnitInfo)
            }
            AdStatsTracker.recordSspRequest(adUnitInfo.adUnitId, ssp.name, preload)
        } else {
            // With one slot, a missing ad unit counts as an immediate failure; a fresh flag is
            // used because no listener exists for this load.
            if (adUnitInfo.concurrency == 1) {
                onSspAdFailed(
                    isAdLoaded = AtomicBoolean(false), sspName = ssp.name, context = context, adUnitInfo = adUnitInfo, adRequestId = adRequestId, adListener = adListener, rewardListener = rewardListener, floorPrice = floorPrice, preload = preload, adLoaded = adLoaded, sspIndex = sspIndex, sspLoadedCount = sspLoadedCount, bidResponse = bidResponse, isBidSupported = isBidSupported, cacheAdName = cacheAdName, retryCount = retryCount, inHouseAdUnit = inHouseAdUnit
                )
            }
            val error = AdErrors.internalError
            // Every failed load for this request adds to one counter keyed by adRequestId.
            AdRequestCounter.increment(adRequestId)
            // The failure is reported once every requested SSP has answered
            val requestLimit = if (adUnitInfo.concurrency == 1) {
                // Example: concurrency 1 with preferred SSP "X" and sspLoadedCount 3 gives limit
                // 4; concurrency 3 with sspLoadedCount 5 gives limit 3.
                if (bidResponse.preferredSsp.isNotEmpty()) sspLoadedCount + 1 else sspLoadedCount
            } else minOf(sspLoadedCount, adUnitInfo.concurrency)
            // Only an exact match fires, and the counter is then reset to count again.
            if (AdRequestCounter.getCount(adRequestId) == requestLimit) {
                AdRequestCounter.reset(adRequestId)
                notifyAdFailed(
                    error, context, adUnitInfo, adRequestId, adListener, rewardListener, floorPrice, preload, adLoaded, sspIndex, sspLoadedCount, bidPrice, bidResponse, isBidSupported, cacheAdName = cacheAdName, retryCount = retryCount, inHouseAdUnit = inHouseAdUnit
                )
            }
        }

    }

    /**
     * Holds the helpers that need no instance, including the public entry point requestRewardedAd.
     */
    companion object {

        /**
         * Builds the listener for one SSP load and, when it applies, arms the timeout that shares
         * its isAdLoaded flag.
         */
        internal fun createAdRequest(
            sspName: String,
            context: Context,
            adUnitInfo: AdUnitInfo,
            adRequestId: String,
            adListener: CrackleAdListener?,
            rewardListener: CrackleUserRewardListener?,
            floorPrice: Double,
            preload: Boolean,
            adLoaded: () -> Unit,
            sspIndex: Int,
            sspLoadedCount: Int,
            bidResponse: InAppBid,
            isBidSupported: Boolean,
            cacheAdName: String,
            retryCount: Int,
            creationTime: Long,
            inHouseAdUnit: BidResponse?
        ): RetryingAdListener2 {
            // Shared between the timeout and the returned listener; whichever sets it first in
            // onSspAdFailed stops the other.
            val isAdLoaded = AtomicBoolean(false)
            // Treat the SSP as failed when it has not answered within the ad unit's timeout
            if (adUnitInfo.timeoutMillis != 0L && adUnitInfo.concurrency == 1 && inHouseAdUnit == null) {
                // The timeout runs on the main looper and goes through callbackHelper; if the load
                // already finished and set the flag, onSspAdFailed returns at once.
                Handler(Looper.getMainLooper()).postDelayed({
                    CrackleRewardedAd.callbackHelper.onSspAdFailed(
                        isAdLoaded = isAdLoaded, sspName = sspName, context = context, adUnitInfo = adUnitInfo, adRequestId = adRequestId, adListener = adListener, rewardListener = rewardListener, floorPrice = floorPrice, preload = preload, adLoaded = adLoaded, sspIndex = sspIndex, sspLoadedCount = sspLoadedCount, bidResponse = bidResponse, isBidSupported = isBidSupported, cacheAdName = cacheAdName, retryCount = retryCount, inHouseAdUnit = inHouseAdUnit
                    )
                }, adUnitInfo.timeoutMillis)
            }
            return RetryingAdListener2(
                adRequestId,
                bidResponse,
                sspName,
                preload,
                adLoaded,
                isAdLoaded,
                adUnitInfo,
                creationTime,
                context,
                adListener,
                rewardListener,
                floorPrice,
                sspIndex,
                sspLoadedCount,
                isBidSupported,
                cacheAdName,
                retryCount,
                inHouseAdUnit
            )
        }

        /**
         * Ends a failed attempt by trying the in-house fallback, then scheduling a full retry,
         * then telling the listener.
         */
        fun notifyAdFailed(
            error: AdsError,
            context: Context,
            adUnitInfo: AdUnitInfo,
            adRequestId: String,
            adListener: CrackleAdListener?,
            rewardListener: CrackleUserRewardListener?,
            floorPrice: Double,
            preload: Boolean,
            adLoaded: () -> Unit,
            sspIndex: Int,
            sspLoadedCount: Int,
            bidPrice: Double,
            bidResponse: InAppBid,
            isBidSupported: Boolean,
            cacheAdName: String = "",
            retryCount: Int,
            inHouseAdUnit: BidResponse? = null
        ) {
            // Before giving up, fall back to the in-house ad when one is available
            if (inHouseAdUnit == null) {
                // Only when this failure was not itself an in-house load, so the fallback cannot
                // repeat. Its price is the higher of floorPrice and the unit's minPrice.
                adUnitInfo.getInHouseInfo(
                    max(floorPrice, adUnitInfo.floorPrice)
                )?.let { result ->
                    val inhouseondAdInit = synchronized(Utils.sspMap) {
                        // The fallback needs the entry keyed "13"; if it is missing, control falls
                        // through to the retry.
                        Utils.sspMap["13"]
                    }
                    inhouseondAdInit?.let {
                        // The in-house info is passed as inHouseAdUnit, which lets loadFromSsp
                        // proceed without a regular ad unit and keeps the fallback from starting
                        // again on its next failure.
                        CrackleRewardedAd.callbackHelper.loadFromSsp(
                            ssp = it,
                            context = context, adUnitInfo = adUnitInfo, adRequestId = adRequestId, adListener = adListener, rewardListener = rewardListener, floorPrice = floorPrice, preload = preload, adLoaded = adLoaded, sspIndex = sspIndex, sspLoadedCount = sspLoadedCount, bidPrice = bidPrice, bidResponse = bidResponse, isBidSupported = isBidSupported, cacheAdName = cacheAdName, retryCount = retryCount, inHouseAdUnit = result
                        )
                        // Returning skips both the retry and the listener call while the fallback
                        // loads.
                        return
                    }
                }
            }
            // Retries happen only for retryCount 0 and 1, so there are at most two retries per
            // original request; getDelay receives the number of the coming retry.
            if (Utils.shouldRetry(adUnitInfo) && retryCount < 2) {
                val delay = Utils.getDelay(retryCount + 1)
                Utils.mainHandler.postDelayed({
                    retryLoadAfterDelay(
                        context,
                        adUnitInfo,
                        adRequestId,
                        adListener,
                        rewardListener,
                        floorPrice,
                        retryCount,
                    )
                }, delay)
            }

            // Runs even when a retry was just scheduled, and only for preload requests; other
            // requests are not told here.
            if (preload) adListener?.onAdFailedToLoad(error)

        }

        /**
         * Starts a rewarded request: the state is wrapped in success and retry callbacks for
         * AdRequestDispatcher, and the request is then counted for the ad unit. The default
         * adRequestId is the current time in milliseconds as a string.
         */
        fun requestRewardedAd(
            context: Context,
            adUnitInfo: AdUnitInfo,
            adRequestId: String = System.currentTimeMillis().toString(),
            adListener: CrackleAdListener? = null,
            rewardListener: CrackleUserRewardListener? = null,
            floorPrice: Double = 0.0,
            preload: Boolean = false,
            adLoaded: () -> Unit = {},
            retryCount: Int = 0,
        ) {

            AdRequestDispatcher.dispatch(
                adUnitInfo,
                null,
                adListener,
                preload,
                CrackleRewardedAd.initFlag,
                LoadSuccessCallback(context, adUnitInfo, adRequestId, adListener, rewardListener, floorPrice, adLoaded, retryCount),
                LoadRetryCallback(context, adUnitInfo, adRequestId, adListener, rewardListener, floorPrice, preload, adLoaded, retryCount)
            )
            // Counted after dispatch, whatever the dispatcher does with the request.
            AdStatsTracker.recordRequest(adUnitInfo.adUnitId)

        }

        /**
         * Runs after the retry delay; it keeps the adRequestId and adds one to retryCount.
         */
        private fun retryLoadAfterDelay(
            context: Context,
            adUnitInfo: AdUnitInfo,
            adRequestId: String,
            adListener: CrackleAdListener?,
            rewardListener: CrackleUserRewardListener?,
            floorPrice: Double,
            retryCount: Int
        ) {

            // preload, adLoaded and every other parameter not named here take their defaults, so a
            // retried request runs with preload false and an empty adLoaded.
            requestRewardedAd(
                context, adUnitInfo, adRequestId, adListener, rewardListener, floorPrice, retryCount = retryCount + 1
            )
        }

    }

}
