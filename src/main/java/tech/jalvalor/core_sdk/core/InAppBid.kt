package tech.jalvalor.core_sdk.core

/**
 * The in-app bid a load runs with: the SSP that won it, its price, the SSP's bid token and bid id,
 * the unit and the extra parameters passed on to the SSP. The empty bid means "no bid".
 */
class InAppBid(
    val preferredSsp: String = "",
    val bidPrice: Double = 0.0,
    val bidToken: String = "",
    val bidId: String = "",
    val adUnitId: String = "",
    val extras: List<String> = emptyList(),
)
