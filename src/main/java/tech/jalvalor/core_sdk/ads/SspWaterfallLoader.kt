/*
 * Runs a waterfall of banner ad requests for one ad unit across the SSPs registered in
 * Utils.sspMap. requestAds filters and orders the eligible SSPs. It then either hands the
 * bid-capable ones to SspBidLoader or starts loadFromSsp on a window of the ordered list, sized by
 * the unit's concurrency. Each loadFromSsp call gets an AdStatusTracker, and failures come back
 * through handleLoadFailure, which either advances sspIndex and re-enters requestAds or tries the
 * in-app bid's preferred SSP. When no candidates remain, notifyAdFailed tries the SSP stored under
 * key "13" with in-house bid data, then may schedule a fresh startAdRequest. The adRequestId keys
 * the shared state in AdReturnedTracker and AdRequestCounter, and the isFirstAdRequest flag is
 * cleared after the first reported failure.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.math.min
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.AdRequestCounter
import tech.jalvalor.core_sdk.core.AdRequestDispatcher
import tech.jalvalor.core_sdk.core.AdReturnedTracker
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.BidResponse
import tech.jalvalor.core_sdk.core.getFloorPriceAdUnit
import tech.jalvalor.core_sdk.core.getInHouseInfo
import tech.jalvalor.core_sdk.core.isFloorPriceAdUnitAvailable
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.InAppBidUtils
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.core.SspBidLoader
import tech.jalvalor.core_sdk.core.SspBlockList
import tech.jalvalor.core_sdk.core.SspExtras
import tech.jalvalor.core_sdk.core.SspValuation
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener
import tech.jalvalor.core_sdk.ssp.SSP

/**
 * Holds no state of its own; every call carries the whole request context as parameters, and
 * callbacks re-enter the waterfall through CrackleAdView.loader.
 */
