package tech.jalvalor.core_sdk.ads

import android.content.Context
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

/**
 * Restarts the rewarded load from zero attempts with an empty InAppBid. Unlike
 * LoadSuccessCallback, showOnLoad is passed through, and index is used as requestId.
 */
internal class LoadRetryCallback(
	val context: Context,
	val config: AdUnitInfo,
	val adUnitId: String,
	val adListener: CrackleAdListener?,
	val rewardListener: CrackleUserRewardListener?,
	val price: Double,
	val showOnLoad: Boolean,
	val onRetry: () -> Unit,
	val index: Int
) : (InAppBid) -> Unit {
	override fun invoke(bid: InAppBid) {
		CrackleRewardedAd.callbackHelper.loadRewardedAds(
			context = context,
			adUnitInfo = config,
			adRequestId = adUnitId,
			adListener = adListener,
			rewardListener = rewardListener,
			floorPrice = price,
			preload = showOnLoad,
			adLoaded = onRetry,
			sspIndex = 0,
			sspLoadedCount = 0,
			InAppBid(),
			false,
			AdErrors.internalError,
			retryCount = index
		)
	}
}
