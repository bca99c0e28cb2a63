/*
 * Listens to one SSP's ad view load and decides when a failure ends the whole request. Failures
 * from SSP "13" go straight to SspWaterfallLoader.notifyAdFailed. Other failures may first run the
 * loader's per-SSP handler, then add to a counter shared by every tracker with the same
 * adRequestId. Only the failure that brings the count to the expected total triggers
 * notifyAdFailed. A successful load clears that counter, shows the ad if asked and marks loaded,
 * and clicks, loads and failures are each reported to AdStatsTracker.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.ssp.SSP
import tech.jalvalor.core_sdk.core.AdRequestCounter
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.BidResponse
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.InAppBidUtils
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

/**
 * attempt and maxAttempts are forwarded as sspIndex and sspCount. retryFlag is the flag the loader
 * receives as isFirstAdRequest, while loaded is the flag this tracker sets itself.
 */
internal class AdStatusTracker(
	val adRequestId: String,
	val inAppBid: InAppBid,
	val sspName: String,
	val showOnLoad: Boolean,
	val onShow: () -> Unit,
	val loaded: AtomicBoolean,
	val adUnitInfo: AdUnitInfo,
	val startTime: Long,
	val context: Context,
	val adFormats: List<AdFormat>,
	val nextListener: CrackleAdViewAdListener?,
	val floorPrice: Double,
	val retryFlag: AtomicBoolean,
	val onRetry: () -> Unit,
	val attempt: Int,
	val maxAttempts: Int,
	val isBidding: Boolean,
	val priorityOrder: String,
	val isFallback: Int,
	val adInfo: BidResponse?
) : CrackleAdViewAdListener {

	/**
	 * The click reaches nextListener before it is recorded, and it is recorded even when
	 * nextListener is null.
	 */
	override fun onAdClicked() {
		nextListener?.onAdClicked()
		AdStatsTracker.recordClick(context, sspName, adInfo)
	}

	override fun onAdFailedToLoad(adsError: AdsError) {
		// SSP "13" reports the failure directly, without counting attempts
		if (sspName == "13") {
			SspWaterfallLoader.notifyAdFailed(
				adsError = adsError,
				context = context,
				adFormat = adFormats,
				adUnitInfo = adUnitInfo,
				adRequestId = adRequestId,
				listener = nextListener,
				floorPrice = floorPrice,
				preload = showOnLoad,
				isFirstAdRequest = retryFlag,
				onAdLoaded = onShow,
				onAdFailedToLoad = onRetry,
				sspIndex = attempt,
				sspCount = maxAttempts,
				bidPrice = 0.0,
				inAppBid = inAppBid,
				isBiddingEnabled = isBidding,
				priorityOrder = priorityOrder,
				isFallback = isFallback,
				bidResponse = adInfo,
			)
		} else {
			// When adUnitInfo.concurrency is 1, the per-SSP failure handler runs first, and the attempt count is
			// checked after that.
			if (adUnitInfo.concurrency == 1) {
				CrackleAdView.loader.handleLoadFailure(
					adStatusReturned = loaded,
					sspName = sspName,
					context = context,
					adFormat = adFormats,
					adUnitInfo = adUnitInfo,
					adRequestId = adRequestId,
					listener = nextListener,
					floorPrice = floorPrice,
					preload = showOnLoad,
					isFirstAdRequest = retryFlag,
					onAdLoaded = onShow,
					onAdFailedToLoad = onRetry,
					sspIndex = attempt,
					sspCount = maxAttempts,
					inAppBid = inAppBid,
					isBiddingEnabled = isBidding,
					priorityOrder = priorityOrder,
					isFallback = isFallback,
					bidResponse = adInfo
				)
			}
			// The counter lives in AdRequestCounter keyed by adRequestId, so failures from
			// parallel SSP loads of the same request add to one count.
			AdRequestCounter.increment(adRequestId)
			// Example: adUnitInfo.concurrency 1, maxAttempts 2 and a non-empty inAppBid.preferredSsp give 3. adUnitInfo.concurrency
			// 5 with maxAttempts 2 gives 2.
			val totalRawAttemptsToRun = when (adUnitInfo.concurrency) {
				1 -> {
					if (inAppBid.preferredSsp.isNotEmpty())
						maxAttempts + 1
					else
						maxAttempts
				}

				else -> {
					min(maxAttempts, adUnitInfo.concurrency)
				}
			}
			// The count is cleared before notifyAdFailed, so the next round for this request id
			// starts from zero. Failures that leave the count below the total only set loaded and
			// record stats, apart from the concurrency 1 handler call.
			if (AdRequestCounter.getCount(adRequestId) == totalRawAttemptsToRun) {
				AdRequestCounter.reset(adRequestId)
				SspWaterfallLoader.notifyAdFailed(
					adsError = adsError,
					context = context,
					adFormat = adFormats,
					adUnitInfo = adUnitInfo,
					adRequestId = adRequestId,
					listener = nextListener,
					floorPrice = floorPrice,
					preload = showOnLoad,
					isFirstAdRequest = retryFlag,
					onAdLoaded = onShow,
					onAdFailedToLoad = onRetry,
					sspIndex = attempt,
					sspCount = maxAttempts,
					bidPrice = 0.0,
					inAppBid = inAppBid,
					isBiddingEnabled = isBidding,
					priorityOrder = priorityOrder,
					isFallback = isFallback,
					bidResponse = adInfo,
				)
			}
		}
		// This runs on both branches, so loaded ends true whether the failure went through
		// SSP "13" or not.
		loaded.set(true)
		AdStatsTracker.recordFailedToLoad(adUnitInfo.adUnitId, sspName, startTime)
	}

	/**
	 * Clearing the counter here means failures already counted for this request id no longer push
	 * a later round toward the total.
	 */
	override fun onAdLoaded(price: Double) {
		AdRequestCounter.reset(adRequestId)
		InAppBidUtils.isBidRequest(inAppBid, sspName)
		if (showOnLoad) onShow()
		loaded.set(true)
		AdStatsTracker.recordLoaded(adUnitInfo.adUnitId, sspName, showOnLoad, startTime)
	}
}
