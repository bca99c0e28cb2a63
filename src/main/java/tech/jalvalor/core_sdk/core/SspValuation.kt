/*
 * Ranks the SSPs for an ad request and prices each one, using per-SSP stats from
 * AdStatsTracker.stats and fields of AdUnitInfo. sortSspSelection is the entry point. It orders
 * SSPs with isGodSsp and calculateValuation, moves those whose canSetFloorPrice() is true to the
 * front, then prices each one with getBidPrice. getBidPrice calls calculateBidPrice only when
 * isCacheRefreshDue() is true. Results are memoised per request id in cachedList. Every read of
 * stats happens while holding the lock on AdStatsTracker.stats, and most methods catch any
 * Throwable, log it through ErrorLogger and fall back to 0.0, false or an empty list.
 */
package tech.jalvalor.core_sdk.core

import java.util.Collections
import kotlin.random.Random
import tech.jalvalor.core_sdk.stackTraceLines
import tech.jalvalor.core_sdk.ssp.SSP

/** SSP selection, valuation, weighted scoring and bid price calculation. */
internal object SspValuation {

    /**
     * The cache floor is the c entry of this SSP's config, or floorPrice if there is none. When a
     * refresh is due, the discounted price is used only if it beats mainAdCpm. With price 2.0 and
     * cacheFloor 0.2 the discounted price is 1.6, so mainAdCpm 1.5 gives 1.6 while mainAdCpm 1.8
     * gives 2.0.
     */
    fun calculateCacheEcpm(cacheAd: CachedAd, mainAdCpm: Double): Double {
        return try {
            val cacheFloor = cacheAd.adUnitInfo.sspConfigs.find { it.a == cacheAd.sspName }?.c ?: cacheAd.adUnitInfo.floorPrice
            if (cacheAd.adUnitInfo.isCacheRefreshDue()) {
                val stale = cacheAd.ad.price * (1 - cacheFloor)
                if (stale > mainAdCpm) stale else cacheAd.ad.price
            } else cacheAd.ad.price
        } catch (e: Throwable) {
            ErrorLogger.log(stackTraceLines(e, 10).joinToString("\n"), "PUBLISHER_ECpm_EXCEPTION")
            0.0
        }
    }

    /**
     * The position of ssp.name in sspNames indexes the parallel list i, and the entry is passed
     * through toInt(), so the weight is a whole number. An unknown name or a missing index gives
     * 1.0, and an exception gives 0.0.
     */
    fun getSspWeight(adUnitInfo: AdUnitInfo, ssp: SSP): Double {
        return try {
            val index = adUnitInfo.sspNames.indexOf(ssp.name)
            if (index >= 0) {
                adUnitInfo.i.getOrNull(index)?.toInt()?.toDouble() ?: 1.0
            } else 1.0
        } catch (e: Throwable) {
            ErrorLogger.log(stackTraceLines(e, 10).joinToString("\n"), "WEIGHT_EXCEPTION")
            0.0
        }
    }

    /**
     * Valuation is weight × cpm × win rate, summed over this ad unit's config for the SSP in every
     * group. For example, start sums of 200 and end sums of 50 give a rate of 0.25. Price 3.0 over
     * timestamp sums of 1500 gives a cpm of 2.0. With weight 1 the valuation is 0.5.
     */
    fun calculateValuation(adUnitInfo: AdUnitInfo, ssp: SSP): Double {
        return try {
            val adConfigs = mutableListOf<AdConfig2>()
            synchronized(AdStatsTracker.stats) {
                // Snapshots taken with toList() are iterated while the lock is held, so the lists
                // are not walked directly.
                AdStatsTracker.stats.sspGroups.toList().forEach {
                    val adUnit = it.adUnits.toList().find { adUnit -> adUnit.adUnitId == adUnitInfo.adUnitId }
                    adUnit?.sspConfigs?.toList()?.find { config -> config.adUnitId == ssp.name }?.let { config -> adConfigs.add(config) }
                }
            }

            val comcount = adConfigs.sumOf { it.initialWindow.start }
            val ackcount = adConfigs.sumOf { it.initialWindow.end }
            // If either sum is zero the rate becomes 0.01, which avoids dividing by zero.
            val mainAdWinrate = if (ackcount == 0L || comcount == 0L) 0.01 else ackcount / comcount.toDouble()
            val spent = adConfigs.sumOf { it.price }
            val impressions = adConfigs.sumOf { it.timestamp }

            val sspConfig = adUnitInfo.sspConfigs.find { it.a == ssp.name }
            val floorPrice = sspConfig?.b ?: adUnitInfo.f

            // The timestamp sums act as the impression count here. With no impressions, the SSP's
            // b entry or the ad unit's f is used instead.
            val cpm = if (impressions > 0) (spent.times(1000)).div(impressions) else floorPrice
            getSspWeight(adUnitInfo, ssp) * cpm * mainAdWinrate
        } catch (e: Throwable) {
            ErrorLogger.log(stackTraceLines(e, 10).joinToString("\n"), "VALUATION_EXCEPTION")
            0.0
        }
    }

