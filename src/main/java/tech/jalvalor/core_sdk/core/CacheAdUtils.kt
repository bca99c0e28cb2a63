/*
 * Chooses ad unit IDs for SSPs, loads background cache ads and picks in-house ads. SSPs outside
 * TypeCodes.typeCodeSet use a plain ID list, rotated round-robin. SSPs inside it split their IDs
 * into price buckets of groupSize IDs, each covering weight cents, and a bucket is chosen from the
 * price. loadCacheAd works out a floor price from stored win/loss stats and passes it to the
 * loader for the unit's format. Rotation indexes live in the shared Utils.multipleAdUnitIdIndexMap
 * under its lock, and failures are logged and turned into "", false or null.
 */
package tech.jalvalor.core_sdk.core

import android.content.Context
import tech.jalvalor.core_sdk.stackTraceLines
import tech.jalvalor.core_sdk.ads.SspWaterfallLoader
import tech.jalvalor.core_sdk.ads.CrackleAdLoader
import tech.jalvalor.core_sdk.ads.AppOpenAdLoader
import tech.jalvalor.core_sdk.ads.CrackleInterstitialAd
import tech.jalvalor.core_sdk.ads.RewardedAdLoader
import tech.jalvalor.core_sdk.ads.RewardedInterstitialLoader
import kotlin.math.ceil
import kotlin.random.Random

// Picks an ad unit ID for the SSP; floor-price SSPs pick from the price bucket that randomPrice falls into
internal fun AdUnitInfo.getFloorPriceAdUnit(sspName: String, randomPrice: Double, winningPrice: Double): String {
    // Any throwable is logged and yields "", which callers must treat as no ad unit.
    try {
        // A single ID is returned directly, so the rotation map is only touched when there is a
        // real choice.
        if (sspName !in TypeCodes.typeCodeSet) {
            val ids = getAdUnitIds(sspName, this)
            return if (ids.isEmpty()) ""
            else if (ids.size == 1) ids[0]
            else selectRotatingAdUnitId(this, sspName, ids)
        }

        val (idsCsv, weight, groupSize) = getFloorPriceConfig(sspName, this)
        val ids = idsCsv.split(",").filter { it.isNotEmpty() }
        if (ids.isEmpty()) return ""
        if (ids.size == 1) return ids[0]

        // Integer division drops IDs that do not fill a whole group: 7 IDs with groupSize 3 give 2
        // groups, and the seventh ID is never chosen.
        val totalGroups = ids.size / groupSize

        // The price buckets must reach the winning price (in cents)
        val priceCents = ceil(100.0 * winningPrice - 1e-9).toInt()
        // Example: 2 groups with weight 50 cover 100 cents, so a winningPrice of 1.20 (120 cents)
        // returns "". The 1e-9 stops 100 * 0.3 (30.000000000000004) rounding up to 31.
        if (totalGroups * weight < priceCents) return ""
        // Bucket index is ceil(cents / weight - 1), clamped to the valid range. With weight 50,
        // randomPrice 0.73 gives 73 / 50 - 1 = 0.46, so bucket 1. A price of 0.50 gives bucket 0,
        // and a price of 0 gives -1, clamped to 0.
        val priceGroup = ceil(ceil(100.0 * randomPrice) / weight - 1).toInt()
            .coerceAtMost(totalGroups - 1)
            .coerceAtLeast(0)

        // offset + groupSize never passes ids.size, because priceGroup is at most totalGroups - 1.
        // The rotation key is per ad unit and SSP, not per bucket, so all buckets share one
        // counter.
        val offset = priceGroup * groupSize
        return selectRotatingAdUnitId(this, sspName, ids.subList(offset, offset + groupSize))
    } catch (ex: Throwable) { ErrorLogger.log(stackTraceLines(ex, 10).joinToString("\n"), "GET_FLOOR_PRICE_AD_UNIT_EXCEPTION"); return "" }
}

// Returns SSP-specific floor price config: Triple(idsCsv, weight, groupSize)
private fun getFloorPriceConfig(sspName: String, adUnitInfo: AdUnitInfo): Triple<String, Int, Int> = when (sspName) {
    "1" -> Triple(adUnitInfo.adUnitIds1, adUnitInfo.weight1, adUnitInfo.groupSize1.coerceAtLeast(1))
    "4" -> Triple(adUnitInfo.adUnitIds4, adUnitInfo.weight4, adUnitInfo.groupSize4.coerceAtLeast(1))
    "6" -> Triple(adUnitInfo.adUnitIds6, adUnitInfo.weight6, adUnitInfo.groupSize6.coerceAtLeast(1))
    "11" -> Triple(adUnitInfo.adUnitIds11, adUnitInfo.weight11, adUnitInfo.groupSize11.coerceAtLeast(1))
    "12" -> Triple(adUnitInfo.adUnitIds12, adUnitInfo.weight12, adUnitInfo.groupSize12.coerceAtLeast(1))
    "15" -> Triple(adUnitInfo.adUnitIds15, adUnitInfo.weight15, adUnitInfo.groupSize15.coerceAtLeast(1))
    else -> Triple("", 1, 1)
}

