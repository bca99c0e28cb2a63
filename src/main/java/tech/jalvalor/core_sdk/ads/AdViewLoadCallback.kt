/*
 * Counterpart of the failure callback for CrackleAdView requests: here the error is fixed at
 * construction and the bid arrives as the argument. Invoking it calls
 * CrackleAdView.loader.requestAds with the captured request state, the received bid, true after it
 * and the stored error.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

internal class AdViewLoadCallback(
    private val context: Context,
    private val adList: List<AdFormat>,
    private val adUnitInfo: AdUnitInfo,
    private val adRequestId: String,
    private val listener: CrackleAdViewAdListener?,
    private val floorPrice: Double,
    private val preload: Boolean,
    private val loadedFlag: AtomicBoolean,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val attempt: Int,
    private val sspIndex: Int,
    private val error: AdsError,
    private val isFallback: Int
) : (InAppBid) -> Unit {
    /**
     * This callback does not advance attempt or sspIndex; both reach requestAds exactly as
     * captured, along with the shared loadedFlag.
     */
    override fun invoke(inAppBid: InAppBid) {
        CrackleAdView.loader.requestAds(
            context,
            adList,
            adUnitInfo,
            adRequestId,
            listener,
            floorPrice,
            preload,
            loadedFlag,
            onSuccess,
            onFailure,
            attempt,
            sspIndex,
            inAppBid,
            true,
            error,
            isFallback
        )
    }
}
