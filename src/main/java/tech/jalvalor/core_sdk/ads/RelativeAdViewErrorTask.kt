/*
 * Deferred task that reruns CrackleRelativeAdView.loadRelativeAd for the bound ad unit and
 * listener. Its trailing arguments are fixed: zeros, a new InAppBid, false and
 * AdErrors.internalError.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.UserAdUnitData
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

class RelativeAdViewErrorTask(
    private val context: Context,
    private val dataList: List<UserAdUnitData>,
    private val adUnitInfo: AdUnitInfo,
    private val placementId: String,
    private val adListener: CrackleAdViewAdListener,
    private val gamBidPrice: Double,
    private val onAdLoaded: Function0<Unit>,
    private val onAdLoadFailed: Function0<Unit>,
    private val requestId: Int
) : Function0<Unit> {

    override operator fun invoke() {
        // loadOnFail is always false here, and a new AtomicBoolean(false) is made on each invoke,
        // so no loading flag is shared with the caller or between runs.
        CrackleRelativeAdView.loadRelativeAd(
            context, dataList, adUnitInfo, placementId, adListener, gamBidPrice,
            false, AtomicBoolean(false), onAdLoaded, onAdLoadFailed,
            0, 0, InAppBid(), false,
            AdErrors.internalError,
            requestId
        )
    }
}
