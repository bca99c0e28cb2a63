/*
 * Listens to one placement's ad view load for CrackleAdLoader.waterfall and gathers failures
 * before giving up. Failures from placement "13" go straight to handleUnifiedLoadFailure. For
 * other placements, handleUnifiedSspFailure runs when config.t is 1. A per-adUnitId attempt count
 * in AdRequestCounter is then raised and compared with a total worked out from config.t,
 * maxAttempts and requestParams.n. Success resets that count, shows the ad if showOnLoad is set
 * and marks loaded, and every outcome is recorded in AdStatsTracker under config.b and
 * placementId.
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
import tech.jalvalor.core_sdk.core.BidResponse2
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.InAppBidUtils
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

/**
 * label and priority are forwarded as networkName and priority. retryFlag reaches the waterfall as
 * loaded in handleUnifiedLoadFailure and as preloadLoad in handleUnifiedSspFailure. Only
 * handleUnifiedSspFailure receives this listener's own loaded flag.
 */
internal class AdViewLoadListener2(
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
			CrackleAdLoader.waterfall.handleUnifiedLoadFailure(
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
			if (config.t == 1) {
				CrackleAdLoader.waterfall.handleUnifiedSspFailure(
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
			// The count is keyed by adUnitId, not by a request id, so it is shared by every
			// listener loading the same ad unit.
			AdRequestCounter.incrementAttempts(adUnitId)
			// Example: config.t 1, maxAttempts 3 and a non-empty requestParams.n give 4. config.t
			// 2 with maxAttempts 3 gives 2, and config.t 4 with maxAttempts 3 gives 3.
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
			// The unified failure is sent only on an exact match. The count is cleared before it,
			// so the next load cycle starts from zero.
			if (AdRequestCounter.getAttemptCount(adUnitId) == totalRawAttemptsToRun) {
				AdRequestCounter.resetAttempts(adUnitId)
				CrackleAdLoader.waterfall.handleUnifiedLoadFailure(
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
		// The flag is set on both branches and only after the waterfall calls, so
		// handleUnifiedSspFailure receives it before it turns true here.
		loaded.set(true)
		AdStatsTracker.recordFailedToLoad(config.b, placementId, startTime)
	}

	override fun onAdLoaded(price: Double) {
		AdRequestCounter.resetAttempts(adUnitId)
		InAppBidUtils.isBidRequest(requestParams, placementId)
		if (showOnLoad) onShow()
		loaded.set(true)
		AdStatsTracker.recordLoaded(config.b, placementId, showOnLoad, startTime)
	}
}
