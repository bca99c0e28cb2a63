package tech.jalvalor.core_sdk.core

/**
 * The in-app bid a load runs with: the SSP that won it, its price, the SSP's bid token and bid id,
 * the unit, the extra parameters passed on to the SSP and the time until which the winning SSP is
 * still asked once a waterfall is used up. The empty bid means "no bid".
 */
class InAppBid(
    val preferredSsp: String = "",
    val bidPrice: Double = 0.0,
    val bidToken: String = "",
    val bidId: String = "",
    val adUnitId: String = "",
    val extras: List<String> = emptyList(),
    val preferredUntil: Long = 0L,
)
