/*
 * Turns an AdsError callback into a new rewarded interstitial load through
 * CrackleRewardedInterstitialAd.loadRewardedInterstitial, for the same ad unit and listeners.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

internal class BidLoadSuccessCallback(
	val context: Context,
	val config: AdUnitInfo,
	val adUnitId: String,
	val adListener: CrackleAdListener,
	val rewardListener: CrackleUserRewardListener,
	val price: Double,
	val showOnLoad: Boolean,
	val onRetry: () -> Unit,
	val attempt: Int,
	val maxAttempts: Int,
	val requestParams: InAppBid,
	val requestId: Int
) : (AdsError) -> Unit {
	/**
	 * Attempt counts, requestParams and requestId pass through unchanged, and price becomes
	 * bidFloor. isHeaderBidding is forced to true and the received error travels as adInfo. This
	 * differs from the rewarded retry callbacks, which restart from zero with bidding off.
	 */
	override fun invoke(adsError: AdsError) {
		CrackleRewardedInterstitialAd.loadRewardedInterstitial(
			context = context,
			config = config,
			adUnitId = adUnitId,
			adListener = adListener,
			rewardListener = rewardListener,
			bidFloor = price,
			showOnLoad = showOnLoad,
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
