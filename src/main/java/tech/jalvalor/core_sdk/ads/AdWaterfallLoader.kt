/*
 * Runs an ad waterfall for native (loadAds) and unified (loadUnifiedAds) requests. Each round
 * filters the shared SSP map down to the SSPs eligible for the ad unit. It then either hands the
 * bid-capable ones to SspBidLoader or walks a valuation-sorted list of non-bid SSPs, with the
 * in-app bid's preferred SSP as the fallback. loadSspAd/loadUnifiedSspAd send one request and
 * attach a listener with an optional timeout. handleSspFailure/handleUnifiedSspFailure move to the
 * next list position by calling loadAds/loadUnifiedAds again. Shared state lives in Utils.sspMap
 * (read under its lock), SspBlockList, AdRequestCounter and AdReturnedTracker, keyed by ad unit or
 * adRequestId. When a request gives up, the companion failure handlers notify callers, may try a
 * cached bid (unified only) and schedule fresh requests through
 * loadAdsWithDefaults/loadUnifiedAdsWithDefaults.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.AdRequestCounter
import tech.jalvalor.core_sdk.core.AdReturnedTracker
import tech.jalvalor.core_sdk.core.AdSessionHandler
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.BidResponse2
import tech.jalvalor.core_sdk.core.CacheAdUtils
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.InAppBidUtils
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.core.SspAdUnitRules
import tech.jalvalor.core_sdk.core.SspBidLoader
import tech.jalvalor.core_sdk.core.SspBlockList
import tech.jalvalor.core_sdk.core.SspValuation
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener
import tech.jalvalor.core_sdk.ssp.SSP

/**
 * Holds no state of its own. Calls come back to the instance reached through
 * CrackleAdLoader.adWaterfallLoader, so every step of a waterfall runs against the shared maps and
 * counters named above.
 */
internal class AdWaterfallLoader {

     /**
      * Runs one round of the native waterfall. Here attempt counts the 200 ms polls made while no
      * SSP is eligible. maxAttempts is the index in the sorted SSP list at which this round starts
      * (handleSspFailure passes attempt + 1 for it).
      */
     fun loadAds(
        context: Context, adUnitInfo: AdUnitInfo, adRequestId: String, listener: CrackleAdViewAdListener?, dfpRequestCreationTime: Double,
        isBidding: Boolean, onAdLoaded: () -> Unit, onAdFailedToLoad: () -> Unit, attempt: Int, maxAttempts: Int, crackleInAppBid: InAppBid,
        isReload: Boolean, adsError: AdsError, requestIndex: Int
    ) {
        // The filter chain runs inside the lock on Utils.sspMap, so it works from a single
        // consistent view of the map. It keeps SSPs listed in adUnitInfo.sspNames and drops "13",
        // which is only requested through the cached-bid path in handleUnifiedLoadFailure. It
        // keeps SSPs with native or bid support whose floor check passes at the higher of the two
        // prices, e.g. max(0.8, 1.2) = 1.2. It drops SSPs that SspBlockList blocks for this ad
        // unit. An empty result becomes null, which selects the polling branch.
        val validSspMap: Map<String, SSP>? = synchronized(Utils.sspMap) {
            Utils.sspMap
                .filterKeys(adUnitInfo.sspNames::contains)
                .filterKeys { sspId -> sspId != "13" }
                .filterValues { it.isNativeAdSupported || it.isBidSupported }
                .filterKeys { sspId ->
                    CacheAdUtils.isFloorPriceAdUnitAvailable(
                        adUnitInfo, sspId, max(dfpRequestCreationTime, crackleInAppBid.bidPrice)
                    )
                }
                .filterKeys { sspId -> !SspBlockList.isSspBlocked(sspId, adUnitInfo) }
                .ifEmpty { null }
        }

        // A non-bid SSP is blocked right after it is requested (see loadSspAd). Later rounds for
        // the same ad unit therefore skip it while it stays blocked.
        if (validSspMap != null) {
            // The bid-first path only runs for a fresh (non-reload) request on a sequential ad
            // unit (concurrency 1) with no preferred SSP. Every other case, or this case with no
            // bid-capable SSP, falls through to the waterfall.
            if (adUnitInfo.concurrency == 1 && crackleInAppBid.preferredSsp.isEmpty() && !isReload) {
                // Only bid-capable SSPs take part in this bid round.
                val validBidSspMap = validSspMap.filterValues { it.isBidSupported }.values.toList().toMutableList()
                if (validBidSspMap.isNotEmpty()) {
                    val sortedSspList = SspValuation.sortSspSelection(
                        sspList = validBidSspMap,
                        adUnitInfo = adUnitInfo,
                        adRequestId = "",
                        inAppBid = crackleInAppBid,
                        dfpRequestCreationTime = dfpRequestCreationTime,
                    )
                    // This call's request state is captured in the two callback objects handed to
                    // SspBidLoader. The method returns right after, so in this case no waterfall
                    // request is sent from here.
                    SspBidLoader.loadSspBids(
                        context = context,
                        bidSspList = sortedSspList,
                        adUnitInfo = adUnitInfo,
                        isBidding = isBidding,
                        onBidSuccess = SspSuccessCallbackL(context, adUnitInfo, adRequestId, listener, dfpRequestCreationTime, isBidding, onAdLoaded, onAdFailedToLoad, attempt, maxAttempts, crackleInAppBid, requestIndex),
                        onBidFailure = SspFailureCallbackM(context, adUnitInfo, adRequestId, listener, dfpRequestCreationTime, isBidding, onAdLoaded, onAdFailedToLoad, attempt, maxAttempts, adsError, requestIndex)
                    )
                    return
                }
            }
            // The waterfall list holds only SSPs without bid support, in the order SspValuation
            // returns. Each entry carries the SSP and the price used for its request.
            val sortedSspList = SspValuation.sortSspSelection(
                sspList = validSspMap.filterValues { !it.isBidSupported }.values.toList().toMutableList(),
                adUnitInfo = adUnitInfo,
                adRequestId = adRequestId,
                inAppBid = crackleInAppBid,
                dfpRequestCreationTime = dfpRequestCreationTime,
            )
            // Builds the sequence string passed with every request. It starts with the preferred
            // SSP name. Then come "\" plus each waterfall SSP name in sorted order, then "\" plus
            // each bid-capable SSP other than the preferred one. Example: preferred P, sorted [A,
            // B], bid-capable [P, C] gives "P\A\B\C".
            val sequencePlaceholderBuilder = StringBuilder().append(crackleInAppBid.preferredSsp)
            // joinToString is used only to walk the list. The builder is filled by the appends
            // inside the lambda, and the joined result is discarded.
            sortedSspList.joinToString("") { sequencePlaceholderBuilder.append("\\${it.ssp.name}") }
            validSspMap.filterValues { it.isBidSupported && it.name != crackleInAppBid.preferredSsp }.values.toMutableList()
                .joinToString("") { sequencePlaceholderBuilder.append("\\${it.name}") }
            // The same string is passed to every request sent in this round.
            val sequencePlaceholder = sequencePlaceholderBuilder.toString()
            // The round starts at index maxAttempts. If that index is past the end of the list,
            // the waterfall is exhausted and only the preferred-SSP fallback or failure remains.
            if (maxAttempts < sortedSspList.size) {
                // Sends up to concurrency requests at once, from consecutive indexes. Example:
                // list size 5, start 3, concurrency 3 gives indexes 3 and 4. Index 5 yields null
                // from getOrNull and is skipped.
                for (i in maxAttempts until (maxAttempts + adUnitInfo.concurrency)) {
                    // Each request gets its own index as attempt and the list size as maxAttempts.
                    // handleSspFailure compares these two to decide whether a later position
                    // exists.
                    sortedSspList.getOrNull(i)?.let {
                        CrackleAdLoader.adWaterfallLoader.loadSspAd(
                            it.ssp, context, adUnitInfo, adRequestId, listener, dfpRequestCreationTime,
                            isBidding, onAdLoaded, onAdFailedToLoad, i, sortedSspList.size, it.price,
                            crackleInAppBid, isReload, sequencePlaceholder, requestIndex
                        )
                    }
                }
            } else if (InAppBidUtils.isBidRequest(crackleInAppBid)) {
                // The fallback only applies when the preferred SSP survived the eligibility filter
                // above.
                val preferredSspEntry = validSspMap.entries.firstOrNull { it.key == crackleInAppBid.preferredSsp }
                // With the waterfall exhausted, the preferred SSP is requested with the in-app bid
                // price instead of a waterfall price.
                if (preferredSspEntry != null) {
                    preferredSspEntry.value?.let {
                        CrackleAdLoader.adWaterfallLoader.loadSspAd(
                            it, context, adUnitInfo, adRequestId, listener, dfpRequestCreationTime,
                            isBidding, onAdLoaded, onAdFailedToLoad, maxAttempts, sortedSspList.size,
                            crackleInAppBid.bidPrice, crackleInAppBid, isReload, sequencePlaceholder, requestIndex
                        )
                        // Returning here keeps the failure handling below from also running for
                        // this request.
                        return
                    }
                }
                // Reached when the request is a bid request but its preferred SSP is not among the
                // eligible SSPs.
                handleLoadFailure(adsError, context, adUnitInfo, listener, dfpRequestCreationTime, isBidding, onAdFailedToLoad, requestIndex)
            } else {
                // Reached when the waterfall is exhausted and there is no bid to fall back on.
                handleLoadFailure(adsError, context, adUnitInfo, listener, dfpRequestCreationTime, isBidding, onAdFailedToLoad, requestIndex)
            }
        } else {
            // No eligible SSP yet: poll again every 200 ms, at most 20 times
            if (attempt < 20) {
                // The retry keeps the same maxAttempts, so the round restarts at the same list
                // position once SSPs become eligible. Twenty polls of 200 ms give up after roughly
                // 4 seconds.
                Utils.mainHandler.postDelayed({
                    loadAds(
                        context, adUnitInfo, adRequestId, listener, dfpRequestCreationTime,
                        isBidding, onAdLoaded, onAdFailedToLoad, attempt + 1, maxAttempts, crackleInAppBid, isReload, adsError, requestIndex
                    )
                }, 200L)
            } else {
                // Gives up after the last poll and passes on the error this round was called with.
                handleLoadFailure(adsError, context, adUnitInfo, listener, dfpRequestCreationTime, isBidding, onAdFailedToLoad, requestIndex)
            }
        }
    }

