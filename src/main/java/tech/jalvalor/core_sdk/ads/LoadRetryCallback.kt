/*
 * Starts a new rewarded load through CrackleRewardedAd.callbackHelper.loadRewardedAds each time it
 * is given an InAppBid.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

/**
 * Restarts the rewarded load from zero attempts with an empty InAppBid. Unlike
 * LoadSuccessCallback, showOnLoad is passed through.
 */
internal class LoadRetryCallback(
	val context: Context,
	val adUnitInfo: AdUnitInfo,
	val adRequestId: String,
	val adListener: CrackleAdListener?,
	val rewardListener: CrackleUserRewardListener?,
	val floorPrice: Double,
	val showOnLoad: Boolean,
	val adLoaded: () -> Unit,
	val retryCount: Int
) : (InAppBid) -> Unit {
	/**
	 * sspIndex and sspLoadedCount are both 0, and the three positional arguments are an empty
	 * InAppBid, false and AdErrors.internalError. retryCount and adLoaded pass through unchanged,
	 * so a restart keeps its retry count while the SSP position begins again.
	 */
	override fun invoke(bid: InAppBid) {
		CrackleRewardedAd.callbackHelper.loadRewardedAds(
			context = context,
			adUnitInfo = adUnitInfo,
			adRequestId = adRequestId,
			adListener = adListener,
			rewardListener = rewardListener,
			floorPrice = floorPrice,
			preload = showOnLoad,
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
