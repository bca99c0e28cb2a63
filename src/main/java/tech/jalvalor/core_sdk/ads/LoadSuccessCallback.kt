/*
 * Starts a new rewarded load through CrackleRewardedAd.callbackHelper.loadRewardedAds from SSP
 * index 0 with an empty InAppBid each time it is invoked.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

internal class LoadSuccessCallback(
	val context: Context,
	val adUnitInfo: AdUnitInfo,
	val adRequestId: String,
	val adListener: CrackleAdListener?,
	val rewardListener: CrackleUserRewardListener?,
	val floorPrice: Double,
	val adLoaded: () -> Unit,
	val retryCount: Int
) : (InAppBid) -> Unit {
	/**
	 * preload is always false here, because the class takes no showOnLoad. The other arguments
	 * match LoadRetryCallback: bidding is off, AdErrors.internalError is the error and retryCount
	 * is unchanged.
	 */
	override fun invoke(bid: InAppBid) {
		CrackleRewardedAd.callbackHelper.loadRewardedAds(
			context = context,
			adUnitInfo = adUnitInfo,
			adRequestId = adRequestId,
			adListener = adListener,
			rewardListener = rewardListener,
			floorPrice = floorPrice,
			preload = false,
			adLoaded = adLoaded,
			sspIndex = 0,
			sspLoadedCount = 0,
			InAppBid(),
			false,
			AdErrors.internalError,
			retryCount = retryCount
		)
	}
}
