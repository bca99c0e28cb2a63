/*
 * Loads one app-open ad request by walking the ad unit's SSPs. loadAds filters the shared SSP map
 * and may run a bid round first. It then requests the non-bidding SSPs in valuation order,
 * concurrency at a time, each through loadSsp. Results reach onSspResult, which loads the
 * preferred bid winner, re-enters loadAds at the next index, or stops. When everything fails,
 * handleAllFailed tries an in-house ad, schedules up to two reloads and may report to the
 * listener. Shared state lives in Utils.sspMap (read under its own lock), SspBlockList,
 * AdRequestCounter keyed by request id, and AdReturnedTracker.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdRequestCounter
import tech.jalvalor.core_sdk.core.AdRequestDispatcher
import tech.jalvalor.core_sdk.core.AdReturnedTracker
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.BidResponse
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.InAppBidUtils
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.core.SspBidLoader
import tech.jalvalor.core_sdk.core.SspBlockList
import tech.jalvalor.core_sdk.core.SspValuation
import tech.jalvalor.core_sdk.core.getFloorPriceAdUnit
import tech.jalvalor.core_sdk.core.getInHouseInfo
import tech.jalvalor.core_sdk.core.isFloorPriceAdUnitAvailable
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.ssp.SSP

internal class AppOpenAdLoader {

    /**
     * Runs each waterfall pass. Here attemptIndex counts the 200 ms polls for an empty SSP map,
     * waterfallIndex is the next position in the sorted non-bidding list, and isRetry marks that
     * the bid round is done. In loadSsp and onSspResult the same names carry a position and a list
     * size instead.
     */
    fun loadAds(context: Context, adUnitInfo: AdUnitInfo, adRequestId: String, listener: CrackleAdListener?, price: Double, isBidding: Boolean, onAdLoaded: () -> Unit, attemptIndex: Int, waterfallIndex: Int, crackleInAppBid: InAppBid, isRetry: Boolean, adsError: AdsError, retryCount: Int) {
        // Keeps SSPs that the ad unit lists, that can serve app-open or bid, that pass the floor
        // check at the higher of price and the current bid, and that SspBlockList does not block.
        // Key 13 is left out because handleAllFailed reserves it for the in-house ad, and takeIf
        // turns an empty result into null so the polling branch runs.
        val availableSsps = synchronized(Utils.sspMap) {
            Utils.sspMap.entries
                .filter { adUnitInfo.sspNames.contains(it.key) && it.key != "13" }
                .filter { it.value.isAppOpenSupported || it.value.isBidSupported }
                .filter { adUnitInfo.isFloorPriceAdUnitAvailable(it.key, maxOf(price, crackleInAppBid.bidPrice)) }
                .filter { !SspBlockList.isSspBlocked(it.key, adUnitInfo) }
                .takeIf { it.isNotEmpty() }
        }
        if (availableSsps != null) {
            // A bid round runs only for sequential loading, when no winner is set yet and on the
            // first pass.
            if (adUnitInfo.concurrency == 1 && crackleInAppBid.preferredSsp.isEmpty() && !isRetry) {
                val sspList = availableSsps.filter { it.value.isBidSupported }.map { it.value }.toMutableList()
                // With no bid-capable SSP listed, control falls through to the waterfall below.
                if (sspList.isNotEmpty()) {
                    val sortedSsps = SspValuation.sortSspSelection(sspList, adUnitInfo, "", crackleInAppBid, price)
                    // Both outcomes re-enter loadAds with isRetry true, so the bid round cannot
                    // repeat. A won bid replaces crackleInAppBid and resets the error to
                    // internalError, while a failure keeps the old bid and error.
                    SspBidLoader.loadBids(context, sortedSsps, adUnitInfo, isBidding, onBid = { inAppBid ->
                        CrackleAppOpenAd.appOpenLock.loadAds(context, adUnitInfo, adRequestId, listener, price, isBidding, onAdLoaded, attemptIndex, waterfallIndex, inAppBid, true, AdErrors.internalError, retryCount)
                    }, onFailure = { _ ->
                        CrackleAppOpenAd.appOpenLock.loadAds(context, adUnitInfo, adRequestId, listener, price, isBidding, onAdLoaded, attemptIndex, waterfallIndex, crackleInAppBid, true, adsError, retryCount)
                    })
                    return
                }
            }
            val nonBiddableSsps = availableSsps.filter { !it.value.isBidSupported }.map { it.value }.toMutableList()
            // sortedSsps drives the waterfall, and each entry carries the price later passed to
            // loadSsp as bidPrice.
            val sortedSsps = SspValuation.sortSspSelection(nonBiddableSsps, adUnitInfo, adRequestId, crackleInAppBid, price)
            val biddableSsps = availableSsps.filter { it.value.isBidSupported && it.value.name != crackleInAppBid.preferredSsp }.map { it.value }.toMutableList()
            // Builds the sequence string reported with each request: the preferred SSP, then the
            // sorted waterfall, then the other bid-capable SSPs, with no separator. For preferred
            // "A", waterfall B,C and bidder D it reads "ABCD".
            val sspNames = StringBuilder(crackleInAppBid.preferredSsp)
            sortedSsps.joinTo(sspNames, separator = "") { it.ssp.name }
            biddableSsps.joinTo(sspNames, separator = "") { it.name }
            if (waterfallIndex < sortedSsps.size) {
                // Requests the next sspCount SSPs of the waterfall in parallel
                val end = (adUnitInfo.concurrency + waterfallIndex)
                // getOrNull skips positions past the end, so concurrency 3 at index 2 of a 3-entry
                // list requests only position 2. Each call gets its position as attemptIndex and
                // the list size as waterfallIndex.
                for (i in waterfallIndex until end) {
                    val entry = sortedSsps.getOrNull(i)
                    entry?.let {
                        CrackleAppOpenAd.appOpenLock.loadSsp(it.ssp, context, adUnitInfo, adRequestId, listener, price, isBidding, onAdLoaded, i, sortedSsps.size, it.price, crackleInAppBid, isRetry, sspNames.toString(), retryCount, null)
                    }
                }
            } else {
                // Once the waterfall is exhausted, a winning bid for an SSP still in availableSsps
                // is tried at the bid price before the request fails.
                if (InAppBidUtils.isBidRequest(crackleInAppBid)) {
                    val bidSsp = availableSsps.firstOrNull { it.key == crackleInAppBid.preferredSsp }
                    if (bidSsp != null) {
                        CrackleAppOpenAd.appOpenLock.loadSsp(bidSsp.value, context, adUnitInfo, adRequestId, listener, price, isBidding, onAdLoaded, waterfallIndex, sortedSsps.size, crackleInAppBid.bidPrice, crackleInAppBid, isRetry, sspNames.toString(), retryCount, null)
                        return
                    }
                }
                handleAllFailed(adsError, context, adUnitInfo, adRequestId, listener, price, isBidding, onAdLoaded, waterfallIndex, sortedSsps.size, 0.0, crackleInAppBid, isRetry, "", retryCount, null)
            }
        } else {
            // No usable SSP yet: poll again every 200 ms, at most 20 times
            if (attemptIndex < 20) {
                // The retry keeps waterfallIndex and retryCount and advances only the poll
                // counter.
                Utils.mainHandler.postDelayed({ loadAds(context, adUnitInfo, adRequestId, listener, price, isBidding, onAdLoaded, attemptIndex + 1, waterfallIndex, crackleInAppBid, isRetry, adsError, retryCount) }, 200)
            } else {
                // After 20 polls, about 4 s, the request fails with a waterfall size of 0.
                handleAllFailed(adsError, context, adUnitInfo, adRequestId, listener, price, isBidding, onAdLoaded, waterfallIndex, 0, 0.0, crackleInAppBid, isRetry, "", retryCount, null)
            }
        }
    }

    /**
     * Handles one SSP outcome. It acts at most once per flag and not at all after
     * AdReturnedTracker marks the request. The tracker check runs first, so in that case the flag
     * is left unset.
     */
    fun onSspResult(isAdStatusReturned: AtomicBoolean, sspName: String, context: Context, adUnitInfo: AdUnitInfo, adRequestId: String, listener: CrackleAdListener?, price: Double, isBidding: Boolean, onAdLoaded: () -> Unit, attemptIndex: Int, waterfallIndex: Int, crackleInAppBid: InAppBid, isRetry: Boolean, sspSequence: String, retryCount: Int, bidResponse: BidResponse?) {
        if (!AdReturnedTracker.isAdReturned(adRequestId) && !isAdStatusReturned.getAndSet(true)) {
            // While bidding, a loss by any SSP other than the preferred one goes straight to the
            // bid winner, with isBidding forced true.
            if (isBidding && InAppBidUtils.isBidRequest(crackleInAppBid) && crackleInAppBid.preferredSsp != sspName) {
                val winner = synchronized(Utils.sspMap) { Utils.sspMap[crackleInAppBid.preferredSsp] }
                if (winner != null) {
                    CrackleAppOpenAd.appOpenLock.loadSsp(winner, context, adUnitInfo, adRequestId, listener, price, true, onAdLoaded, attemptIndex, waterfallIndex, crackleInAppBid.bidPrice, crackleInAppBid, isRetry, sspSequence, retryCount, bidResponse)
                }
            } else if (attemptIndex < waterfallIndex - 1) {
                // Here attemptIndex is the failed position and waterfallIndex the list size. At
                // position 0 of 3 the next pass starts at index 1, with the poll counter back at 0
                // and the error reset.
                loadAds(context, adUnitInfo, adRequestId, listener, price, isBidding, onAdLoaded, 0, attemptIndex + 1, crackleInAppBid, isRetry, AdErrors.internalError, retryCount)
            } else {
                // At the last position, a bid winner other than this SSP gets a final try.
                // Otherwise nothing further is started here.
                if (InAppBidUtils.isBidRequest(crackleInAppBid) && crackleInAppBid.preferredSsp != sspName) {
                    val winner = synchronized(Utils.sspMap) { Utils.sspMap[crackleInAppBid.preferredSsp] }
                    if (winner != null) {
                        CrackleAppOpenAd.appOpenLock.loadSsp(winner, context, adUnitInfo, adRequestId, listener, price, isBidding, onAdLoaded, attemptIndex, waterfallIndex, crackleInAppBid.bidPrice, crackleInAppBid, isRetry, sspSequence, retryCount, bidResponse)
                    }
                }
            }
        }
    }

    /**
     * Sends one app-open request to ssp. When no ad unit can be chosen, it counts a failed attempt
     * instead.
     */
    fun loadSsp(ssp: SSP, context: Context, adUnitInfo: AdUnitInfo, adRequestId: String, listener: CrackleAdListener?, price: Double, isBidding: Boolean, onAdLoaded: () -> Unit, attemptIndex: Int, waterfallIndex: Int, bidPrice: Double, crackleInAppBid: InAppBid, isRetry: Boolean, sspSequence: String, retryCount: Int, bidResponse: BidResponse?) {
        // Bid-capable SSPs are addressed by the bid token, others by the floor-price ad unit
        // chosen for bidPrice and price. A bidResponse overrides both with its own adUnitId.
        val floorOrBidAdUnit = if (ssp.isBidSupported) crackleInAppBid.bidToken else adUnitInfo.getFloorPriceAdUnit(ssp.name, bidPrice, price)
        if (floorOrBidAdUnit.isNotEmpty() || bidResponse != null) {
            val adUnit = bidResponse?.adUnitId ?: floorOrBidAdUnit
            // Extras come from the in-app bid unless a bidResponse is present, in which case its
            // six ad params are sent in order.
            ssp.loadAppOpenAd(
                context, adUnit,
                createRequestCallback(ssp.name, context, adUnitInfo, adRequestId, listener, price, isBidding, onAdLoaded, attemptIndex, waterfallIndex, InAppBidUtils.forSsp(crackleInAppBid, ssp.name), isRetry, sspSequence, retryCount, System.currentTimeMillis(), bidResponse),
                SspEventReportLambda(context, adUnitInfo, ssp, bidResponse),
                BidPriceReporter(adUnitInfo, ssp),
                bidPrice,
                if (bidResponse == null) crackleInAppBid.extras else listOf(bidResponse.firstAdParam, bidResponse.secondAdParam, bidResponse.thirdAdParam, bidResponse.fourthAdParam, bidResponse.fifthAdParam, bidResponse.sixthAdParam),
                Utils.sessionId,
                Utils.buildRequestInfo(context, ssp.name, adUnit, price, sspSequence),
                Utils.config.timeout, adUnitInfo.adUnitId
            )
            // Each request to a non-bidding SSP is recorded in SspBlockList, which the filter in
            // loadAds consults on later passes.
            if (!ssp.isBidSupported) { SspBlockList.block(ssp.name, adUnitInfo) }
            AdStatsTracker.recordSspRequest(adUnitInfo.adUnitId, ssp.name, isBidding)
        } else {
            // In sequential mode an empty ad unit advances the waterfall at once through
            // onSspResult. It uses a fresh flag because no callback exists.
            if (adUnitInfo.concurrency == 1) { onSspResult(AtomicBoolean(false), ssp.name, context, adUnitInfo, adRequestId, listener, price, isBidding, onAdLoaded, attemptIndex, waterfallIndex, crackleInAppBid, isRetry, sspSequence, retryCount, bidResponse) }
            val adError = AdErrors.internalError
            AdRequestCounter.increment(adRequestId)
            // Fails the request only once every expected SSP attempt has reported back
            val expectedAttempts = if (adUnitInfo.concurrency == 1) { if (crackleInAppBid.preferredSsp.isNotEmpty()) { waterfallIndex + 1 } else { waterfallIndex } } else { minOf(waterfallIndex, adUnitInfo.concurrency) }
            // waterfallIndex is the list size here. Sequential loading over 3 SSPs fails on the
            // 3rd count, or on the 4th with a preferred SSP, and concurrency 2 over 3 SSPs fails
            // on the 2nd. Because the check is an equality, the counter is reset so later counts
            // for this request id start from zero.
            if (AdRequestCounter.getCount(adRequestId) == expectedAttempts) {
                AdRequestCounter.reset(adRequestId)
                handleAllFailed(adError, context, adUnitInfo, adRequestId, listener, price, isBidding, onAdLoaded, attemptIndex, waterfallIndex, bidPrice, crackleInAppBid, isRetry, sspSequence, retryCount, bidResponse)
            }
        }
    }

    companion object {

        internal fun createRequestCallback(sspName: String, context: Context, adUnitInfo: AdUnitInfo, adRequestId: String, listener: CrackleAdListener?, price: Double, isBidding: Boolean, onAdLoaded: () -> Unit, attemptIndex: Int, waterfallIndex: Int, crackleInAppBid: InAppBid, isRetry: Boolean, sspSequence: String, retryCount: Int, requestTime: Long, bidResponse: BidResponse?): AppOpenRequestCallback {
            // The timer and the returned callback share this one flag, so the getAndSet in
            // onSspResult lets only the first caller holding it proceed. No timer is set for
            // concurrent loads, a zero timeout or a bidResponse load.
            val isAdStatusReturned = AtomicBoolean(false)
            // Moves on to the next SSP if this one has not answered within the ad unit's timeout
            if (adUnitInfo.timeoutMillis != 0L && adUnitInfo.concurrency == 1 && bidResponse == null) {
                Handler(Looper.getMainLooper()).postDelayed({ onTimeout(isAdStatusReturned, sspName, context, adUnitInfo, adRequestId, listener, price, isBidding, onAdLoaded, attemptIndex, waterfallIndex, crackleInAppBid, isRetry, sspSequence, retryCount, bidResponse) }, adUnitInfo.timeoutMillis)
            }
            return AppOpenRequestCallback(adRequestId, crackleInAppBid, sspName, isBidding, onAdLoaded, isAdStatusReturned, adUnitInfo, requestTime, context, listener, price, attemptIndex, waterfallIndex, isRetry, sspSequence, retryCount, bidResponse)
        }

        private fun onTimeout(isAdStatusReturned: AtomicBoolean, sspName: String, context: Context, adUnitInfo: AdUnitInfo, adRequestId: String, listener: CrackleAdListener?, price: Double, isBidding: Boolean, onAdLoaded: () -> Unit, attemptIndex: Int, waterfallIndex: Int, crackleInAppBid: InAppBid, isRetry: Boolean, sspSequence: String, retryCount: Int, bidResponse: BidResponse?) {
            // Feeds the timeout into onSspResult through CrackleAppOpenAd.appOpenLock.
            CrackleAppOpenAd.appOpenLock.onSspResult(isAdStatusReturned, sspName, context, adUnitInfo, adRequestId, listener, price, isBidding, onAdLoaded, attemptIndex, waterfallIndex, crackleInAppBid, isRetry, sspSequence, retryCount, bidResponse)
        }

        /**
         * Public entry point. Its attemptIndex is the retry count, passed to loadAds as
         * retryCount, while the poll counter and waterfall index start at 0 with isRetry false.
         * The default request id is the current time in milliseconds.
         */
        fun loadAd(
            context: Context, adUnitInfo: AdUnitInfo,
            adRequestId: String = System.currentTimeMillis().toString(),
            listener: CrackleAdListener? = null,
            price: Double = 0.0,
            isBidding: Boolean = false,
            onAdLoaded: () -> Unit = {},
            attemptIndex: Int = 0
        ) {
            // AdRequestDispatcher decides which lambda runs. The first always loads with isBidding
            // false, and the second keeps the caller's value.
            AdRequestDispatcher.dispatch(
                adUnitInfo, null, listener, isBidding,
                CrackleAppOpenAd.appOpenAdLoading,
                { inAppBid ->
                    CrackleAppOpenAd.appOpenLock.loadAds(context, adUnitInfo, adRequestId, listener, price, false, onAdLoaded, 0, 0, inAppBid, false, AdErrors.internalError, attemptIndex)
                },
                { inAppBid ->
                    CrackleAppOpenAd.appOpenLock.loadAds(context, adUnitInfo, adRequestId, listener, price, isBidding, onAdLoaded, 0, 0, inAppBid, false, AdErrors.internalError, attemptIndex)
                }
            )
            // The request is counted once per loadAd call, including each scheduled reload.
            AdStatsTracker.recordRequest(adUnitInfo.adUnitId)
        }

        private fun scheduleRetry(
            context: Context, adUnitInfo: AdUnitInfo,
            adRequestId: String, listener: CrackleAdListener?,
            price: Double, attemptIndex: Int
        ) {
            // Reloads under the same request id with isBidding false and the retry count plus one.
            // onAdLoaded is not passed, so the reload uses the default no-op.
            loadAd(context, adUnitInfo, adRequestId, listener, price, false, attemptIndex = attemptIndex.plus(1))
        }

        internal fun handleAllFailed(adsError: AdsError, context: Context, adUnitInfo: AdUnitInfo, adRequestId: String, listener: CrackleAdListener?, price: Double, isBidding: Boolean, onAdLoaded: () -> Unit, attemptIndex: Int, waterfallIndex: Int, bidPrice: Double, crackleInAppBid: InAppBid, isRetry: Boolean, sspSequence: String, retryCount: Int, bidResponse: BidResponse?) {
            // The in-house fallback is tried only when no bidResponse is set. The in-house load
            // passes one, so a second failure returns here and skips to retry and reporting.
            if (bidResponse == null) {
                // The in-house ad must meet the higher of the request price and the ad unit floor.
                val inHouseAd = adUnitInfo.getInHouseInfo(maxOf(price, adUnitInfo.floorPrice))
                if (inHouseAd != null) {
                    synchronized(Utils.sspMap) { Utils.sspMap["13"] }?.let { ssp ->
                        CrackleAppOpenAd.appOpenLock.loadSsp(ssp, context, adUnitInfo, adRequestId, listener, price, isBidding, onAdLoaded, attemptIndex, waterfallIndex, bidPrice, crackleInAppBid, isRetry, sspSequence, retryCount, inHouseAd)
                        return
                    }
                }
            }
            // At most two delayed reloads after a failed request
            if (Utils.shouldRetry(adUnitInfo) && retryCount < 2) {
                // The delay comes from Utils.getDelay(retryCount + 1), and the reload carries
                // retryCount + 1 as its new count.
                Utils.mainHandler.postDelayed({ scheduleRetry(context, adUnitInfo, adRequestId, listener, price, retryCount) }, Utils.getDelay(retryCount + 1))
            }
            // The listener hears of the failure only for bidding requests, even when a reload has
            // just been scheduled.
            if (isBidding) {
                val crackleListener = listener
                crackleListener?.onAdFailedToLoad(adsError)
            }
        }
    }
}
