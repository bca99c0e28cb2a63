package tech.jalvalor.cracklertbsdk.core.data.network.model.request

import kotlinx.serialization.Serializable

/**
 * OpenRTB imp: the ad unit as tag id, its floor, whether it is full-screen (instl 1 for
 * interstitial and rewarded), the banner sizes for a banner, and the rewarded flag.
 */
@Serializable
data class Impression(
    val id: String,
    val tagid: String,
    val bidfloor: Double,
    val bidfloorcur: String = "USD",
    val instl: Int = 0,
    val rwdd: Int = 0,
    @Serializable(with = BannerSerializer::class)
    val banner: Banner? = null,
)
