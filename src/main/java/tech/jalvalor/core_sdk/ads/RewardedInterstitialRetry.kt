/*
 * Builds a no-argument callback that restarts CrackleRewardedInterstitialAd.loadFromSspList for
 * the same unit, placement, listeners, price and rewarded flag.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

internal class RewardedInterstitialRetry(
    private val context: Context,
    private val config: AdUnitInfo,
    private val placementId: String,
    private val listener: CrackleAdListener?,
    private val rewardListener: CrackleUserRewardListener?,
    private val price: Double,
    private val isRewarded: Boolean,
    private val retry: () -> Unit,
    private val attempt: Int
) : () -> Unit {
    override fun invoke() {
        // Zero counters, an empty InAppBid(), false and AdErrors.internalError start the list
        // over, while attempt and the retry callback carry over.
        CrackleRewardedInterstitialAd.loadFromSspList(
            context, config, placementId, listener, rewardListener, price, isRewarded, retry, 0, 0,
            InAppBid(), false, AdErrors.internalError, attempt
        )
    }
}
