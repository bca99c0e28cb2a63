/*
 * Builds a callback that takes an InAppBid and starts a new ad view request through
 * CrackleAdView.loader, keeping the request's formats, unit, floor price, listener, load callbacks
 * and attempt number.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener
import tech.jalvalor.core_sdk.ssp.SSP

internal class AdViewCreateRetry(
    private val context: Context,
    private val adFormats: List<AdFormat>,
    private val adUnitInfo: AdUnitInfo,
    private val adRequestId: String,
    private val listener: CrackleAdViewAdListener?,
    private val floorPrice: Double,
    private val onAdLoaded: () -> Unit,
    private val onAdFailedToLoad: () -> Unit,
    private val attempt: Int,
) : (InAppBid) -> Unit {
    override fun invoke(bid: InAppBid) {
        // The incoming bid is not forwarded: each call passes a fresh AtomicBoolean(false), zero
        // counters, a default InAppBid(), false and AdErrors.internalError, so only the attempt
        // number carries over.
        CrackleAdView.loader.requestAds(
            context, adFormats, adUnitInfo, adRequestId, listener, floorPrice,
            false, AtomicBoolean(false), onAdLoaded, onAdFailedToLoad, 0, 0,
            InAppBid(), false, AdErrors.internalError, attempt
        )
    }
}