// Whether the SSP has an ad unit that can serve the given price
internal fun AdUnitInfo.isFloorPriceAdUnitAvailable(sspName: String, randomPrice: Double): Boolean {
    // Uses the same bucket capacity test as getFloorPriceAdUnit, but against randomPrice. Errors
    // give false.
    try {
        if (sspName !in TypeCodes.typeCodeSet) return getAdUnitIds(sspName, this).isNotEmpty()

        val (idsCsv, weight, groupSize) = getFloorPriceConfig(sspName, this)
        val ids = idsCsv.split(",").filter { it.isNotEmpty() }
        if (ids.isEmpty()) return false
        val totalGroups = ids.size / groupSize
        return totalGroups * weight >= ceil(100.0 * randomPrice - 1e-9).toInt()
    } catch (ex: Throwable) { ErrorLogger.log(stackTraceLines(ex, 10).joinToString("\n"), "IS_FLOOR_PRICE_AD_UNIT_EXCEPTION"); return false }
}

// Loads a background cache ad for this ad unit based on format
internal fun AdUnitInfo.loadCacheAd(context: Context) {
    // Stays 0.0 when there are no stats for this unit or the stats step throws.
    var winningFloorPrice = 0.0
    try {
        val stats = Utils.userData.adUnitStats.find { it.adUnitId == this.adUnitId }
        if (stats != null) {
            // Mean price over wins and losses. For example, totals 3.0 + 1.0 over 2 + 2 events
            // give 1.0.
            winningFloorPrice = (stats.winTotal + stats.lossTotal) / (stats.winCount + stats.lossCount)
            // The adjustment applies only for factors in [0, 1). successRate is the percentage of
            // bids won. Above upperThreshold the floor rises; above lowerThreshold (but not upper)
            // it falls; otherwise it is unchanged. Example: floor 1.0, factor 0.2, rate 80 above
            // an upper threshold of 70 gives 1.2.
            if (adjustmentFactor >= 0.0 && adjustmentFactor < 1.0) {
                val successRate = (stats.winCount.toDouble() * 100) / stats.bidCount
                if (successRate > upperThreshold) winningFloorPrice *= (1 + adjustmentFactor)
                else if (successRate > lowerThreshold) winningFloorPrice *= (1 - adjustmentFactor)
            }
        }
    } catch (ex: Throwable) {
        ErrorLogger.log(stackTraceLines(ex, 10).joinToString("\n"), "LOAD_CACHE_AD_EXCEPTION")
        winningFloorPrice = 0.0
    }

    // Each loader gets the computed floor. Formats matched by no branch load nothing.
    when (val adFormat = formatFor(format)) {
        is AdFormat.AB, is AdFormat.B,
        is AdFormat.CB, is AdFormat.LB,
        is AdFormat.LeB, is AdFormat.RB ->
            SspWaterfallLoader.startAdRequest(context, listOf(adFormat), this, floorPrice = winningFloorPrice)

        is AdFormat.AU, is AdFormat.LU, is AdFormat.RU,
        is AdFormat.LeU, is AdFormat.CU, is AdFormat.U ->
            CrackleAdLoader.loadBannerAd(context, listOf(adFormat), this, floorPrice = winningFloorPrice)

        is AdFormat.N -> CrackleAdLoader.loadNativeAd(context, this, floorPrice = winningFloorPrice)
        is AdFormat.AO -> AppOpenAdLoader.loadAd(context, this, price = winningFloorPrice)
        is AdFormat.I -> CrackleInterstitialAd.loadInterstitial(context, this, floor = winningFloorPrice)
        is AdFormat.R -> RewardedAdLoader.requestRewardedAd(context, this, floorPrice = winningFloorPrice)
        is AdFormat.RI -> RewardedInterstitialLoader.loadRewardedInterstitial(context, this, bidPrice = winningFloorPrice)
        else -> {}
    }
}

