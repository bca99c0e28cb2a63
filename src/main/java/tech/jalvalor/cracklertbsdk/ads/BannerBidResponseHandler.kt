/*
 * Adapts a banner view into a BidResponse callback by forwarding each bid to the view's handleBid.
 */
package tech.jalvalor.cracklertbsdk.ads

import tech.jalvalor.cracklertbsdk.core.data.network.model.response.BidResponse

internal class BannerBidResponseHandler(
    private val bannerView: CrackleRtbBannerView,
) : (BidResponse) -> Unit {
    override fun invoke(bid: BidResponse) {
        bannerView.handleBid(bid)
    }
}
