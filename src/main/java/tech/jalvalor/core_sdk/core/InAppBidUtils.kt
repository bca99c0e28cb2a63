package tech.jalvalor.core_sdk.core

/** Questions about the in-app bid a load runs with (the empty [InAppBid] means no bid). */
internal object InAppBidUtils {
    /** A bid is present when an SSP won it. */
    fun isBidRequest(inAppBid: InAppBid): Boolean = inAppBid.preferredSsp.isNotEmpty()

    /** Whether the bid was won by [sspName]. */
    fun isBidRequest(inAppBid: InAppBid, sspName: String): Boolean =
        isBidRequest(inAppBid) && inAppBid.preferredSsp == sspName

    /** The bid, when [sspName] won it; the empty bid for any other SSP. */
    fun forSsp(inAppBid: InAppBid, sspName: String): InAppBid =
        if (isBidRequest(inAppBid) && inAppBid.preferredSsp == sspName) inAppBid else InAppBid()

    /** The bid's price for the SSP that won it, 0.0 for the others. */
    fun getBidPrice(inAppBid: InAppBid, sspName: String): Double = forSsp(inAppBid, sspName).bidPrice
}
