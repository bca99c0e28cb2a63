/*
 * Accumulates ad statistics in memory as a tree: stats holds groups keyed by Utils.currentKey(),
 * each group holds per-ad-unit records, and each unit holds per-SSP configs, while inHouseStats
 * keeps per-ad impression and click counts for SSP "13". recordRequest, recordLaunch and
 * recordSspRequest create missing nodes on demand. recordLoaded, recordFailedToLoad,
 * recordImpression and recordRevenue only update nodes that already exist and return otherwise, so
 * a unit's request or SSP request must be recorded first for later events to count. recordClick
 * touches only inHouseStats. Every method wraps its work in runCatching and sends the first ten
 * stack-trace lines of any exception to ErrorLogger under a method-specific tag.
 */
package tech.jalvalor.core_sdk.core

import android.content.Context
import tech.jalvalor.core_sdk.stackTraceLines
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong

/**
 * Tracks ad lifecycle statistics.
 *
 * Each list is searched and extended under its own lock. Launch time is
 * recorded at most once per ad unit, tracked in [adUnitShownList].
 */
internal object AdStatsTracker {

    /**
     * Root of the tree; a group is found by comparing its id with Utils.currentKey() at the time
     * of each call.
     */
    var stats = SuccessCallback()

    var inHouseStats = SspLoadCallback()
    /**
     * recordLaunch subtracts this from the current time to get a launch duration; it starts at 0.
     */
    val lastLaunchTime = AtomicLong(0L)
    /**
     * Ids whose launch time has already been recorded; the membership check and the add run in one
     * synchronized block, so two threads cannot both record the same id.
     */
    val adUnitShownList = Collections.synchronizedList(mutableListOf<String>())

    // ──────────────────────────────────────────────────────────────
    // Request tracking
    // ──────────────────────────────────────────────────────────────

    fun recordRequest(adUnitId: String) {
        // Empty ids are dropped before any node is created, so no creating method ever adds a unit
        // with an empty id.
        if (adUnitId.isEmpty()) return
        runCatching {
            val adUnitType = Utils.currentKey()
            // Find-or-create runs inside the lock, so concurrent first calls for the same key add
            // only one group; the unit lookup below follows the same pattern.
            val group = synchronized(stats.sspGroups) {
                stats.sspGroups.firstOrNull { it.id == adUnitType }
                    ?: SspGroup(adUnitType).also { stats.sspGroups.add(it) }
            }

            val adUnit = synchronized(group.adUnits) {
                group.adUnits.firstOrNull { it.adUnitId == adUnitId }
                    ?: AdUnitData2(adUnitId).also { group.adUnits.add(it) }
            }

            // Counts one request in the start slot; recordLoaded raises end and recordImpression
            // raises step on the same counter.
            adUnit.requestCounters.start++
        }.onFailure { e ->
            ErrorLogger.log(
                stackTraceLines(e, 10).joinToString("\n"),
                "SET_REQUEST_DATA_EXCEPTION"
            )
        }
    }

    // ──────────────────────────────────────────────────────────────
    // Launch time tracking
    // ──────────────────────────────────────────────────────────────

    fun recordLaunch(adUnitId: String) {
        if (adUnitId.isEmpty()) return
        runCatching {
            val adUnitType = Utils.currentKey()
            // Taken before the lookups; e.g. lastLaunchTime 1,000 and now 4,500 gives 3,500 ms.
            val launchTime = System.currentTimeMillis() - lastLaunchTime.get()

            val group = synchronized(stats.sspGroups) {
                stats.sspGroups.firstOrNull { it.id == adUnitType }
                    ?: SspGroup(adUnitType).also { stats.sspGroups.add(it) }
            }

            val adUnit = synchronized(group.adUnits) {
                group.adUnits.firstOrNull { it.adUnitId == adUnitId }
                    ?: AdUnitData2(adUnitId).also { group.adUnits.add(it) }
            }

            synchronized(adUnitShownList) {
                // Because synchronized is inline, this return leaves recordLaunch itself, so a
                // repeated id skips both the launch-time update and the impression start count
                // below.
                if (adUnitId in adUnitShownList) return
                adUnitShownList.add(adUnitId)

                adUnit.launchTimes.apply {
                    total += launchTime
                    count++
                    max = max.coerceAtLeast(launchTime)
                    // Running extremes: with max 3,000, min 800 and a launch of 3,500, max becomes
                    // 3,500 and min stays 800.
                    min = min.coerceAtMost(launchTime)
                }
            }

            // Reached only on the first launch of an id, so this start slot counts first launches
            // only.
            adUnit.impressionCounters.start++
        }.onFailure { e ->
            ErrorLogger.log(
                stackTraceLines(e, 10).joinToString("\n"),
                "SET_LAUNCH_TIME_DATA_EXCEPTION"
            )
        }
    }