     /**
      * Reacts when one native SSP request fails or times out, and moves the waterfall on. The
      * isAdReturned flag is shared between the request's timeout and its AdViewListener (see
      * createRequestCallback), so only the first path to flip it acts. The branches run in this
      * order: try the preferred SSP while bidding, then the next waterfall position, then the
      * preferred SSP at the last position. If none applies, nothing further happens here.
      */
     fun handleSspFailure(
        isAdReturned: AtomicBoolean,
        sspName: String,
        context: Context,
        adUnitInfo: AdUnitInfo,
        adRequestId: String,
        listener: CrackleAdViewAdListener?,
        dfpRequestCreationTime: Double,
        isBidding: Boolean,
        onAdLoaded: () -> Unit,
        onAdFailedToLoad: () -> Unit,
        attempt: Int,
        maxAttempts: Int,
        inAppBid: InAppBid,
        isReload: Boolean,
        sspSequence: String,
        requestIndex: Int
    ) {
        // Does nothing once any result has been recorded for this adRequestId, so a late timeout
        // or failure cannot restart a waterfall that has already delivered.
        if (!AdReturnedTracker.isAdReturned(adRequestId)) {
            // getAndSet lets only the first caller holding this flag proceed. Callers that create
            // a fresh flag, as loadSspAd does, always pass this check.
            if (!isAdReturned.getAndSet(true)) {
                // While bidding on a bid request, a failure of any SSP other than the preferred
                // one jumps straight to the preferred SSP instead of continuing the waterfall. The
                // preferred SSP's own failure falls to the checks below.
                if (isBidding && InAppBidUtils.isBidRequest(inAppBid) && inAppBid.preferredSsp != sspName) {
                    // Looked up directly in Utils.sspMap, without the eligibility filters loadAds
                    // applies. If the SSP is missing, nothing further happens on this path.
                    val preferredSsp = synchronized(Utils.sspMap) {
                        Utils.sspMap[inAppBid.preferredSsp]
                    }
                    if (preferredSsp != null) {
                        CrackleAdLoader.adWaterfallLoader.loadSspAd(
                            preferredSsp, context, adUnitInfo, adRequestId, listener,
                            dfpRequestCreationTime, true, onAdLoaded, onAdFailedToLoad,
                            attempt, maxAttempts, inAppBid.bidPrice, inAppBid, isReload, sspSequence, requestIndex
                        )
                    }
                } else if (attempt < maxAttempts - 1) {
                    // Starts the next position. Example: list size 3 and a failure at index 0
                    // gives 0 < 2, so loadAds restarts with maxAttempts 1. A failure at index 2
                    // gives 2 < 2, which is false, so the else branch runs. The poll counter
                    // restarts at 0, and the error passed on becomes AdErrors.internalError.
                    loadAds(
                        context, adUnitInfo, adRequestId, listener, dfpRequestCreationTime,
                        isBidding, onAdLoaded, onAdFailedToLoad, 0, attempt + 1, inAppBid, isReload, AdErrors.internalError, requestIndex
                    )
                } else {
                    // At the last waterfall position, the preferred SSP is the final fallback for
                    // a bid request. It keeps the caller's isBidding value, whereas the first
                    // branch forces true.
                    if (InAppBidUtils.isBidRequest(inAppBid) && inAppBid.preferredSsp != sspName) {
                        val preferredSsp = synchronized(Utils.sspMap) {
                            Utils.sspMap[inAppBid.preferredSsp]
                        }
                        if (preferredSsp != null) {
                            CrackleAdLoader.adWaterfallLoader.loadSspAd(
                                preferredSsp, context, adUnitInfo, adRequestId, listener,
                                dfpRequestCreationTime, isBidding, onAdLoaded, onAdFailedToLoad,
                                attempt, maxAttempts, inAppBid.bidPrice, inAppBid, isReload, sspSequence, requestIndex
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Unified-ad counterpart of handleSspFailure, with the same guards and branch order. It also
     * carries the ad formats, the first-request flag and any cached bid response through to the
     * next load.
     */
    fun handleUnifiedSspFailure(
        isAdReturned: AtomicBoolean,
        sspName: String,
        context: Context,
        adSizes: List<AdFormat>,
        adUnitInfo: AdUnitInfo,
        adRequestId: String,
        listener: CrackleAdViewAdListener?,
        dfpRequestCreationTime: Double,
        isBidding: Boolean,
        isFirstRequest: AtomicBoolean,
        onAdLoaded: () -> Unit,
        onAdFailedToLoad: () -> Unit,
        attempt: Int,
        maxAttempts: Int,
        inAppBid: InAppBid,
        isReload: Boolean,
        sspSequence: String,
        requestIndex: Int,
        isSequenceCompleted: BidResponse2?
    ) {
        // Same once-per-adRequestId guard as in handleSspFailure.
        if (!AdReturnedTracker.isAdReturned(adRequestId)) {
            // The flag comes from createUnifiedRequestCallback, or is fresh when the call comes
            // from loadUnifiedSspAd.
            if (!isAdReturned.getAndSet(true)) {
                // While bidding, a failure of a non-preferred SSP goes straight to the preferred
                // SSP, forwarding the current bid response.
                if (isBidding && InAppBidUtils.isBidRequest(inAppBid) && inAppBid.preferredSsp != sspName) {
                    val preferredSsp = synchronized(Utils.sspMap) {
                        Utils.sspMap[inAppBid.preferredSsp]
                    }
                    if (preferredSsp != null) {
                        CrackleAdLoader.adWaterfallLoader.loadUnifiedSspAd(
                            preferredSsp, context, adSizes, adUnitInfo, adRequestId, listener,
                            dfpRequestCreationTime, true, isFirstRequest, onAdLoaded, onAdFailedToLoad,
                            attempt, maxAttempts, inAppBid.bidPrice, inAppBid, isReload, sspSequence, requestIndex, isSequenceCompleted
                        )
                    }
                } else if (attempt < maxAttempts - 1) {
                    // Moves to the next sorted position, as in handleSspFailure. The poll counter
                    // restarts at 0.
                    loadUnifiedAds(
                        context, adSizes, adUnitInfo, adRequestId, listener, dfpRequestCreationTime,
                        isBidding, isFirstRequest, onAdLoaded, onAdFailedToLoad, 0, attempt + 1, inAppBid, isReload,
                        AdErrors.internalError, requestIndex
                    )
                } else {
                    // Last position: the preferred SSP is the fallback for a bid request, using
                    // the caller's isBidding.
                    if (InAppBidUtils.isBidRequest(inAppBid) && inAppBid.preferredSsp != sspName) {
                        val preferredSsp = synchronized(Utils.sspMap) {
                            Utils.sspMap[inAppBid.preferredSsp]
                        }
                        if (preferredSsp != null) {
                            CrackleAdLoader.adWaterfallLoader.loadUnifiedSspAd(
                                preferredSsp, context, adSizes, adUnitInfo, adRequestId, listener,
                                dfpRequestCreationTime, isBidding, isFirstRequest, onAdLoaded, onAdFailedToLoad,
                                attempt, maxAttempts, inAppBid.bidPrice, inAppBid, isReload, sspSequence, requestIndex, isSequenceCompleted
                            )
                        }
                    }
                }
            }
        }
    }

     /**
      * Unified-ad version of loadAds. Eligibility is checked against the first requested format,
      * and a failure runs handleUnifiedLoadFailure, which can still try a cached bid. Because of
      * adFormat[0], the format list must not be empty.
      */
     fun loadUnifiedAds(
        context: Context,
        adFormat: List<AdFormat>,
        adUnitInfo: AdUnitInfo,
        adRequestId: String,
        listener: CrackleAdViewAdListener?,
        dfpRequestCreationTime: Double,
        isBidding: Boolean,
        isFirstAdRequest: AtomicBoolean,
        onAdLoaded: () -> Unit,
        onAdFailedToLoad: () -> Unit,
        attempt: Int,
        maxAttempts: Int,
        crackleInAppBid: InAppBid,
        isReload: Boolean,
        adsError: AdsError,
        requestIndex: Int
    ) {
        // Same filter chain and lock as in loadAds. The only difference is that an SSP must
        // support banner ads in adFormat[0] unless it supports bidding.
        val validSspMap: Map<String, SSP>? = synchronized(Utils.sspMap) {
            Utils.sspMap
                .filterKeys(adUnitInfo.sspNames::contains)
                .filterKeys { sspId -> sspId != "13" }
                .filterValues { it.isBannerAdSupported(adFormat[0]) || it.isBidSupported }
                .filterKeys { sspId ->
                    CacheAdUtils.isFloorPriceAdUnitAvailable(
                        adUnitInfo, sspId, max(dfpRequestCreationTime, crackleInAppBid.bidPrice)
                    )
                }
                .filterKeys { sspId -> !SspBlockList.isSspBlocked(sspId, adUnitInfo) }
                .ifEmpty { null }
        }

        // A null map means no SSP is eligible yet, which leads to the polling branch at the end.
        if (validSspMap != null) {
            // Same bid-first conditions as in loadAds. The callback objects also carry the formats
            // and the first-request flag.
            if (adUnitInfo.concurrency == 1 && crackleInAppBid.preferredSsp.isEmpty() && !isReload) {
                val validBidSspMap = validSspMap.filterValues { it.isBidSupported }.values.toList().toMutableList()
                if (validBidSspMap.isNotEmpty()) {
                    val sortedSspList = SspValuation.sortSspSelection(
                        sspList = validBidSspMap,
                        adUnitInfo = adUnitInfo,
                        adRequestId = "",
                        inAppBid = crackleInAppBid,
                        dfpRequestCreationTime = dfpRequestCreationTime,
                    )
                    SspBidLoader.loadSspBids(
                        context = context,
                        bidSspList = sortedSspList,
                        adUnitInfo = adUnitInfo,
                        isBidding = isBidding,
                        onBidSuccess = UnifiedSuccessCallbackR(context, adFormat, adUnitInfo, adRequestId, listener, dfpRequestCreationTime, isBidding, isFirstAdRequest, onAdLoaded, onAdFailedToLoad, attempt, maxAttempts, crackleInAppBid, requestIndex),
                        onBidFailure = UnifiedFailureCallbackS(context, adFormat, adUnitInfo, adRequestId, listener, dfpRequestCreationTime, isBidding, isFirstAdRequest, onAdLoaded, onAdFailedToLoad, attempt, maxAttempts, adsError, requestIndex)
                    )
                    return
                }
            }
            // Waterfall list of non-bid SSPs in valuation order, as in loadAds.
            val sortedSspList = SspValuation.sortSspSelection(
                sspList = validSspMap.filterValues { !it.isBidSupported }.values.toList().toMutableList(),
                adUnitInfo = adUnitInfo,
                adRequestId = adRequestId,
                inAppBid = crackleInAppBid,
                dfpRequestCreationTime = dfpRequestCreationTime,
            )
            // Same sequence string as in loadAds: preferred name, then sorted waterfall names,
            // then other bid-capable names, each after a "\".
            val sequencePlaceholderBuilder = StringBuilder().append(crackleInAppBid.preferredSsp)
            sortedSspList.joinToString("") { sequencePlaceholderBuilder.append("\\${it.ssp.name}") }
            validSspMap.filterValues { it.isBidSupported && it.name != crackleInAppBid.preferredSsp }.values.toMutableList()
                .joinToString("") { sequencePlaceholderBuilder.append("\\${it.name}") }
            val sequencePlaceholder = sequencePlaceholderBuilder.toString()
            // maxAttempts is the start index of this round. Indexes past the end lead to the
            // preferred-SSP fallback or to failure.
            if (maxAttempts < sortedSspList.size) {
                // Sends up to concurrency parallel requests. No bid response is passed, so each
                // SSP uses its own token or ad unit id.
                for (i in maxAttempts until (maxAttempts + adUnitInfo.concurrency)) {
                    sortedSspList.getOrNull(i)?.let {
                        CrackleAdLoader.adWaterfallLoader.loadUnifiedSspAd(
                            it.ssp, context, adFormat, adUnitInfo, adRequestId, listener, dfpRequestCreationTime,
                            isBidding, isFirstAdRequest, onAdLoaded, onAdFailedToLoad, i, sortedSspList.size,
                            it.price, crackleInAppBid, isReload, sequencePlaceholder, requestIndex, null
                        )
                    }
                }
            } else if (InAppBidUtils.isBidRequest(crackleInAppBid)) {
                // The preferred SSP is used only if it passed this round's eligibility filter.
                val preferredSspEntry = validSspMap.entries.firstOrNull { it.key == crackleInAppBid.preferredSsp }
                if (preferredSspEntry != null) {
                    preferredSspEntry.value?.let {
                        CrackleAdLoader.adWaterfallLoader.loadUnifiedSspAd(
                            it, context, adFormat, adUnitInfo, adRequestId, listener, dfpRequestCreationTime,
                            isBidding, isFirstAdRequest, onAdLoaded, onAdFailedToLoad, maxAttempts, sortedSspList.size,
                            crackleInAppBid.bidPrice, crackleInAppBid, isReload, sequencePlaceholder, requestIndex, null
                        )
                        return
                    }
                }
                // With no bid response given, handleUnifiedLoadFailure first looks for a cached
                // bid before reporting failure. Price 0.0 and an empty sequence string are passed
                // because no waterfall SSP is involved.
                handleUnifiedLoadFailure(
                    adsError, context, adFormat, adUnitInfo, adRequestId, listener, dfpRequestCreationTime,
                    isBidding, isFirstAdRequest, onAdLoaded, onAdFailedToLoad, maxAttempts, sortedSspList.size,
                    0.0, crackleInAppBid, isReload, "", requestIndex, null
                )
            } else {
                // Same failure handling when the waterfall is exhausted and the request is not a
                // bid request.
                handleUnifiedLoadFailure(
                    adsError, context, adFormat, adUnitInfo, adRequestId, listener, dfpRequestCreationTime,
                    isBidding, isFirstAdRequest, onAdLoaded, onAdFailedToLoad, maxAttempts, sortedSspList.size,
                    0.0, crackleInAppBid, isReload, "", requestIndex, null
                )
            }
        } else {
            // No eligible SSP yet: poll again every 200 ms, at most 20 times
            if (attempt < 20) {
                // Keeps the same start index, so polling resumes the round where it was.
                Utils.mainHandler.postDelayed({
                    loadUnifiedAds(
                        context, adFormat, adUnitInfo, adRequestId, listener, dfpRequestCreationTime,
                        isBidding, isFirstAdRequest, onAdLoaded, onAdFailedToLoad, attempt + 1, maxAttempts, crackleInAppBid, isReload, adsError, requestIndex
                    )
                }, 200L)
            } else {
                // Passes 0 as maxAttempts because no sorted list was built.
                handleUnifiedLoadFailure(
                    adsError, context, adFormat, adUnitInfo, adRequestId, listener, dfpRequestCreationTime,
                    isBidding, isFirstAdRequest, onAdLoaded, onAdFailedToLoad, maxAttempts, 0,
                    0.0, crackleInAppBid, isReload, "", requestIndex, null
                )
            }
        }
    }

     /**
      * Sends one native request to ssp. The request token is chosen by the SSP's bid support. The
      * request is then issued with a listener that can also time out. An empty token counts as a
      * failed attempt for adRequestId.
      */
     fun loadSspAd(
        ssp: SSP, context: Context, adUnitInfo: AdUnitInfo, adRequestId: String,
        listener: CrackleAdViewAdListener?, dfpRequestCreationTime: Double, isBidding: Boolean,
        onAdLoaded: () -> Unit, onAdFailedToLoad: () -> Unit, attempt: Int,
        maxAttempts: Int, bidPrice: Double, inAppBid: InAppBid, isReload: Boolean,
        sspSequence: String, requestIndex: Int,
    ) {
        // A bid-capable SSP loads with the in-app bid token. Any other SSP needs an ad unit id
        // from the cache for the given price and creation time.
        val bidToken = if (ssp.isBidSupported) {
            inAppBid.bidToken
        } else {
            CacheAdUtils.getSspAdUnitId(adUnitInfo, ssp.name, bidPrice, dfpRequestCreationTime)
        }
        // An empty token means there is nothing to request. The else branch treats it as an
        // immediate failure.
        if (bidToken.isNotEmpty()) {
            // The start time taken here is given to the listener. The bid price used is the one
            // InAppBidUtils reports for this SSP, which can differ from the bidPrice argument sent
            // with the request.
            val requestCallback = createRequestCallback(
                ssp.name, context, adUnitInfo, adRequestId, listener, dfpRequestCreationTime,
                isBidding, onAdLoaded, onAdFailedToLoad, attempt, maxAttempts,
                InAppBidUtils.getBidPrice(inAppBid, ssp.name),
                isReload, sspSequence, requestIndex,
                System.currentTimeMillis()
            )
            // The load is handed to the SSP with the token, price, session id and a bundle that
            // records the sequence string.
            ssp.loadNativeAd(
                context, bidToken, requestCallback,
                SspLoadCallbackP(context, adUnitInfo, ssp),
                SspFailCallbackQ(adUnitInfo, ssp),
                bidPrice, inAppBid.extras, Utils.sessionId,
                Utils.createBundle(context, ssp.name, bidToken, dfpRequestCreationTime, sspSequence),
                adUnitInfo.floorPrice, adUnitInfo.adUnitId, adRequestId
            )
            // Blocking a non-bid SSP after its request keeps later loadAds rounds for this ad unit
            // from selecting it while it stays blocked. The block-list filter runs before sorting.
            if (!ssp.isBidSupported) {
                SspBlockList.blockSsp(ssp.name, adUnitInfo)
            }
            // Counts the SSP request for this ad unit, whether or not the load later succeeds.
            AdStatsTracker.recordSspRequest(adUnitInfo.adUnitId, ssp.name, isBidding)
        } else {
            // On a sequential ad unit, the missing token advances the waterfall at once, like a
            // failed request. The fresh flag always passes the getAndSet check.
            if (adUnitInfo.concurrency == 1) {
                handleSspFailure(
                    AtomicBoolean(false), ssp.name, context, adUnitInfo, adRequestId,
                    listener, dfpRequestCreationTime, isBidding, onAdLoaded,
                    onAdFailedToLoad, attempt, maxAttempts, inAppBid, isReload, sspSequence, requestIndex
                )
            }

            // The counting below runs for every empty token, including on sequential ad units that
            // were just advanced.
            val adsError = AdErrors.internalError
            // Failures are counted per adRequestId, so parallel requests of one round add to the
            // same count.
            AdRequestCounter.incrementAttempts(adRequestId)

            // Concurrency 1 expects one failure per list position (maxAttempts is the list size
            // here), plus one when a preferred SSP can be tried. Example: 4 positions and a
            // preferred SSP give 5. Parallel rounds stop at the number of requests sent. Example:
            // list size 5 and concurrency 3 give min(5, 3) = 3.
            val maxAllowedAttempts = if (adUnitInfo.concurrency == 1) {
                if (inAppBid.preferredSsp.isNotEmpty()) maxAttempts + 1 else maxAttempts
            } else {
                minOf(maxAttempts, adUnitInfo.concurrency)
            }

            // Failure is reported only when the count read right after the increment equals
            // maxAllowedAttempts. The count is cleared before handleLoadFailure.
            if (AdRequestCounter.getAttemptCount(adRequestId) == maxAllowedAttempts) {
                // The count is cleared before reporting, so a later run with the same id starts
                // from zero.
                AdRequestCounter.resetAttempts(adRequestId)
                // Reports the overall load failure with an internal error.
                handleLoadFailure(adsError, context, adUnitInfo, listener, dfpRequestCreationTime, isBidding, onAdFailedToLoad, requestIndex)
            }
        }
    }

    /**
     * Sends one unified request. A cached bid response, when present, supplies the token and
     * extras. Without one, this works like loadSspAd.
     */
    fun loadUnifiedSspAd(
        ssp: SSP, context: Context, adFormat: List<AdFormat>, adUnitInfo: AdUnitInfo, adRequestId: String,
        listener: CrackleAdViewAdListener?, dfpRequestCreationTime: Double, isBidding: Boolean,
        isFirstAdRequest: AtomicBoolean, onAdLoaded: () -> Unit, onAdFailedToLoad: () -> Unit, attempt: Int,
        maxAttempts: Int, bidPrice: Double, inAppBid: InAppBid, isReload: Boolean,
        sspSequence: String, requestIndex: Int, bidResponse: BidResponse2?,
    ) {
        // The token is chosen as in loadSspAd.
        val bidToken = if (ssp.isBidSupported) {
            inAppBid.bidToken
        } else {
            CacheAdUtils.getSspAdUnitId(adUnitInfo, ssp.name, bidPrice, dfpRequestCreationTime)
        }
        // A cached bid response always leads to a request, even when the token is empty. So the
        // failure path below is only reached when no bid response is present.
        if (bidToken.isNotEmpty() || bidResponse != null) {
            // The response's token is used for the request when a response is present.
            val adToken = bidResponse?.bidToken ?: bidToken
            // Unless the ad unit reuses its formats after the first request, load with fresh format instances
            val adFormatToLoad: List<AdFormat> = if (isFirstAdRequest.get() && adUnitInfo.reuseAdFormats) {
                // The caller's format objects are reused only while isFirstAdRequest is still
                // true. handleUnifiedLoadFailure clears it.
                adFormat
            } else {
                // Formats U, LU and AU are replaced by new instances, with AU keeping its w. Any
                // other format is passed on unchanged.
                adFormat.map { format ->
                    when (format) {
                        is AdFormat.U -> AdFormat.U()
                        is AdFormat.LU -> AdFormat.LU()
                        is AdFormat.AU -> AdFormat.AU(format.w)
                        else -> format
                    }
                }
            }
            // Receives the original adFormat list, not adFormatToLoad.
            val requestCallback = createUnifiedRequestCallback(
                ssp.name, context, adFormat, adUnitInfo, adRequestId, listener, dfpRequestCreationTime,
                isBidding, isFirstAdRequest, onAdLoaded, onAdFailedToLoad, attempt, maxAttempts,
                InAppBidUtils.getBidPrice(inAppBid, ssp.name),
                isReload, sspSequence, requestIndex,
                System.currentTimeMillis(), bidResponse
            )
            // The load callback gets the bid response, which is null for waterfall requests.
            val loadCallback = UnifiedSspLoadCallback(context, adUnitInfo, ssp, bidResponse)
            val failCallback = UnifiedSspFailCallback(adUnitInfo, ssp)
            // With a cached bid, the six extra fields of the response form the extras list.
            // Otherwise the in-app bid's extras are used.
            val extras: Any? = if (bidResponse != null) {
                listOf(
                    bidResponse.extraFirst, bidResponse.extraSecond, bidResponse.extraThird,
                    bidResponse.extraFourth, bidResponse.extraFifth, bidResponse.extraSixth
                )
            } else {
                inAppBid.extras
            }
            val sessionId = Utils.sessionId
            // The bundle is built from bidToken, not adToken.
            val bundle = Utils.createBundle(context, ssp.name, bidToken, dfpRequestCreationTime, sspSequence)
            val floorPrice = adUnitInfo.floorPrice
            // Whether the SSP is enabled for this ad unit is passed along with the request instead
            // of being checked here.
            val isSspEnabled = SspAdUnitRules.isEnabled(ssp.name, adUnitInfo)
            val adUnitId = adUnitInfo.adUnitId
            // Uses the placement id of the first SSP config whose a equals the SSP name. If no
            // config matches, it falls back to an empty string.
            val placementId = adUnitInfo.sspConfigs.firstOrNull { it.a == ssp.name }?.placementId ?: ""
            ssp.loadUnifiedAd(
                context, adToken, adFormatToLoad, requestCallback, loadCallback, failCallback,
                bidPrice, extras, sessionId, bundle, floorPrice, isSspEnabled, adUnitId, placementId, adRequestId
            )
            // Non-bid SSPs are blocked for this ad unit after being requested, as in loadSspAd.
            // This includes SSP "13" when it has no bid support.
            if (!ssp.isBidSupported) {
                SspBlockList.blockSsp(ssp.name, adUnitInfo)
            }
            AdStatsTracker.recordSspRequest(adUnitInfo.adUnitId, ssp.name, isBidding)
            // Returns so that the failure accounting below only runs when no request was sent.
            return
        }
        // On a sequential ad unit, the empty token advances the waterfall at once with a fresh
        // once-only flag.
        if (adUnitInfo.concurrency == 1) {
            handleUnifiedSspFailure(
                AtomicBoolean(false), ssp.name, context, adFormat, adUnitInfo, adRequestId,
                listener, dfpRequestCreationTime, isBidding, isFirstAdRequest, onAdLoaded,
                onAdFailedToLoad, attempt, maxAttempts, inAppBid, isReload, sspSequence, requestIndex, bidResponse
            )
        }

        val adsError = AdErrors.internalError
        // Counted per adRequestId together with the other requests of this waterfall.
        AdRequestCounter.incrementAttempts(adRequestId)

        // Same limit as in loadSspAd: positions, plus one for a preferred SSP on a sequential ad
        // unit, or the smaller of positions and concurrency.
        val maxAllowedAttempts = if (adUnitInfo.concurrency == 1) {
            if (inAppBid.preferredSsp.isNotEmpty()) maxAttempts + 1 else maxAttempts
        } else {
            minOf(maxAttempts, adUnitInfo.concurrency)
        }

        // Only an exact match triggers failure, and the count is cleared first.
        if (AdRequestCounter.getAttemptCount(adRequestId) == maxAllowedAttempts) {
            AdRequestCounter.resetAttempts(adRequestId)
            // bidResponse is null on this path, so handleUnifiedLoadFailure will first look for a
            // cached bid.
            handleUnifiedLoadFailure(
                adsError, context, adFormat, adUnitInfo, adRequestId, listener, dfpRequestCreationTime,
                isBidding, isFirstAdRequest, onAdLoaded, onAdFailedToLoad, attempt, maxAttempts,
                bidPrice, inAppBid, isReload, sspSequence, requestIndex, bidResponse
            )
        }
    }

    /**
     * Builds listeners and timeouts, handles final failures and retries, and starts new sessions.
     * loadAdsWithDefaults and loadUnifiedAdsWithDefaults are the public entry points.
     */
    companion object {
         /**
          * Builds the AdViewListener for one native SSP request. On a sequential ad unit with a
          * non-zero timeout, it also arms a timeout. The flag created here is shared by the
          * listener and the timeout, so whichever reaches handleSspFailure first advances the
          * waterfall.
          */
         internal fun createRequestCallback(
            sspName: String,
            context: Context,
            adUnitInfo: AdUnitInfo,
            adRequestId: String,
            listener: CrackleAdViewAdListener?,
            dfpRequestCreationTime: Double,
            isBidding: Boolean,
            onAdLoaded: () -> Unit,
            onAdFailedToLoad: () -> Unit,
            attempt: Int,
            maxAttempts: Int,
            crackleInAppBid: InAppBid,
            isReload: Boolean,
            sspSequence: String,
            requestIndex: Int,
            startTime: Long
        ): AdViewListener {
            // Starts false. handleSspFailure flips it with getAndSet.
            val isAdStatusReturned = AtomicBoolean(false)

            // No timeout is armed when timeoutMillis is 0 or when requests run in parallel.
            if (adUnitInfo.timeoutMillis != 0L && adUnitInfo.concurrency == 1) {
                // Posted on the main looper and never cancelled here. When the result is already
                // known, the AdReturnedTracker check and the flag make the late call do nothing.
                // Example: a timeout of 3000 fires after 3 s.
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    handleSspTimeout(
                        isAdStatusReturned, sspName, context, adUnitInfo, adRequestId, listener,
                        dfpRequestCreationTime, isBidding, onAdLoaded, onAdFailedToLoad,
                        attempt, maxAttempts, crackleInAppBid, isReload, sspSequence, requestIndex
                    )
                }, adUnitInfo.timeoutMillis)
            }

            // The listener gets the full request state, so it can report results and advance the
            // waterfall.
            return AdViewListener(
                adRequestId, crackleInAppBid, sspName, isBidding, onAdLoaded, isAdStatusReturned,
                adUnitInfo, startTime, context, listener, dfpRequestCreationTime,
                onAdFailedToLoad, attempt, maxAttempts, isReload, sspSequence, requestIndex
            )
        }


         /**
          * Called when the timeout fires. It runs the normal failure handling with the flag shared
          * with the listener.
          */
         internal fun handleSspTimeout(
            isAdStatusReturned: AtomicBoolean,
            sspName: String,
            context: Context,
            adUnitInfo: AdUnitInfo,
            adRequestId: String,
            listener: CrackleAdViewAdListener?,
            dfpRequestCreationTime: Double,
            isBidding: Boolean,
            onAdLoaded: () -> Unit,
            onAdFailedToLoad: () -> Unit,
            attempt: Int,
            maxAttempts: Int,
            crackleInAppBid: InAppBid,
            isReload: Boolean,
            sspSequence: String,
            requestIndex: Int
        ) {
            // Goes through the shared instance so that timeouts follow the same waterfall steps as
            // failures.
            CrackleAdLoader.adWaterfallLoader.handleSspFailure(
                isAdStatusReturned, sspName, context, adUnitInfo, adRequestId, listener,
                dfpRequestCreationTime, isBidding, onAdLoaded, onAdFailedToLoad,
                attempt, maxAttempts, crackleInAppBid, isReload, sspSequence, requestIndex
            )
        }

         /**
          * Ends a native request that did not deliver. onAdFailedToLoad runs only for the first
          * request (index 0). The listener is told only when bidding. A retry is scheduled when
          * Utils.shouldRetry allows it and requestIndex is 0, 1 or 2.
          */
         internal fun handleLoadFailure(
            adsError: AdsError,
            context: Context,
            adUnitInfo: AdUnitInfo,
            listener: CrackleAdViewAdListener?,
            dfpRequestCreationTime: Double,
            isBidding: Boolean,
            onAdFailedToLoad: () -> Unit,
            requestIndex: Int
        ) {
            // Later retries do not call the callback again.
            if (requestIndex == 0) {
                onAdFailedToLoad()
            }
            // The delay comes from Utils.getDelay for the next index. Example: requestIndex 0
            // schedules retry 1 after getDelay(1).
            if (Utils.shouldRetry(adUnitInfo) && requestIndex <= 2) {
                Utils.mainHandler.postDelayed({
                    scheduleRetry(context, adUnitInfo, listener, dfpRequestCreationTime, requestIndex)
                }, Utils.getDelay(requestIndex + 1))
            }
            // Without bidding, the failure reaches the caller only through onAdFailedToLoad.
            if (isBidding) listener?.onAdFailedToLoad(adsError)
        }

         /**
          * Starts a fresh native request for a retry. It uses a new time-based request id,
          * isBidding false, and the next request number as attempt.
          */
         internal fun scheduleRetry(
            context: Context,
            adUnitInfo: AdUnitInfo,
            listener: CrackleAdViewAdListener?,
            dfpRequestCreationTime: Double,
            requestIndex: Int,
        ) {
            // Each retry starts a new adRequestId, so its attempt count and returned-ad state are
            // separate from the failed request.
            loadAdsWithDefaults(
                context,
                adUnitInfo,
                System.currentTimeMillis().toString(),
                listener,
                dfpRequestCreationTime,
                false,
                attempt = requestIndex + 1
            )
        }

        /**
         * Unified counterpart of createRequestCallback. The timeout is armed only when there is no
         * bid response. The flag is shared by the listener and the timeout.
         */
        internal fun createUnifiedRequestCallback(
            sspName: String,
            context: Context,
            adFormat: List<AdFormat>,
            adUnitInfo: AdUnitInfo,
            adRequestId: String,
            listener: CrackleAdViewAdListener?,
            dfpRequestCreationTime: Double,
            isBidding: Boolean,
            isFirstAdRequest: AtomicBoolean,
            onAdLoaded: () -> Unit,
            onAdFailedToLoad: () -> Unit,
            attempt: Int,
            maxAttempts: Int,
            crackleInAppBid: InAppBid,
            isReload: Boolean,
            sspSequence: String,
            requestIndex: Int,
            startTime: Long,
            bidResponse: BidResponse2?
        ): UnifiedAdViewListener {
            // Shared with the listener and the timeout, so only one of them advances the
            // waterfall.
            val isAdStatusReturned = AtomicBoolean(false)

            // The timeout only applies to regular waterfall requests, not to cached bid responses
            if (adUnitInfo.timeoutMillis != 0L && adUnitInfo.concurrency == 1 && bidResponse == null) {
                // Posted on the main looper and not cancelled. A late firing does nothing once a
                // result is tracked or the flag is set.
                Handler(Looper.getMainLooper()).postDelayed({
                    handleUnifiedSspTimeout(
                        isAdStatusReturned, sspName, context, adFormat, adUnitInfo, adRequestId, listener,
                        dfpRequestCreationTime, isBidding, isFirstAdRequest, onAdLoaded, onAdFailedToLoad,
                        attempt, maxAttempts, crackleInAppBid, isReload, sspSequence, requestIndex, bidResponse
                    )
                }, adUnitInfo.timeoutMillis)
            }

            // Carries the formats, the first-request flag and the bid response along with the
            // request state.
            return UnifiedAdViewListener(
                adRequestId, crackleInAppBid, sspName, isBidding, onAdLoaded, isAdStatusReturned,
                adUnitInfo, startTime, context, adFormat, listener, dfpRequestCreationTime, isFirstAdRequest,
                onAdFailedToLoad, attempt, maxAttempts, isReload, sspSequence, requestIndex, bidResponse
            )
        }

        /**
         * Runs when a unified request times out and hands it to handleUnifiedSspFailure with the
         * shared flag.
         */
        internal fun handleUnifiedSspTimeout(
            isAdStatusReturned: AtomicBoolean,
            sspName: String,
            context: Context,
            adFormat: List<AdFormat>,
            adUnitInfo: AdUnitInfo,
            adRequestId: String,
            listener: CrackleAdViewAdListener?,
            dfpRequestCreationTime: Double,
            isBidding: Boolean,
            isFirstAdRequest: AtomicBoolean,
            onAdLoaded: () -> Unit,
            onAdFailedToLoad: () -> Unit,
            attempt: Int,
            maxAttempts: Int,
            crackleInAppBid: InAppBid,
            isReload: Boolean,
            sspSequence: String,
            requestIndex: Int,
            bidResponse: BidResponse2?
        ) {
            // Uses the shared instance, so timeouts go through the same branch order as failures.
            CrackleAdLoader.adWaterfallLoader.handleUnifiedSspFailure(
                isAdStatusReturned, sspName, context, adFormat, adUnitInfo, adRequestId, listener,
                dfpRequestCreationTime, isBidding, isFirstAdRequest, onAdLoaded, onAdFailedToLoad,
                attempt, maxAttempts, crackleInAppBid, isReload, sspSequence, requestIndex, bidResponse
            )
        }

        /**
         * Ends a unified request that did not deliver, unless a cached bid can still be tried.
         * After the cached-bid attempt, it calls onAdFailedToLoad only for request index 0 and
         * tells the listener only when bidding. It retries for requestIndex 0 or 1 when
         * Utils.shouldRetry allows it. Finally it clears isFirstAdRequest.
         */
        internal fun handleUnifiedLoadFailure(
            adsError: AdsError,
            context: Context,
            adFormat: List<AdFormat>,
            adUnitInfo: AdUnitInfo,
            adRequestId: String,
            listener: CrackleAdViewAdListener?,
            dfpRequestCreationTime: Double,
            isBidding: Boolean,
            isFirstAdRequest: AtomicBoolean,
            onAdLoaded: () -> Unit,
            onAdFailedToLoad: () -> Unit,
            attempt: Int,
            maxAttempts: Int,
            bidPrice: Double,
            inAppBid: InAppBid,
            isReload: Boolean,
            sspSequence: String,
            requestIndex: Int,
            bidResponse: BidResponse2?
        ) {
            // Before failing, try SSP "13" with a cached bid response
            if (bidResponse == null) {
                // Looks for a cached bid at the higher of the creation-time price and the floor
                // price. Example: max(0.5, 0.7) = 0.7.
                val cachedBid = CacheAdUtils.findCachedBid(adUnitInfo, max(dfpRequestCreationTime, adUnitInfo.floorPrice))
                if (cachedBid != null) {
                    // SSP "13" is the only SSP used for cached bids here. If it is not registered,
                    // failure is reported as usual.
                    val cachedBidSsp = synchronized(Utils.sspMap) {
                        Utils.sspMap["13"]
                    }
                    if (cachedBidSsp != null) {
                        // loadUnifiedSspAd always sends a request when a bid response is present.
                        // So this path reaches handleUnifiedLoadFailure again, with a non-null
                        // response, only through the listener, and the cache is not searched
                        // twice.
                        CrackleAdLoader.adWaterfallLoader.loadUnifiedSspAd(
                            cachedBidSsp, context, adFormat, adUnitInfo, adRequestId, listener,
                            dfpRequestCreationTime, isBidding, isFirstAdRequest, onAdLoaded, onAdFailedToLoad,
                            attempt, maxAttempts, bidPrice, inAppBid, isReload, sspSequence, requestIndex, cachedBid
                        )
                        // Returning skips failure reporting, retries and the isFirstAdRequest
                        // reset while the cached bid is in flight.
                        return
                    }
                }
            }
            // Only the first request of a chain calls the caller's failure callback.
            if (requestIndex == 0) {
                onAdFailedToLoad()
            }
            // Unified retries stop after request index 1. The native path goes up to 2.
            if (Utils.shouldRetry(adUnitInfo) && requestIndex < 2) {
                Utils.mainHandler.postDelayed({
                    scheduleUnifiedRetry(context, adFormat, adUnitInfo, listener, dfpRequestCreationTime, requestIndex)
                }, Utils.getDelay(requestIndex + 1))
            }
            // The listener is told only when bidding.
            if (isBidding) listener?.onAdFailedToLoad(adsError)
            // Later loads with this flag build fresh format instances in loadUnifiedSspAd.
            isFirstAdRequest.set(false)
        }

        /**
         * Starts a fresh unified request for a retry, with a new time-based id, isBidding false
         * and the next request number as attempt.
         */
        internal fun scheduleUnifiedRetry(
            context: Context,
            adFormat: List<AdFormat>,
            adUnitInfo: AdUnitInfo,
            listener: CrackleAdViewAdListener?,
            dfpRequestCreationTime: Double,
            requestIndex: Int,
        ) {
            // isFirstAdRequest is not passed, so the default new flag (false) is used for the
            // retry.
            loadUnifiedAdsWithDefaults(
                context,
                adFormat,
                adUnitInfo,
                System.currentTimeMillis().toString(),
                listener,
                dfpRequestCreationTime,
                false,
                attempt = requestIndex + 1
            )
        }

        /**
         * Entry point for a native load. The default request id is the current time in
         * milliseconds. The load starts through AdSessionHandler, and the next step is decided by
         * the AdViewLoadSuccess or AdViewLoadFailure object handed to it.
         */
        fun loadAdsWithDefaults(
            context: Context, adUnitInfo: AdUnitInfo, adRequestId: String = System.currentTimeMillis().toString(),
            listener: CrackleAdViewAdListener? = null, dfpRequestCreationTime: Double = 0.0,
            isBidding: Boolean = false, onAdLoaded: () -> Unit = AdLoadDefaultB,
            onAdFailedToLoad: () -> Unit = AdLoadDefaultC, attempt: Int = 0
        ) {
            // No ad request object is passed. The success object is given as sessionId, and the
            // request state travels inside both handler objects.
            AdSessionHandler.loadAdSession(
                adUnitInfo = adUnitInfo,
                origListener = listener,
                adRequest = null,
                isBidding = isBidding,
                sendAdReturnedMetrics = CrackleAdLoader.nativeAdMetrics,
                sessionId = AdViewLoadSuccess(context, adUnitInfo, adRequestId, listener, dfpRequestCreationTime, onAdLoaded, onAdFailedToLoad, attempt),
                onError = AdViewLoadFailure(context, adUnitInfo, adRequestId, listener, dfpRequestCreationTime, isBidding, onAdLoaded, onAdFailedToLoad, attempt)
            )
            // Counts the request for the ad unit as soon as the session load is started, whatever
            // its outcome.
            AdStatsTracker.recordRequest(adUnitInfo.adUnitId)
        }

        /**
         * Unified entry point. Same flow as loadAdsWithDefaults, plus the formats and a
         * first-request flag that defaults to a new false flag.
         */
        fun loadUnifiedAdsWithDefaults(
            context: Context, adFormat: List<AdFormat>, adUnitInfo: AdUnitInfo,
            adRequestId: String = System.currentTimeMillis().toString(),
            listener: CrackleAdViewAdListener? = null, dfpRequestCreationTime: Double = 0.0,
            isBidding: Boolean = false, isFirstAdRequest: AtomicBoolean = AtomicBoolean(false),
            onAdLoaded: () -> Unit = AdLoadDefaultF, onAdFailedToLoad: () -> Unit = AdLoadDefaultG,
            attempt: Int = 0
        ) {
            // Uses the unified metrics and the unified success and error objects from
            // AdSessionHandler.
            AdSessionHandler.loadAdSession(
                adUnitInfo = adUnitInfo,
                origListener = listener,
                adRequest = null,
                isBidding = isBidding,
                sendAdReturnedMetrics = CrackleAdLoader.unifiedAdMetrics,
                sessionId = AdViewLoadLambda(context, adFormat, adUnitInfo, adRequestId, listener, dfpRequestCreationTime, onAdLoaded, onAdFailedToLoad, attempt),
                onError = AdViewLoadRetry(context, adFormat, adUnitInfo, adRequestId, listener, dfpRequestCreationTime, isBidding, isFirstAdRequest, onAdLoaded, onAdFailedToLoad, attempt)
            )
            // Counts the request for the ad unit right after starting the session.
            AdStatsTracker.recordRequest(adUnitInfo.adUnitId)
        }
    }
}
