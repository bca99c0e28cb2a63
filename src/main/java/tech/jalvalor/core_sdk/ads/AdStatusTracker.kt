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
 * Listener for one network in a CrackleAdView.loader waterfall. It routes failures to the loader
 * and sets loaded on every callback.
 */
internal class AdStatusTracker(
	val adUnitId: String,
	val requestParams: InAppBid,
	val placementId: String,
	val showOnLoad: Boolean,
	val onShow: () -> Unit,
	val loaded: AtomicBoolean,
	val config: AdUnitInfo,
	val startTime: Long,
	val context: Context,
	val networks: List<AdFormat>,
	val nextListener: CrackleAdViewAdListener?,
	val floorPrice: Double,
	val retryFlag: AtomicBoolean,
	val onRetry: () -> Unit,
	val attempt: Int,
	val maxAttempts: Int,
	val isBidding: Boolean,
	val label: String,
	val priority: Int,
	val adInfo: BidResponse?
) : CrackleAdViewAdListener {

	override fun onAdClicked() {
		nextListener?.onAdClicked()
		AdStatsTracker.recordClick(context, placementId, adInfo)
	}

	override fun onAdFailedToLoad(adsError: AdsError) {
		// Placement "13" reports the failure directly, without counting attempts
		if (placementId == "13") {
			SspWaterfallLoader.notifyAdFailed(
				adsError = adsError,
				context = context,
				adFormat = networks,
				adUnitInfo = config,
				adRequestId = adUnitId,
				listener = nextListener,
				floorPrice = floorPrice,
				preload = showOnLoad,
				isFirstAdRequest = retryFlag,
				onAdLoaded = onShow,
				onAdFailedToLoad = onRetry,
				sspIndex = attempt,
				sspCount = maxAttempts,
				bidPrice = 0.0,
				inAppBid = requestParams,
				isBiddingEnabled = isBidding,
				priorityOrder = label,
				isFallback = priority,
				bidResponse = adInfo,
			)
		} else {
			// When config.t is 1, the per-SSP failure handler runs first, and the attempt count is
			// checked after that.
			if (config.concurrency == 1) {
				CrackleAdView.loader.handleLoadFailure(
					adStatusReturned = loaded,
					sspName = placementId,
					context = context,
					adFormat = networks,
					adUnitInfo = config,
					adRequestId = adUnitId,
					listener = nextListener,
					floorPrice = floorPrice,
					preload = showOnLoad,
					isFirstAdRequest = retryFlag,
					onAdLoaded = onShow,
					onAdFailedToLoad = onRetry,
					sspIndex = attempt,
					sspCount = maxAttempts,
					inAppBid = requestParams,
					isBiddingEnabled = isBidding,
					priorityOrder = label,
					isFallback = priority,
					bidResponse = adInfo
				)
			}
			val adRequestCounter = SspWaterfallLoader
			AdRequestCounter.increment(adUnitId)
			// Example: config.t 1, maxAttempts 2 and a non-empty requestParams.n give 3. config.t
			// 5 with maxAttempts 2 gives 2.
			val totalRawAttemptsToRun = when (config.concurrency) {
				1 -> {
					if (requestParams.preferredSsp.isNotEmpty())
						maxAttempts + 1
					else
						maxAttempts
				}

				else -> {
					min(maxAttempts, config.concurrency)
				}
			}
			// notifyAdFailed fires only when the count equals the total exactly. It is incremented
			// first, so the count no longer equals that total.
			if (AdRequestCounter.getCount(adUnitId) == totalRawAttemptsToRun) {
				AdRequestCounter.reset(adUnitId)
				adRequestCounter.notifyAdFailed(
					adsError = adsError,
					context = context,
					adFormat = networks,
					adUnitInfo = config,
					adRequestId = adUnitId,
					listener = nextListener,
					floorPrice = floorPrice,
					preload = showOnLoad,
					isFirstAdRequest = retryFlag,
					onAdLoaded = onShow,
					onAdFailedToLoad = onRetry,
					sspIndex = attempt,
					sspCount = maxAttempts,
					bidPrice = 0.0,
					inAppBid = requestParams,
					isBiddingEnabled = isBidding,
					priorityOrder = label,
					isFallback = priority,
					bidResponse = adInfo,
				)
			}
		}
		// This runs on both branches, so loaded ends true whether the failure went through
		// placement "13" or not.
		loaded.set(true)
		AdStatsTracker.recordFailedToLoad(config.adUnitId, placementId, startTime)
	}

	override fun onAdLoaded(price: Double) {
		AdRequestCounter.reset(adUnitId)
		InAppBidUtils.isBidRequest(requestParams, placementId)
		// When showOnLoad is false, the ad is only marked loaded and recorded, and it is not
		// shown.
		if (showOnLoad) onShow()
		loaded.set(true)
		AdStatsTracker.recordLoaded(config.adUnitId, placementId, showOnLoad, startTime)
	}
}