    // ──────────────────────────────────────────────────────────────
    // SSP request tracking
    // ──────────────────────────────────────────────────────────────

    fun recordSspRequest(adUnitId: String, sspName: String, isFallback: Boolean) {
        if (adUnitId.isEmpty() || sspName.isEmpty()) return
        runCatching {
            val adUnitType = Utils.currentKey()
            val group = synchronized(stats.sspGroups) {
                stats.sspGroups.firstOrNull { it.id == adUnitType }
                    ?: SspGroup(adUnitType).also { stats.sspGroups.add(it) }
            }

            val adUnit = synchronized(group.adUnits) {
                group.adUnits.firstOrNull { it.adUnitId == adUnitId }
                    ?: AdUnitData2(adUnitId).also { group.adUnits.add(it) }
            }

            // Configs are matched by comparing the SSP name with the config's adUnitId field.
            val config = synchronized(adUnit.sspConfigs) {
                adUnit.sspConfigs.firstOrNull { it.adUnitId == sspName }
                    ?: AdConfig2(sspName).also { adUnit.sspConfigs.add(it) }
            }

            // initialWindow counts every SSP request and fallbackWindow only fallback ones;
            // recordLoaded and recordImpression advance the end and step slots of the same pair.
            config.initialWindow.start++
            if (isFallback) config.fallbackWindow.start++
        }.onFailure { e ->
            ErrorLogger.log(
                stackTraceLines(e, 10).joinToString("\n"),
                "SET_SSP_REQUEST_DATA_EXCEPTION"
            )
        }
    }

    fun recordLoaded(adUnitId: String, sspName: String, isFallback: Boolean, startTime: Long) {
        if (adUnitId.isEmpty() || sspName.isEmpty()) return
        runCatching {
            // Measured from the caller's startTime; e.g. started at 10,000 and loaded at 10,750
            // gives 750 ms.
            val loadTime = System.currentTimeMillis() - startTime
            val adUnitType = Utils.currentKey()

            // These lookups never create nodes; a missing group, unit or config returns from the
            // whole method, so counters above the missing level are already updated and those
            // below are not.
            val group = synchronized(stats.sspGroups) {
                stats.sspGroups.firstOrNull { it.id == adUnitType }
            } ?: return

            val adUnit = synchronized(group.adUnits) {
                group.adUnits.firstOrNull { it.adUnitId == adUnitId }
            } ?: return

            // requestCounters.end rises on every load, impressionCounters.end only on fallback
            // loads.
            adUnit.requestCounters.end++
            if (isFallback) adUnit.impressionCounters.end++

            val config = synchronized(adUnit.sspConfigs) {
                adUnit.sspConfigs.firstOrNull { it.adUnitId == sspName }
            } ?: return

            config.initialWindow.end++
            if (isFallback) config.fallbackWindow.end++
            config.floorRange.apply {
                // floorRange accumulates successful load durations; recordFailedToLoad keeps
                // failed durations in ceilingRange.
                total += loadTime
                count++
                max = max.coerceAtLeast(loadTime)
                min = min.coerceAtMost(loadTime)
            }
        }.onFailure { e ->
            ErrorLogger.log(
                stackTraceLines(e, 10).joinToString("\n"),
                "SET_LOADED_DATA_EXCEPTION"
            )
        }
    }

    fun recordFailedToLoad(adUnitId: String, sspName: String, startTime: Long) {
        // Only adUnitId is checked here; an empty sspName matches no config made by
        // recordSspRequest, which rejects empty names, so it ends at the config lookup's early
        // return.
        if (adUnitId.isEmpty()) return
        runCatching {
            val loadTime = System.currentTimeMillis() - startTime
            val adUnitType = Utils.currentKey()

            val group = synchronized(stats.sspGroups) {
                stats.sspGroups.firstOrNull { it.id == adUnitType }
            } ?: return

            val adUnit = synchronized(group.adUnits) {
                group.adUnits.firstOrNull { it.adUnitId == adUnitId }
            } ?: return

            val config = synchronized(adUnit.sspConfigs) {
                adUnit.sspConfigs.firstOrNull { it.adUnitId == sspName }
            } ?: return

            config.ceilingRange.apply {
                total += loadTime
                count++
                max = max.coerceAtLeast(loadTime)
                min = min.coerceAtMost(loadTime)
            }
        }.onFailure { e ->
            ErrorLogger.log(
                stackTraceLines(e, 10).joinToString("\n"),
                "SET_FAILED_TO_LOAD_DATA_EXCEPTION"
            )
        }
    }

    // ──────────────────────────────────────────────────────────────
    // Impression / Click tracking
    // ──────────────────────────────────────────────────────────────