    /**
     * Returns true when the summed initialWindow.start for this SSP and ad unit is below 5, and
     * that includes the case where no stats exist at all. An exception gives false.
     */
    fun isGodSsp(ssp: SSP, adUnitId: String): Boolean {
        return try {
            var completedCount = 0L
            synchronized(AdStatsTracker.stats) {
                AdStatsTracker.stats.sspGroups.forEach {
                    val adInfo = it.adUnits.toList().find { adUnit -> adUnit.adUnitId == adUnitId }
                    completedCount += adInfo?.sspConfigs?.toList()?.find { config -> config.adUnitId == ssp.name }?.initialWindow?.start ?: 0L
                }
            }
            completedCount < 5
        } catch (e: Throwable) {
            ErrorLogger.log(stackTraceLines(e, 10).joinToString("\n"), "IS_GOD_EXCEPTION")
            false
        }
    }

    /**
     * Holds the result of sortSspSelection keyed by adRequestId. An empty id is never stored.
     */
    val cachedList = Collections.synchronizedMap(mutableMapOf<String, List<SspAdEntry>>())

    fun sortSspSelection(
        ssps: List<SSP>,
        adUnitInfo: AdUnitInfo,
        adRequestId: String,
        inAppBid: InAppBid,
        d: Double
    ): List<SspAdEntry> {
        return try {
            // A hit returns the stored list and ignores the ssps, inAppBid and d passed in this
            // call.
            if (cachedList.containsKey(adRequestId)) {
                return cachedList[adRequestId] ?: emptyList()
            }

            // SSPs with too few recorded completions go first (ties broken at random), the rest by valuation.
            val sortedAds = mutableListOf<SSP>()
            ssps.forEach { ssp ->
                val sspIsGod = isGodSsp(ssp, adUnitInfo.adUnitId)
                // Each SSP is inserted before the first existing entry that satisfies the
                // condition, otherwise it is appended. Among non-god SSPs this yields descending
                // valuation: 0.8 goes before 0.5. Every comparison recomputes isGodSsp and
                // calculateValuation, and each of those takes the stats lock again.
                val index = sortedAds.indexOfFirst { currentSsp ->
                    val currentIsGod = isGodSsp(currentSsp, adUnitInfo.adUnitId)

                    (sspIsGod && currentIsGod && Random.nextBoolean()) ||
                            (sspIsGod && !currentIsGod) ||
                            (!sspIsGod && !currentIsGod && calculateValuation(adUnitInfo, currentSsp) < calculateValuation(adUnitInfo, ssp))
                }

                val position = if (index != -1) index else sortedAds.size
                sortedAds.add(position, ssp)
            }

            // partition is stable, so the order found above is kept within each of the two groups.
            val biddersAds = sortedAds.partition { it.canSetFloorPrice() }
            val sorted = biddersAds.first + biddersAds.second

            val result = sorted.map {
                val cacheFloor =
                    adUnitInfo.sspConfigs.find { entry -> entry.a == it.name }?.c ?: adUnitInfo.floorPrice

                // When a refresh is due, d is grossed up by the cache floor and rounded up to
                // cents. For example, d 1.0 with cacheFloor 0.5 gives ceil(200)/100 = 2.0.
                val mainAdCpm = if (adUnitInfo.isCacheRefreshDue()) Math.ceil(100 * d / (1 - cacheFloor)) / 100 else d

                SspAdEntry(it, getBidPrice(it, inAppBid.bidPrice, adUnitInfo, mainAdCpm))
            }
            if (adRequestId.isNotEmpty()) {
                cachedList[adRequestId] = result
            }
            result
        } catch (e: Throwable) {
            ErrorLogger.log(stackTraceLines(e, 10).joinToString("\n"), "SORT_SSP_SELECTION_EXCEPTION")
            emptyList()
        }
    }

    /**
     * Prices one SSP for sortSspSelection. The floor is the SSP's b entry, falling back to the ad
     * unit's f.
     */
    fun getBidPrice(ssp: SSP, bidPrice: Double, adUnitInfo: AdUnitInfo, mainAdCpm: Double): Double {
        return try {
            val sspConfig = adUnitInfo.sspConfigs.find { it.a == ssp.name }
            val floorPrice = sspConfig?.b ?: adUnitInfo.f
            // The bid is never below the floor, bidPrice or mainAdCpm. When no refresh is due, the last
            // term is only 0.01.
            maxOf(
                floorPrice,
                bidPrice,
                mainAdCpm,
                if (adUnitInfo.isCacheRefreshDue()) calculateBidPrice(ssp.name, adUnitInfo) else 0.01
            )
        } catch (e: Throwable) {
            ErrorLogger.log(stackTraceLines(e, 10).joinToString("\n"), "GET_BID_PRICE_EXCEPTION")
            0.0
        }
    }

