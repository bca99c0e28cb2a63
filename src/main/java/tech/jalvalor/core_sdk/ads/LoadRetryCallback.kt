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
	val adListener: CrackleAdListener,
	val rewardListener: CrackleUserRewardListener,
	val price: Double,
	val showOnLoad: Boolean,
	val onRetry: () -> Unit,
	val index: Int
) : () -> Unit {
	override fun invoke() {
		CrackleRewardedAd.loadRewardedAd(
			context = context,
			config = config,
			adUnitId = adUnitId,
			adListener = adListener,
			rewardListener = rewardListener,
			bidFloor = price,
			showOnLoad = showOnLoad,
			onRetry = onRetry,
			attempts = 0,
			retryAttempts = 0,
			InAppBid(),
			false,
			AdErrors.internalError,
			requestId = index
		)
	}
}
