/*
 * Turns an InAppBid callback into a fresh ad view load request. When invoked, it hands the
 * captured context, formats, ad unit, request id, listener, floor price and callbacks to
 * CrackleAdView.loader.requestAds, so the waterfall starts again from SSP index 0.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.ssp.SSP
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

/**
 * Restarts requestAds for an ad view with zero attempts, an empty InAppBid and no header bidding.
 * The same loaded flag is passed as preloadLoad, and isFallback is kept.
 */
internal class AdLoadFailedAction(
    val context: Context,
    val adFormats: List<AdFormat>,
    val adUnitInfo: AdUnitInfo,
    val adRequestId: String,
    val adListener: CrackleAdViewAdListener?,
    val floorPrice: Double,
    val showOnLoad: Boolean,
    val loaded: AtomicBoolean,
    val onShow: () -> Unit,
    val onRetry: () -> Unit,
    val isFallback: Int,
) : (InAppBid) -> Unit {
    /**
     * showOnLoad goes in as preload and loaded goes in as isFirstAdRequest. onShow and onRetry
     * become the load and failure callbacks, and AdErrors.internalError is the error carried into
     * the new round.
     */
    override fun invoke(bid: InAppBid) {
        CrackleAdView.loader.requestAds(
            context = context,
            adFormat = adFormats,
            adUnitInfo = adUnitInfo,
            adRequestId = adRequestId,
            listener = adListener,
            floorPrice = floorPrice,
            preload = showOnLoad,
            isFirstAdRequest = loaded,
            onAdLoaded = onShow,
            onAdFailedToLoad = onRetry,
            attempt = 0,
            sspIndex = 0,
            inAppBid = InAppBid(),
            isBiddingEnabled = false,
            adsError = AdErrors.internalError,
            isFallback = isFallback
        )
    }
}