internal class SspWaterfallLoader {
	/**
	 * The primary logic for requesting ads across various SSPs, considering the floor price and In App Bid information.
	 */
	fun requestAds(
		context: Context,
		adFormat: List<AdFormat>,
		adUnitInfo: AdUnitInfo,
		adRequestId: String,
		listener: CrackleAdViewAdListener?,
		floorPrice: Double,
		preload: Boolean,
		isFirstAdRequest: AtomicBoolean,
		onAdLoaded: () -> Unit,
		onAdFailedToLoad: () -> Unit,
		attempt: Int,
		sspIndex: Int,
		inAppBid: InAppBid,
		isBiddingEnabled: Boolean,
		adsError:AdsError,
		isFallback:Int
	) {
		// A candidate must be listed for the ad unit and must not be the key "13", which
		// notifyAdFailed keeps for the in-house fallback. It must also support the first format or
		// bidding, have an ad unit at the higher of floorPrice and the in-app bid price, and not
		// be blocked. The filtering runs under Utils.sspMap's lock, and an empty result becomes
		// null so the elvis branch handles it.
		val sspMap = synchronized(Utils.sspMap) {
			Utils.sspMap.entries.filter {
				adUnitInfo.sspNames.contains(it.key) && it.key != "13"
			}.filter { it.value.isBannerAdSupported(adFormat[0]) || it.value.isBidSupported }
				.filter {
					adUnitInfo.isFloorPriceAdUnitAvailable(
						it.key,
						max(floorPrice, inAppBid.bidPrice)
					)
				}
				.filter {
					!SspBlockList.isSspBlocked(it.key, adUnitInfo)
				}
				.ifEmpty { null }
		} ?: run {
			// With no candidates, requestAds is retried every 200 ms through retryLoadAds, which
			// adds one to attempt; starting from 0, that allows 20 retries, about 4 seconds,
			// before the request fails.
			if (attempt < 20) {
				Utils.mainHandler.postDelayed(
					{ retryLoadAds(
						this,
						context,
						adFormat,
						adUnitInfo,
						adRequestId,
						listener,
						floorPrice,
						preload,
						isFirstAdRequest,
						onAdLoaded,
						onAdFailedToLoad,
						attempt,
						sspIndex,
						inAppBid,
						isBiddingEnabled,
						adsError,
						isFallback
						) },
					200L
				)
				return
			} else {
				// Passes sspCount 0 and no bid response, so notifyAdFailed may still try the
				// in-house SSP.
				notifyAdFailed(
					adsError, context, adFormat, adUnitInfo, adRequestId, listener, floorPrice, preload,
					isFirstAdRequest, onAdLoaded, onAdFailedToLoad, sspIndex, 0, 0.0, inAppBid,
					isBiddingEnabled, "", isFallback, null
				)
				return
			}
		}
		// The bid loader path is taken only when SSPs are tried one at a time, there is no
		// preferred SSP and bidding is off; if no candidate supports bidding, execution falls
		// through to the waterfall below.
		if (adUnitInfo.concurrency == 1 && inAppBid.preferredSsp.isEmpty() && !isBiddingEnabled) {
			//Get the RTB SSP for bidding
			val bidSsps = sspMap.filter { it.value.isBidSupported }.map { it.value }.toMutableList()
			if (bidSsps.isNotEmpty()) {
				SspBidLoader.loadBids(
					context,
					SspValuation.sortSspSelection(bidSsps, adUnitInfo, "", inAppBid, floorPrice),
					adUnitInfo,
					preload,
					AdViewFailureCallback(
						context, adFormat, adUnitInfo, adRequestId, listener, floorPrice, preload,
						isFirstAdRequest, onAdLoaded, onAdFailedToLoad, attempt, sspIndex, inAppBid, isFallback
					),
					AdViewLoadCallback(
						context, adFormat, adUnitInfo, adRequestId, listener, floorPrice, preload,
						isFirstAdRequest, onAdLoaded, onAdFailedToLoad, attempt, sspIndex, adsError, isFallback
					))
				return
			}
		}
		// Get the regular SSPs
		val nonRtbSsps =
			sspMap.filter { !it.value.isBidSupported }
		// Sort the regular SSPs
		val shuffledSsps = SspValuation.sortSspSelection(nonRtbSsps.map { it.value }.toMutableList(), adUnitInfo,adRequestId,inAppBid,floorPrice)
		// Bidding SSPs other than the in-app bid SSP
		val rtbSsps =
			sspMap.filter { it.value.isBidSupported && it.value.name != inAppBid.preferredSsp }.map { it.value }.toMutableList()
		// The string joinToString returns is discarded; its lambdas append to the builder. For
		// example, preferred "A", sorted non-bid [B, C] and bid [D] give "A->B->C->D", and an
		// empty preferred SSP gives "->B->C->D".
		val priorityOrder = buildString {
			append(inAppBid.preferredSsp)
			shuffledSsps.joinToString("") { append("->${it.ssp.name}") }
			rtbSsps.joinToString("") { append("->${it.name}") }
		}
		// Iterate through the shuffled non-RTB SSPs
		if (sspIndex < shuffledSsps.size) {
			// Starts up to concurrency loads from the window that begins at sspIndex, and
			// getOrNull skips slots past the end. With sspIndex 2, concurrency 3 and 4 SSPs, only
			// indices 2 and 3 load. Each load receives its own index i and the full list size.
			for (i in sspIndex..<(sspIndex + adUnitInfo.concurrency)) {
				shuffledSsps.getOrNull(i)?.let {
					CrackleAdView.loader.loadFromSsp(
						ssp = it.ssp,
						context,
						adFormat,
						adUnitInfo,
						adRequestId,
						listener,
						floorPrice,
						preload,
						isFirstAdRequest,
						onAdLoaded,
						onAdFailedToLoad,
						i,
						shuffledSsps.size,
						it.price,
						inAppBid,
						isBiddingEnabled,
						priorityOrder,
						isFallback,
						null,
					)
				}
			}
			return
		}
		// Check if bidSspName is valid and attempt to load bids from SSP
		if (InAppBidUtils.isBidRequest(inAppBid)) {
			val selectedSsp = sspMap
				.find { it.key == inAppBid.preferredSsp }
			selectedSsp?.value?.let {
				CrackleAdView.loader.loadFromSsp(
					it, context, adFormat, adUnitInfo, adRequestId, listener,
					floorPrice, preload, isFirstAdRequest, onAdLoaded, onAdFailedToLoad,
					sspIndex, shuffledSsps.size, inAppBid.bidPrice, inAppBid,
					isBiddingEnabled, priorityOrder,
					isFallback,
					null
				)
			}
			return
		}
		// Reached when no non-bid SSP remains and no bid request applies.
		notifyAdFailed(
			adsError, context, adFormat, adUnitInfo, adRequestId, listener, floorPrice, preload,
			isFirstAdRequest, onAdLoaded, onAdFailedToLoad, sspIndex, shuffledSsps.size, 0.0, inAppBid,
			isBiddingEnabled, "", isFallback, null
		)
	}
	/**
	 * Continues the waterfall after one SSP did not deliver. It acts only if no ad was returned
	 * for adRequestId and the given flag was still false. getAndSet lets only the first caller
	 * holding a given flag proceed, so two callers sharing one flag, such as a timeout and a
	 * status report, cannot both advance the waterfall.
	 */
	fun handleLoadFailure(
		adStatusReturned: AtomicBoolean,
		sspName: String,
		context: Context,
		adFormat: List<AdFormat>,
		adUnitInfo: AdUnitInfo,
		adRequestId: String,
		listener: CrackleAdViewAdListener?,
		floorPrice: Double,
		preload: Boolean,
		isFirstAdRequest: AtomicBoolean,
		onAdLoaded: () -> Unit,
		onAdFailedToLoad: () -> Unit,
		sspIndex: Int,
		sspCount: Int,
		inAppBid: InAppBid,
		isBiddingEnabled: Boolean,
		priorityOrder:String,
		isFallback:Int,
		bidResponse:BidResponse?,
		) {
		if (!AdReturnedTracker.isAdReturned(adRequestId) && !adStatusReturned.getAndSet(true)) {
			// During preload, a failure from any SSP other than the preferred one jumps straight
			// to the preferred bid SSP, with preload forced true, instead of advancing through the
			// list.
			if (preload && InAppBidUtils.isBidRequest(inAppBid) && inAppBid.preferredSsp != sspName) {
				val ssp = synchronized(Utils.sspMap) {
					Utils.sspMap[inAppBid.preferredSsp]
				}
				if ( ssp!=null) {
					CrackleAdView.loader.loadFromSsp(
						ssp, context, adFormat, adUnitInfo, adRequestId, listener, floorPrice, true,
						isFirstAdRequest, onAdLoaded, onAdFailedToLoad, sspIndex,
						sspCount, inAppBid.bidPrice, inAppBid, isBiddingEnabled, priorityOrder,
						isFallback,
						bidResponse
					)
				}

			} else if (sspIndex < sspCount - 1) {
				// Moves to the next index with attempt reset to 0. For example, a failure at index
				// 1 of sspCount 3 continues at index 2, while a failure at index 2 falls to the
				// last branch.
				requestAds(
					context,
					adFormat,
					adUnitInfo,
					adRequestId,
					listener,
					floorPrice,
					preload,
					isFirstAdRequest,
					onAdLoaded,
					onAdFailedToLoad,
					0,
					sspIndex + 1,
					inAppBid,
					isBiddingEnabled,
					AdErrors.internalError,
					isFallback
				)
			} else {
				// At the end of the list, the preferred bid SSP gets a last try unless it is the
				// one that just failed; otherwise nothing further happens here.
				if (InAppBidUtils.isBidRequest(inAppBid) && inAppBid.preferredSsp != sspName) {
					val ssp = synchronized(Utils.sspMap) {
						Utils.sspMap[inAppBid.preferredSsp]
					}
					if (ssp!=null) {
						CrackleAdView.loader.loadFromSsp(
							ssp, context, adFormat, adUnitInfo, adRequestId, listener, floorPrice, preload,
							isFirstAdRequest, onAdLoaded, onAdFailedToLoad, sspIndex,
							sspCount, inAppBid.bidPrice, inAppBid, isBiddingEnabled, priorityOrder,
							isFallback,
							bidResponse
						)
					}
				}
			}
		}

	}

