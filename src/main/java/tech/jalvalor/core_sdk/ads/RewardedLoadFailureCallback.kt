/*
 * Resumes a rewarded ad load after a failure. It captures the request's context, unit, id, both
 * listeners, floor price, preload mode, load action, SSP position and bid, and when invoked it
 * calls CrackleRewardedAd.callbackHelper.loadRewardedAds with them.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

internal class RewardedLoadFailureCallback(
    private val context: Context,
    private val adUnitInfo: AdUnitInfo,
    private val adRequestId: String,
    private val adListener: CrackleAdListener?,
    private val rewardListener: CrackleUserRewardListener?,
    private val floorPrice: Double,
    private val preload: Boolean,
    private val adLoaded: () -> Unit,
    private val sspIndex: Int,
    private val sspLoadedCount: Int,
    private val bidResponse: InAppBid,
    private val retryCount: Int
) : (AdsError) -> Unit {
    /**
     * The received error goes in after a fixed true; sspIndex, sspLoadedCount and retryCount are
     * passed as captured and are not advanced here.
     */
    override fun invoke(error: AdsError) {
        CrackleRewardedAd.callbackHelper.loadRewardedAds(
            context,
            adUnitInfo,
            adRequestId,
            adListener,
            rewardListener,
            floorPrice,
            preload,
            adLoaded,
            sspIndex,
            sspLoadedCount,
            bidResponse,
            true,
            error,
            retryCount
        )
    }
}
