package tech.jalvalor.core_sdk.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The statistics AdStatsTracker keeps and SspValuation reads: per day key a group of ad units,
// per ad unit its request/impression counters, launch times, revenue and per-SSP configs; and the
// impressions and clicks of each in-house ad.

@Serializable
class SuccessCallback(
    @SerialName("b") val sspGroups: MutableList<SspGroup> = mutableListOf(),
)

@Serializable
class SspGroup(
    @SerialName("a") val id: String = "",
    @SerialName("b") val adUnits: MutableList<AdUnitData2> = mutableListOf(),
)

@Serializable
class AdUnitData2(
    @SerialName("a") val adUnitId: String = "",
    @SerialName("b") val requestCounters: Counters = Counters(),
    @SerialName("c") val impressionCounters: Counters = Counters(),
    @SerialName("d") val launchTimes: RangeConfig = RangeConfig(),
    @SerialName("e") var revenue: Double = 0.0,
    @SerialName("f") var revenueCount: Long = 0L,
    @SerialName("g") val sspConfigs: MutableList<AdConfig2> = mutableListOf(),
)

@Serializable
class SspLoadCallback(
    @SerialName("a") val entries: MutableList<InHouseStats> = mutableListOf(),
)

@Serializable
class InHouseStats(
    @SerialName("a") val id: String = "",
    @SerialName("b") var impressions: Long = 0L,
    @SerialName("c") var clicks: Long = 0L,
)