	/**
	 * Loads a banner ad from the given SSP, or reports a failure when no ad unit is available for it.
	 */
	fun loadFromSsp(
		ssp: SSP,
		context: Context,
		adFormat: List<AdFormat>,
		adUnitInfo: AdUnitInfo,
		adRequestId: String,
		listener: CrackleAdViewAdListener?,
		floorPrice: Double,
		preload: Boolean,
		isFirstAdRequest: AtomicBoolean,
		onAdLoaded: () -> Unit,
		onAdFailedToLoad: () -> Unit,
		sspIndex: Int,
		sspCount: Int,
		bidPrice: Double,
		inAppBid: InAppBid,
		isBiddingEnabled: Boolean,
		priorityOrder: String,
		isFallback: Int,
		bidResponse: BidResponse?,
	) {
		// Bid-capable SSPs use the in-app bid's ad unit, and others get a unit chosen by
		// getFloorPriceAdUnit from the bid price and the floor. A bid response lets the load
		// proceed even when this id is empty, and the response's own adUnitId takes precedence.
		val adUnitId = if (ssp.isBidSupported) inAppBid.adUnitId else adUnitInfo.getFloorPriceAdUnit(ssp.name, bidPrice, floorPrice)
		if (adUnitId.isNotEmpty() || bidResponse != null) {
			val adUnit = bidResponse?.adUnitId ?: adUnitId
			// Fresh format instances unless this is the first request and the ad unit reuses them
			val formats = if (isFirstAdRequest.get() && adUnitInfo.reuseAdFormats) {
				adFormat
			} else {
				// AB keeps its width w, and formats other than B, LB and AB pass through
				// unchanged.
				adFormat.map {
					when (it) {
						is AdFormat.B -> AdFormat.B()
						is AdFormat.LB -> AdFormat.LB()
						is AdFormat.AB -> AdFormat.AB(it.w)
						else -> it
					}
				}
			}
			// The tracker receives the original adFormat list, InAppBidUtils.forSsp's bid for this
			// SSP, and the current time as the request start.
			val adStatusTracker = createAdStatusTracker(
				ssp.name,
				context,
				adFormat,
				adUnitInfo,
				adRequestId,
				listener,
				floorPrice,
				preload,
				isFirstAdRequest,
				onAdLoaded,
				onAdFailedToLoad,
				sspIndex,
				sspCount,
				InAppBidUtils.forSsp(inAppBid, ssp.name),
				isBiddingEnabled,
				priorityOrder,
				isFallback,
				System.currentTimeMillis(),
				bidResponse
			)
			val bannerAdCallback = SspEventReportLambda(context, adUnitInfo, ssp, bidResponse)
			val bannerAdTracker = BidPriceReporter(adUnitInfo, ssp)
			// A bid response supplies six positional params; otherwise the in-app bid's extras are
			// passed.
			val adParams = bidResponse?.let {
				listOf(
					it.firstAdParam,
					it.secondAdParam,
					it.thirdAdParam,
					it.fourthAdParam,
					it.fifthAdParam,
					it.sixthAdParam
				)
			} ?: inAppBid.extras
			ssp.loadBannerAd(
				context,
				adUnit,
				formats,
				adStatusTracker,
				bannerAdCallback,
				bannerAdTracker,
				bidPrice,
				adParams,
				Utils.getRequestParams(),
				Utils.buildRequestInfo(context, ssp.name, adUnit, floorPrice, priorityOrder),
				adUnitInfo.refreshInterval,
				SspExtras.get(ssp.name, adUnitInfo),
				adUnitInfo.adUnitId,
				adRequestId
			)
			// Blocking a non-bid SSP after its request makes the SspBlockList filter in requestAds
			// skip it for this ad unit while it stays blocked.
			if (!ssp.isBidSupported) {
				SspBlockList.block(ssp.name, adUnitInfo)
			}
			AdStatsTracker.recordSspRequest(adUnitInfo.adUnitId, ssp.name, preload)
		} else {
			// With no usable ad unit, a concurrency-1 request advances at once through
			// handleLoadFailure; the new flag starts false, so only AdReturnedTracker can stop
			// that step.
			if (adUnitInfo.concurrency == 1) {
				handleLoadFailure(
					AtomicBoolean(false),
					ssp.name,
					context,
					adFormat,
					adUnitInfo,
					adRequestId,
					listener,
					floorPrice,
					preload,
					isFirstAdRequest,
					onAdLoaded,
					onAdFailedToLoad,
					sspIndex,
					sspCount,
					inAppBid,
					isBiddingEnabled,
					priorityOrder,
					isFallback,
					bidResponse
				)
			}
			val internalError = AdErrors.internalError
			// Failures are counted per adRequestId, so the counter is shared by every SSP started
			// for the same request.
			AdRequestCounter.increment(adRequestId)
			// Number of failed SSP requests after which the whole request counts as failed
			val expectedFailures = if (adUnitInfo.concurrency == 1) {
				// When SSPs are tried one at a time, the preferred bid SSP adds one more expected
				// failure: 4 SSPs plus a preferred "X" expect 5.
				if (inAppBid.preferredSsp.isNotEmpty()) sspCount + 1 else sspCount
			} else {
				// With parallel loads, only the first window counts: concurrency 3 over 2 SSPs
				// expects 2.
				min(sspCount, adUnitInfo.concurrency)
			}
			// Only the call that brings the count exactly to the expected value resets it and
			// reports the failure, so the failure is reported once per round.
			if (AdRequestCounter.getCount(adRequestId) == expectedFailures) {
				AdRequestCounter.reset(adRequestId)
				notifyAdFailed(
					internalError, context, adFormat, adUnitInfo, adRequestId, listener, floorPrice, preload,
					isFirstAdRequest, onAdLoaded, onAdFailedToLoad, sspIndex, sspCount, bidPrice, inAppBid,
					isBiddingEnabled, priorityOrder, isFallback, bidResponse
				)
			}
		}
	}

