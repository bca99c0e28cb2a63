package tech.jalvalor.core_sdk.ads

import android.content.Context
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

/**
 * Called with the won bid of a rewarded bid round: the rewarded waterfall goes on with that bid,
 * without another bid round. The counters and the stored error pass through unchanged.
 */
internal class RewardedLoadCallback(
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
    private val error: AdsError,
    private val retryCount: Int,
) : (InAppBid) -> Unit {
    override fun invoke(bid: InAppBid) {
        CrackleRewardedAd.callbackHelper.loadRewardedAds(
            context, adUnitInfo, adRequestId, adListener, rewardListener, floorPrice, preload,
            adLoaded, sspIndex, sspLoadedCount, bid, true, error, retryCount
        )
    }
}
