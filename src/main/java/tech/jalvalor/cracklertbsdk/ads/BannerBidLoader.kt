/*
 * Requests one banner bid for the view's ad unit, floor price and sizes, decodes the returned JSON
 * into a BidResponse and passes it to the result callback. It then copies the tracker and demand
 * partner onto the view and reports success to the view's listener. A missing payload reports
 * NO_BIDS_ERROR. Any exception while decoding or handling the bid reports BID_EXCEPTION_ERROR.
 */
package tech.jalvalor.cracklertbsdk.ads

import tech.jalvalor.cracklertbsdk.core.data.network.model.response.BidResponse
import tech.jalvalor.cracklertbsdk.core.data.network.service.NetworkJson
import tech.jalvalor.cracklertbsdk.core.domain.manager.AdManager
import tech.jalvalor.cracklertbsdk.core.domain.utils.AdErrors
import tech.jalvalor.cracklertbsdk.core.domain.utils.TrackingCounters
import tech.jalvalor.cracklertbsdk.data.AdData

internal class BannerBidLoader(
    private val bannerView: CrackleRtbBannerView,
    private val onResult: (BidResponse) -> Unit,
) {
    suspend fun load() {
        val bidResult = AdManager.fetchBid(
            bannerView.context, bannerView.adUnitId,
            bannerView.floorPrice, 1, bannerView.sizes
        )

        val raw = bidResult.data
        // A null payload ends the load here, so onResult is never called and the view's tracking
        // fields are left unchanged.
        if (raw == null) {
            bannerView.listener?.onAdLoadFailed(AdErrors.NO_BIDS_ERROR)
            return
        }

        try {
            val bid = NetworkJson.json.decodeFromString(BidResponse.serializer(), raw)
            // This sets a flag shared through AdManager: logEnabled 1 turns logging on, and any
            // other value turns it off.
            AdManager.logEnabled.set(bid.logEnabled == 1)
            onResult(bid)
            bannerView.impressionTracker = TrackingCounters.resolveTracker(bid.impressionTracker)
            bannerView.demandPartner = bid.demandPartner
            bannerView.listener?.onAdLoadSucceeded(
                AdData(bid.price, bid.creativeWidth, bid.creativeHeight, bid.expiryTime), raw
            )
        } catch (e: Throwable) {
            // If decoding failed, the tracker and partner logged here still hold whatever the view
            // had before this load.
            AdManager.logError(bannerView.impressionTracker, "GETTING_BID_EXCEPTIONError desc is: ${e.message}", bannerView.demandPartner)
            bannerView.listener?.onAdLoadFailed(AdErrors.BID_EXCEPTION_ERROR)
        }
    }
}
