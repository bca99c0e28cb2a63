/*
 * Turns an AdsError callback into another CrackleAdLoader.waterfall.loadAds call for the same ad
 * unit. It keeps the attempt counters and request parameters it was built with.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

internal class AdViewErrorHandler(
	val context: Context,
	val config: AdUnitInfo,
	val adUnitId: String,
	val listener: CrackleAdViewAdListener?,
	val price: Double,
	val showOnLoad: Boolean,
	val onShow: () -> Unit,
	val onRetry: () -> Unit,
	val attempt: Int,
	val maxAttempts: Int,
	val requestParams: InAppBid,
	val requestId: Int
) : (AdsError) -> Unit {
	/**
	 * isHeaderBidding is forced to true and the received error travels as adInfo. price becomes
	 * bidFloor and requestParams becomes isAuction.
	 */
	override fun invoke(adsError: AdsError) {
		CrackleAdLoader.waterfall.loadAds(
			context = context,
			config = config,
			adUnitId = adUnitId,
			adListener = listener,
			bidFloor = price,
			showOnLoad = showOnLoad,
			onShow = onShow,
			onRetry = onRetry,
			attempts = attempt,
			retryAttempts = maxAttempts,
			isAuction = requestParams,
			isHeaderBidding = true,
			adInfo = adsError,
			requestId = requestId
		)
	}
}
