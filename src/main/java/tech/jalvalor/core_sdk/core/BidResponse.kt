package tech.jalvalor.core_sdk.core

/**
 * An in-house ad (SSP "13") of the remote config, which a waterfall loads in place of a bid when
 * every SSP failed: its id, show and click limits, the lowest floor it serves, the prefix of the ad
 * units it runs on, its run time, its weight among the others, the ad unit and the six parameters
 * handed to the SSP.
 */
class BidResponse(
    val id: String = "",
    val impressionLimit: Int = 0,
    val clickLimit: Int = 0,
    val minFloor: Double = 0.0,
    val adUnitPrefix: String = "",
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val weight: Int = 0,
    val adUnitId: String = "",
    val firstAdParam: String = "",
    val secondAdParam: String = "",
    val thirdAdParam: String = "",
    val fourthAdParam: String = "",
    val fifthAdParam: String = "",
    val sixthAdParam: String = "",
)

/** The in-house ads of the last config read. */
class InHouseStore(@Volatile var ads: List<BidResponse> = emptyList())

/** When the config was last read, and whether it enables in-house ads. */
class SdkState(@Volatile var lastUpdateTime: Long = 0L, @Volatile var inHouseEnabled: Boolean? = null)