// Round-robin selection of the next ad unit ID from a list, keyed per (adUnit, ssp)
private fun selectRotatingAdUnitId(adUnitInfo: AdUnitInfo, ssp: String, adUnitIds: List<String>): String {
    // Each ad unit and SSP pair keeps its own rotation position.
    val mapKey = "${adUnitInfo.adUnitId}__${ssp}"
    synchronized(Utils.multipleAdUnitIdIndexMap) {
        try {
            val storedIndex = Utils.multipleAdUnitIdIndexMap[mapKey]
            // The first call for a key starts at a random index, and later calls continue from the
            // stored one.
            val idx = storedIndex ?: adUnitIds.indices.random()
            Utils.multipleAdUnitIdIndexMap[mapKey] = (idx + 1) % adUnitIds.size
            // minOf covers a stored index left by a longer list: a stored 4 with 3 IDs returns
            // ids[2] and then stores 2.
            return adUnitIds[minOf(idx, adUnitIds.size - 1)]
        } catch (ex: Throwable) {
            ErrorLogger.log(
                ex.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "MULTIPLE_AD_UNIT_ID_PROGRAMMATICALLY_EXCEPTION"
            )
            return adUnitIds[0]
        }
    }
}

// Returns the ad unit IDs for an SSP that has no floor-price buckets
private fun getAdUnitIds(sspName: String, adUnitInfo: AdUnitInfo): List<String> = when (sspName) {
    "2" -> adUnitInfo.adUnitIds2.split(",").filter { it.isNotEmpty() }
    "3" -> {
        // When both bounds are nonzero and ordered, a suffix is drawn from min..max inclusive. For
        // example, 1..3 yields base_1, base_2 or base_3. Otherwise the bare base ID is used.
        if (adUnitInfo.randomIdMin != 0 && adUnitInfo.randomIdMax != 0 && adUnitInfo.randomIdMin <= adUnitInfo.randomIdMax)
            listOf(adUnitInfo.baseAdUnitId + "_" + Random.nextInt(adUnitInfo.randomIdMin, adUnitInfo.randomIdMax + 1))
        else listOf(adUnitInfo.baseAdUnitId)
    }
    "3FSN" -> adUnitInfo.fsnAdUnitIds.split(",,").filter { it.isNotEmpty() }
    "5" -> adUnitInfo.adUnitIds5.split(",").filter { it.isNotEmpty() }
    "9", "10" -> listOf(adUnitInfo.adUnitId)
    "14" -> {
        if (adUnitInfo.randomIdMin != 0 && adUnitInfo.randomIdMax != 0 && adUnitInfo.randomIdMin <= adUnitInfo.randomIdMax)
            listOf(adUnitInfo.baseAdUnitId + "_" + Random.nextInt(adUnitInfo.randomIdMin, adUnitInfo.randomIdMax + 1))
        else listOf(adUnitInfo.baseAdUnitId)
    }
    else -> adUnitInfo.sspIds(sspName).split(",").filter { it.isNotEmpty() }.ifEmpty { listOf(adUnitInfo.adUnitId) }
}

// Returns true if the background cache ad needs to be refreshed
internal fun AdUnitInfo.isCacheRefreshDue(): Boolean {
    // A refresh is due only when fillRate is below 1.0 and at least cacheRefreshHours have passed
    // since lastRefreshTime. For example, 6 hours is 21,600,000 ms.
    if (fillRate < 1.0) {
        val now = System.currentTimeMillis()
        // The 60L makes the product Long, so large hour values do not overflow Int.
        if (now - Utils.userData.lastRefreshTime >= Utils.config.cacheRefreshHours * 60L * 60 * 1000) {
            return true
        }
    }
    return false
}

// Returns a matching in-house ad for this ad unit and floor price, or null
internal fun AdUnitInfo.getInHouseInfo(minimumFloorPrice: Double): BidResponse? {
    try {
        val now = System.currentTimeMillis()
        // Filtering runs under the store's lock. The resulting new list is then read outside it.
        val available = synchronized(Utils.inHouseStore) {
            // Every condition must hold: in-house enabled, SSP "13" listed, minFloor at least the
            // requested floor or exactly 0.0, ad unit ID containing the prefix, now inside the
            // time window, and not excluded by InHouseAdFilter.
            Utils.inHouseStore.ads.filter { ad ->
                Utils.state.inHouseEnabled == true
                    && sspNames.contains("13")
                    && (ad.minFloor >= minimumFloorPrice || ad.minFloor == 0.0)
                    && adUnitId.contains(ad.adUnitPrefix)
                    && ad.startTime < now && ad.endTime > now
                    && !InHouseAdFilter.shouldFilter(ad)
            }
        }
        if (available.isEmpty()) return null
        val totalWeight = available.sumOf { it.weight }
        // Weighted pick: with weights 1 and 3, the total is 4, so a pick of 2.5 passes cum 1 and
        // stops at cum 4, choosing the second ad.
        var pick = Math.random() * totalWeight
        var cum = 0
        for (ad in available) { cum += ad.weight; if (pick <= cum) return ad }
        return null
    } catch (ex: Throwable) { ErrorLogger.log(stackTraceLines(ex, 10).joinToString("\n"), "GET_IN_HOUSE_INFO_EXCEPTION"); return null }
}