    fun recordImpression(
        context: Context,
        adUnitId: String,
        sspName: String,
        adInfo: BidResponse?
    ) {
        // Exact string comparison; any other SSP name skips the per-ad block and goes straight to
        // the unit counters.
        val isInHouse = sspName == "13"

        // Per-ad stats are kept only for SSP "13"
        if (isInHouse && adInfo != null) {
            // Kept in its own runCatching, so an in-house failure is logged under its own tag and
            // the unit counters below are still updated.
            runCatching {
                // Entries are keyed by adInfo.id and created on the first impression or click for
                // that ad.
                val localStats = synchronized(inHouseStats.entries) {
                    inHouseStats.entries.firstOrNull { it.id == adInfo.id }
                        ?: InHouseStats(adInfo.id).also { inHouseStats.entries.add(it) }
                }
                localStats.impressions++

                if (adInfo.impressionLimit > 0 && adInfo.clickLimit > 0) {
                    // Reached only when the ad has both a positive impression limit and a positive
                    // click limit.
                    InHouseAdFilter.onImpression(adInfo)
                }

                // 60 * 60 * 1000 is one hour in milliseconds; a lastUpdateTime two hours old
                // passes, one ten minutes old does not. Each qualifying impression constructs a
                // new EventDispatcher until lastUpdateTime moves forward.
                if (Utils.state.lastUpdateTime < System.currentTimeMillis() - 60 * 60 * 1000) {
                    EventDispatcher(context, ConfigRequest(context, false, true))
                }
            }.onFailure { e ->
                ErrorLogger.log(
                    stackTraceLines(e, 10).joinToString("\n"),
                    "SET_IN_HOUSE_STATS_EXCEPTION"
                )
            }
        }

        runCatching {
            val adUnitType = Utils.currentKey()
            val group = synchronized(stats.sspGroups) {
                stats.sspGroups.firstOrNull { it.id == adUnitType }
            } ?: return

            val adUnit = synchronized(group.adUnits) {
                group.adUnits.firstOrNull { it.adUnitId == adUnitId }
            } ?: return

            // step counts impressions on the unit; both counters advance together.
            adUnit.requestCounters.step++
            adUnit.impressionCounters.step++

            val config = synchronized(adUnit.sspConfigs) {
                adUnit.sspConfigs.firstOrNull { it.adUnitId == sspName }
            } ?: return

            // Both windows' step slots advance on every impression, though fallbackWindow.start
            // only counts fallback requests.
            config.initialWindow.step++
            config.fallbackWindow.step++
        }.onFailure { e ->
            ErrorLogger.log(
                stackTraceLines(e, 10).joinToString("\n"),
                "SET_IMPRESSION_DATA_EXCEPTION"
            )
        }
    }

    /**
     * For any SSP other than "13", or with a null adInfo, the call does nothing.
     */
    fun recordClick(context: Context, sspName: String, adInfo: BidResponse?) {
        val isInHouse = sspName == "13"

        if (isInHouse && adInfo != null) {
            runCatching {
                val localStats = synchronized(inHouseStats.entries) {
                    inHouseStats.entries.firstOrNull { it.id == adInfo.id }
                        ?: InHouseStats(adInfo.id).also { inHouseStats.entries.add(it) }
                }
                localStats.clicks++

                // As with impressions, a config refresh is dispatched once the last update is
                // over an hour old.
                if (Utils.state.lastUpdateTime < System.currentTimeMillis() - 60 * 60 * 1000) {
                    EventDispatcher(context, ConfigRequest(context, false, true))
                }
            }.onFailure { e ->
                ErrorLogger.log(
                    stackTraceLines(e, 10).joinToString("\n"),
                    "SET_CLICK_DATA_EXCEPTION"
                )
            }
        }
    }

    // ──────────────────────────────────────────────────────────────
    // Revenue tracking
    // ──────────────────────────────────────────────────────────────

    fun recordRevenue(adUnitId: String, sspName: String, revenue: Double) {
        // sspName is not checked; the unit's revenue is still added and only the config update is
        // skipped when no config matches.
        if (adUnitId.isEmpty()) return
        runCatching {
            val adUnitType = Utils.currentKey()
            val group = synchronized(stats.sspGroups) {
                stats.sspGroups.firstOrNull { it.id == adUnitType }
            } ?: return

            val adUnit = synchronized(group.adUnits) {
                group.adUnits.firstOrNull { it.adUnitId == adUnitId }
            } ?: return

            // Added before the config lookup, so revenue counts on the unit even when the SSP has
            // no config.
            adUnit.revenue += revenue
            adUnit.revenueCount++

            val config = synchronized(adUnit.sspConfigs) {
                adUnit.sspConfigs.firstOrNull { it.adUnitId == sspName }
            } ?: return

            config.price += revenue
            // Incremented once per revenue event rather than set to a time, giving a per-SSP event
            // count next to the price total.
            config.timestamp++
        }.onFailure { e ->
            ErrorLogger.log(
                stackTraceLines(e, 10).joinToString("\n"),
                "SET_REVENUE_DATA_EXCEPTION"
            )
        }
    }
}