	companion object{
		/**
		 * Entry point for a new request. AdRequestDispatcher receives the SDK init state plus a
		 * retry action and a failure action, both built from the same arguments. The request is
		 * recorded in AdStatsTracker after dispatch whatever the outcome, and the default
		 * adRequestId is the current time in milliseconds as text.
		 */
		fun startAdRequest(
			context: Context,
			adFormat: List<AdFormat>,
			adUnitInfo: AdUnitInfo,
			adRequestId: String = System.currentTimeMillis().toString(),
			listener: CrackleAdViewAdListener? = null,
			floorPrice: Double = 0.0,
			isPreLoad: Boolean = false,
			isFirstAdRequest: AtomicBoolean = AtomicBoolean(false),
			onAdLoaded: () -> Unit = {},
			onAdFailedToLoad: () -> Unit = {},
			attempt: Int = 0,
		) {
			AdRequestDispatcher.dispatch(
				adUnitInfo,
				listener,
				null,
				isPreLoad,
				CrackleAdView.sdkInitialized,
				AdViewCreateRetry(
					context, adFormat, adUnitInfo, adRequestId, listener,
					floorPrice, onAdLoaded, onAdFailedToLoad, attempt
				),
				AdLoadFailedAction(
					context, adFormat, adUnitInfo, adRequestId, listener,
					floorPrice, isPreLoad, isFirstAdRequest, onAdLoaded, onAdFailedToLoad, attempt
				)
			)

			// Record the ad request for statistics tracking
			AdStatsTracker.recordRequest(adUnitInfo.adUnitId)
		}
		/**
		 * Runs when the ad status was not reported in time.
		 */
		fun onAdStatusTimeout(
			adStatusReturned: AtomicBoolean,
			sspName: String,
			context: Context,
			adFormat: List<AdFormat>,
			adUnitInfo: AdUnitInfo,
			adRequestId: String,
			listener: CrackleAdViewAdListener?,
			floorPrice: Double,
			preload: Boolean,
			isFirstAdRequest: AtomicBoolean,
			onAdLoaded: () -> Unit,
			onAdFailedToLoad: () -> Unit,
			sspIndex: Int,
			sspCount: Int,
			inAppBid: InAppBid,
			isBiddingEnabled: Boolean,
			priorityOrder: String,
			isFallback: Int,
			bidResponse: BidResponse?,
		) {
			// Goes through CrackleAdView.loader because the companion has no loader instance of
			// its own.
			CrackleAdView.loader
				.handleLoadFailure(
					adStatusReturned,
					sspName,
					context,
					adFormat,
					adUnitInfo,
					adRequestId,
					listener,
					floorPrice,
					preload,
					isFirstAdRequest,
					onAdLoaded,
					onAdFailedToLoad,
					sspIndex,
					sspCount,
					inAppBid,
					isBiddingEnabled,
					priorityOrder,
					isFallback,
					bidResponse
				)
		}
		/**
		 * Creates and returns an AdStatusTracker instance to manage ad status reporting.
		 * Sets up a timeout mechanism if ad reporting isn't completed within a certain period.
		 */
		fun createAdStatusTracker(
			sspName: String,
			context: Context,
			adFormat: List<AdFormat>,
			adUnitInfo: AdUnitInfo,
			adRequestId: String,
			listener: CrackleAdViewAdListener?,
			floorPrice: Double,
			preload: Boolean,
			isFirstAdRequest: AtomicBoolean,
			onAdLoaded: () -> Unit,
			onAdFailedToLoad: () -> Unit,
			sspIndex: Int,
			sspCount: Int,
			inAppBid: InAppBid,
			isBiddingEnabled: Boolean,
			priorityOrder: String,
			isFallback: Int,
			adRequestStarted: Long,
			bidResponse: BidResponse?,
		): AdStatusTracker {
			// The same flag is given to both the tracker and the timeout below. A timeout is
			// scheduled only when timeoutMillis is non-zero, concurrency is 1 and there is no bid
			// response, so in-house loads from notifyAdFailed never time out here. If the flag is
			// already set when the timeout fires, handleLoadFailure ignores it.
			val adStatusReturned = AtomicBoolean(false)
			if (adUnitInfo.timeoutMillis != 0L && adUnitInfo.concurrency == 1 && bidResponse == null) {
				val handler = Handler(Looper.getMainLooper())
				handler.postDelayed({
					onAdStatusTimeout(
						adStatusReturned,
						sspName,
						context,
						adFormat,
						adUnitInfo,
						adRequestId,
						listener,
						floorPrice,
						preload,
						isFirstAdRequest,
						onAdLoaded,
						onAdFailedToLoad,
						sspIndex,
						sspCount,
						inAppBid,
						isBiddingEnabled,
						priorityOrder,
						isFallback,
						bidResponse
					)
					},
					adUnitInfo.timeoutMillis)
			}
			return AdStatusTracker(
				adRequestId,
				inAppBid,
				sspName,
				preload,
				onAdLoaded,
				adStatusReturned,
				adUnitInfo,
				adRequestStarted,
				context,
				adFormat,
				listener,
				floorPrice,
				isFirstAdRequest,
				onAdFailedToLoad,
				sspIndex,
				sspCount,
				isBiddingEnabled,
				priorityOrder,
				isFallback,
				bidResponse
			)
		}

		/**
		 * Runs the SSP selection again with the next attempt number.
		 */
		fun retryLoadAds(
			thisRun: SspWaterfallLoader,
			context: Context,
			adFormat: List<AdFormat>,
			adUnitInfo: AdUnitInfo,
			adRequestId: String,
			listener: CrackleAdViewAdListener?,
			floorPrice: Double,
			preload: Boolean,
			isFirstAdRequest: AtomicBoolean,
			onAdLoaded: () -> Unit,
			onAdFailedToLoad: () -> Unit,
			attempt: Int,
			sspIndex: Int,
			inAppBid: InAppBid,
			isBiddingEnabled: Boolean,
			adsError: AdsError,
			isFallback: Int
		) {
			// Only attempt changes and sspIndex is kept, so the same window is tried again after
			// the SSP map is re-read.
			thisRun.requestAds(
				context,
				adFormat,
				adUnitInfo,
				adRequestId,
				listener,
				floorPrice,
				preload,
				isFirstAdRequest,
				onAdLoaded,
				onAdFailedToLoad,
				attempt + 1,
				sspIndex,
				inAppBid,
				isBiddingEnabled,
				adsError,
				isFallback
			)
		}
		/**
		 * Notify the listener of an ad failure, after which it might fall back to the in-house SSP or retry.
		 */
		fun notifyAdFailed(
			adsError: AdsError,
			context: Context,
			adFormat: List<AdFormat>,
			adUnitInfo: AdUnitInfo,
			adRequestId: String,
			listener: CrackleAdViewAdListener?,
			floorPrice: Double,
			preload: Boolean,
			isFirstAdRequest: AtomicBoolean,
			onAdLoaded: () -> Unit,
			onAdFailedToLoad: () -> Unit,
			sspIndex: Int,
			sspCount: Int,
			bidPrice: Double,
			inAppBid: InAppBid,
			isBiddingEnabled: Boolean,
			priorityOrder: String,
			isFallback: Int,
			bidResponse: BidResponse?
		) {
			// if it is inHouse then do not retry the in house
			if (bidResponse == null) {
				// In-house data is looked up at the higher of the call's floor and the ad unit's
				// own floor. If data is found, the SSP under key "13" loads it as a bid response,
				// and the early return skips the callback, retry and listener steps below.
				val inHouseInfo = adUnitInfo.getInHouseInfo(
					max(floorPrice, adUnitInfo.floorPrice)
				)
				if (inHouseInfo != null) {
					val ssp = synchronized(Utils.sspMap) { Utils.sspMap["13"] }
					if (ssp != null) {
						CrackleAdView.loader.loadFromSsp(
							ssp,
							context,
							adFormat,
							adUnitInfo,
							adRequestId,
							listener,
							floorPrice,
							preload,
							isFirstAdRequest,
							onAdLoaded,
							onAdFailedToLoad,
							sspIndex,
							sspCount,
							bidPrice,
							inAppBid,
							isBiddingEnabled,
							priorityOrder,
							isFallback,
							inHouseInfo
						)
						return
					}
				}
			}
			// The caller's onAdFailedToLoad runs only for non-fallback requests, and then only
			// when this is not the first request or no retry delays are configured; the flag is
			// read here before it is cleared at the end.
			if (isFallback == 0 && (!isFirstAdRequest.get() || Utils.retryDelays.isEmpty())) {
				onAdFailedToLoad()
			}
			val isRetryError = Utils.shouldRetry(adUnitInfo)
			// Retries are scheduled only while isFallback is below 2. The delay comes from
			// getDelay(isFallback + 1), and isFallback becomes the attempt passed to
			// retryAfterDelay.
			if (isRetryError && isFallback < 2) {
				Utils.mainHandler.postDelayed({
					retryAfterDelay(context, adFormat, adUnitInfo, listener, floorPrice, isFallback)
				}, Utils.getDelay(isFallback + 1))
			}
			// Preload requests report to the listener on the first request, or on every failure
			// when no retry delays exist.
			if (preload && (isFirstAdRequest.get() || Utils.retryDelays.isEmpty())) {
				listener?.onAdFailedToLoad(adsError)
			}
			// Once the flag is cleared, the next failure sharing it calls onAdFailedToLoad; when
			// retry delays exist, it also stops notifying the preload listener.
			isFirstAdRequest.set(false)
		}

		/**
		 * Retry loading ads after a predefined delay.
		 */
		fun retryAfterDelay(
			context: Context,
			adFormat: List<AdFormat>,
			adUnitInfo: AdUnitInfo,
			listener: CrackleAdViewAdListener?,
			floorPrice: Double,
			attempt: Int,
		) {
			// Starts a new request with a fresh time-based id and attempt + 1; preload, the
			// first-request flag and the callbacks take startAdRequest's defaults.
			startAdRequest(
				context = context,
				adFormat=adFormat,
				adUnitInfo= adUnitInfo,
				adRequestId =System.currentTimeMillis().toString(),
				listener= listener,
				floorPrice= floorPrice,
				attempt = attempt + 1
			)
		}
	}
}
