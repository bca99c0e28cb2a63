/*
 * Wraps a CrackleRewardedInterstitialAd.load call as a () -> Unit, so it can run later with the
 * captured context, ad unit, listeners, bid price, timeout callback and attempt.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

private class RewardedInterstitialLoadLambda(
    private val context: Context,
    private val adUnit: AdUnitInfo,
    private val adUnitDemand: String,
    private val listener: CrackleAdListener,
    private val userRewardListener: CrackleUserRewardListener,
    private val bidPrice: Double,
    private val onTimeout: () -> Unit,
    private val attempt: Int,
) : () -> Unit {
    override fun invoke() {
        // The remaining arguments are fixed: false, zero for both Int slots, an empty InAppBid,
        // false and AdErrors.internalError.
        CrackleRewardedInterstitialAd.load(
            context, adUnit, adUnitDemand, listener, userRewardListener, bidPrice, false, onTimeout,
            0, 0, InAppBid(), false, AdErrors.internalError, attempt
        )
    }
}
