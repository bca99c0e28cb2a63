/*
 * Captures the full state of one CrackleAdView request (format list, request id, floor price,
 * shared loaded flag, attempt, SSP index, bid and fallback value) so it can be resumed when a
 * failure arrives. Invoking it with an AdsError calls CrackleAdView.loader.requestAds again with
 * the captured values, true after the bid and the received error.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

internal class AdViewFailureCallback(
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
    private val inAppBid: InAppBid,
    private val isFallback: Int
) : (AdsError) -> Unit{
    /**
     * The same AtomicBoolean instance is passed through rather than a new one, so the resumed
     * request and the request that built this callback read and write one shared flag.
     */
    override fun invoke(error: AdsError) {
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
