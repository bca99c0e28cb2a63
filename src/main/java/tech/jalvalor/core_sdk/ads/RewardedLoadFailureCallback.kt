package tech.jalvalor.core_sdk.ads

import android.content.Context
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

/**
 * Failure callback for rewarded ads. Reruns loadRewardedAds with the same config, failure action
 * and attempt counters. It passes true and the error just received, so the next step sees the
 * latest failure.
 */
internal class RewardedLoadFailureCallback(
    private val context: Context,
    private val adSession: AdUnitInfo,
    private val adType: String,
    private val listener: CrackleAdListener?,
    private val rewardListener: CrackleUserRewardListener?,
    private val price: Double,
    private val preload: Boolean,
    private val onFailure: () -> Unit,
    private val maxAttempts: Int,
    private val attempts: Int,
    private val config: InAppBid,
    private val priority: Int
) : (AdsError) -> Unit {
    override fun invoke(error: AdsError) {
        CrackleRewardedAd.callbackHelper.loadRewardedAds(
            context,
            adSession,
            adType,
            listener,
            rewardListener,
            price,
            preload,
            onFailure,
            maxAttempts,
            attempts,
            config,
            true,
            error,
            priority
        )
    }
}
