package tech.jalvalor.core_sdk.ads

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.ssp.SSP
import tech.jalvalor.core_sdk.core.AdRequestCounter
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.BidResponse2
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
	val networks: List<SSP>,
	val nextListener: CrackleAdViewAdListener?,
	val floorPrice: Double,
	val retryFlag: AtomicBoolean,
	val onRetry: () -> Unit,
	val attempt: Int,
	val maxAttempts: Int,
	val isBidding: Boolean,
	val label: String,
	val priority: Int,
	val adInfo: BidResponse2
) : CrackleAdViewAdListener {

	override fun onAdClicked() {
		nextListener?.onAdClicked()
		AdStatsTracker.recordClick(context, placementId, adInfo)
	}

	override fun onAdFailedToLoad(adsError: AdsError) {
		// Placement "13" reports the failure directly, without counting attempts
		if (placementId == "13") {
			CrackleAdView.loader.notifyAdFailed(
				adsError = adsError,
				context = context,
				networks = networks,
				config = config,
				adUnitId = adUnitId,
				adListener = nextListener,
				price = floorPrice,
				showOnLoad = showOnLoad,
				loaded = retryFlag,
				onShow = onShow,
				onRetry = onRetry,
				attempt = attempt,
				maxAttempts = maxAttempts,
				retryAttempt = 0.0,
				isAuction = requestParams,
				isHeaderBidding = isBidding,
				networkName = label,
				priority = priority,
				adInfo = adInfo,
			)
		} else {
			// When config.t is 1, the per-SSP failure handler runs first, and the attempt count is
			// checked after that.
			if (config.t == 1) {
				CrackleAdView.loader.handleLoadFailure(
					loaded = loaded,
					pid = placementId,
					context = context,
					networks = networks,
					config = config,
					id = adUnitId,
					adListener = nextListener,
					price = floorPrice,
					showOnLoad = showOnLoad,
					preloadLoad = retryFlag,
					onShow = onShow,
					onRetry = onRetry,
					attempt = attempt,
					maxAttempts = maxAttempts,
					isAuction = requestParams,
					isHeaderBidding = isBidding,
					networkName = label,
					priority = priority,
					adInfo = adInfo
				)
			}
			val adRequestCounter = CrackleAdView.loader
			AdRequestCounter.resetAttempts(adUnitId)
			// Example: config.t 1, maxAttempts 2 and a non-empty requestParams.n give 3. config.t
			// 5 with maxAttempts 2 gives 2.
			val totalRawAttemptsToRun = when (config.t) {
				1 -> {
					if (requestParams.n.isNotEmpty())
						maxAttempts + 1
					else
						maxAttempts
				}

				else -> {
					min(maxAttempts, config.t)
				}
			}
			// notifyAdFailed fires only when the count equals the total exactly. It is incremented
			// first, so the count no longer equals that total.
			if (AdRequestCounter.getAttemptCount(adUnitId) == totalRawAttemptsToRun) {
				AdRequestCounter.incrementAttempts(adUnitId)
				adRequestCounter.notifyAdFailed(
					adsError = adsError,
					context = context,
					networks = networks,
					config = config,
					adUnitId = adUnitId,
					adListener = nextListener,
					price = floorPrice,
					showOnLoad = showOnLoad,
					loaded = retryFlag,
					onShow = onShow,
					onRetry = onRetry,
					attempt = attempt,
					maxAttempts = maxAttempts,
					retryAttempt = 0.0,
					isAuction = requestParams,
					isHeaderBidding = isBidding,
					networkName = label,
					priority = priority,
					adInfo = adInfo,
				)
			}
		}
		// This runs on both branches, so loaded ends true whether the failure went through
		// placement "13" or not.
		loaded.set(true)
		AdStatsTracker.recordFailedToLoad(config.b, placementId, startTime)
	}

	override fun onAdLoaded(price: Double) {
		AdRequestCounter.incrementAttempts(adUnitId)
		InAppBidUtils.isBidRequest(requestParams, placementId)
		// When showOnLoad is false, the ad is only marked loaded and recorded, and it is not
		// shown.
		if (showOnLoad) onShow()
		loaded.set(true)
		AdStatsTracker.recordLoaded(config.b, placementId, showOnLoad, startTime)
	}
}