    /**
     * When al and am are non-empty and the same size, a per-bucket average is computed and
     * returned, and the fallback below is skipped. Otherwise, or if that path throws, the
     * fallback's whole-history price is used.
     */
    fun calculateBidPrice(sspName: String, adUnitInfo: AdUnitInfo): Double {
        try {
            if (adUnitInfo.al.isNotEmpty() && adUnitInfo.am.isNotEmpty() && adUnitInfo.al.size == adUnitInfo.am.size) {
                // Each al entry, taken as an Int, selects the groups whose id SspMatcher.matches
                // accepts. This yields one list of configs per entry.
                val selectedArrays = adUnitInfo.al.map { idx ->
                    val number = idx.toInt()
                    val adConfigsForSsp = mutableListOf<AdConfig2>()
                    synchronized(AdStatsTracker.stats) {
                        AdStatsTracker.stats.sspGroups
                            .filter { statsHourly -> SspMatcher.matches(number, statsHourly.id) }
                            .forEach { statsHourly ->
                                statsHourly.adUnits.toList()
                                    .find { adUnit -> adUnit.adUnitId == adUnitInfo.adUnitId }
                                    ?.sspConfigs
                                    ?.toList()
                                    ?.find { adConfig -> adConfig.adUnitId == sspName }
                                    ?.let { adConfig -> adConfigsForSsp.add(adConfig) }
                            }
                    }
                    adConfigsForSsp
                }

                val cumulativeSpentArray: List<Double> = selectedArrays.map { adConfigs ->
                    adConfigs.sumOf { adConfig -> adConfig.price }
                }
                val cumulativeImpressionsArray: List<Long> = selectedArrays.map { adConfigs ->
                    adConfigs.sumOf { adConfig -> adConfig.initialWindow.start }
                }

                // The sums are cumulative; turn them into per-bucket differences.
                val spentDiffs = cumulativeSpentArray.mapIndexed { index, value ->
                    value - (if (index > 0) cumulativeSpentArray[index - 1] else 0.0)
                }
                val impressionsDiffs = cumulativeImpressionsArray.mapIndexed { index, value ->
                    value - (if (index > 0) cumulativeImpressionsArray[index - 1] else 0L)
                }

                // Example: cumulative spent [2.0, 5.0] and impressions [1000, 2500] give diffs of
                // 2.0/1000 and 3.0/1500, so both cpms are 2.0. With am [0.1, 0.5] the weighted
                // values are 1.8 and 1.0, which average to 1.4.
                val cpmArray: List<Double> = spentDiffs.mapIndexed { index, value ->
                    val completedCount = impressionsDiffs[index]
                    (if (completedCount > 0) value / completedCount else 0.0) * 1000
                }
                val weightedArray: List<Double> = cpmArray.mapIndexed { index, cpm ->
                    cpm * (1 - adUnitInfo.am[index])
                }

                // Zero and negative values are dropped; if none remain, the result is 0.0.
                val fCpm = weightedArray.filter { fCpm -> fCpm > 0 }
                return if (fCpm.isEmpty()) 0.0 else fCpm.average()
            }
        } catch (e: Throwable) {
            ErrorLogger.log(stackTraceLines(e, 10).joinToString("\n"), "BID_PRICE_EXCEPTION")
        }

        // Fallback: spent over initialWindow.start across all groups, × 1000, × (1 − margin). The
        // margin is the SSP's d entry, or Utils.config.h if there is none. For example, spent 4.0
        // over 2000 gives 2.0, and a margin of 0.25 gives 1.5.
        return try {
            val adConfigs = mutableListOf<AdConfig2>()
            synchronized(AdStatsTracker.stats) {
                AdStatsTracker.stats.sspGroups.forEach {
                    it.adUnits.toList().find { adUnit ->
                        adUnit.adUnitId == adUnitInfo.adUnitId
                    }?.let { adUnit ->
                        adUnit.sspConfigs?.toList()?.find { adConfig -> adConfig.adUnitId == sspName }
                            ?.let { adConfig -> adConfigs.add(adConfig) }
                    }
                }
            }
            val spent = adConfigs.sumOf { it.price }
            val impressions = adConfigs.sumOf { it.initialWindow.start }
            val actualPrice = if (impressions > 0) spent / impressions else 0.0
            val sspConfig = adUnitInfo.sspConfigs.find { it.a == sspName }
            val margin = sspConfig?.d ?: Utils.config.h
            actualPrice * 1000 * (1 - margin)
        } catch (e: Throwable) {
            ErrorLogger.log(stackTraceLines(e, 10).joinToString("\n"), "GET_BID_OLD_EXCEPTION")
            0.0
        }
    }
}
