package tech.jalvalor.cracklertbsdk.core.data.network.model.response

import kotlinx.serialization.Serializable

/**
 * The winning bid the bid endpoint answers: the creative markup (VAST XML or HTML), its price and
 * currency, the demand partner, the trackers to fire (impression, quartiles, viewability, click),
 * the creative size, how many seconds the bid stays valid, and whether the SDK should send its
 * error logs (1 = yes).
 */
@Serializable
data class BidResponse(
    val adm: String = "",
    val price: Double = 0.0,
    val cur: String = "USD",
    val demandPartner: String = "",
    val impressionTracker: String = "",
    val firstQuarterTracker: String? = null,
    val secondQuarterTracker: String? = null,
    val thirdQuarterTracker: String? = null,
    val fourthQuarterTracker: String? = null,
    val viewabilityUrl: String? = null,
    val clickTracker: String? = null,
    val creativeWidth: Int = 0,
    val creativeHeight: Int = 0,
    val expiryTime: Int = 10800,
    val logEnabled: Int = 0,
)
