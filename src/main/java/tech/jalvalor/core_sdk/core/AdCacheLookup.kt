package tech.jalvalor.core_sdk.core

import tech.jalvalor.core_sdk.stackLines

/**
 * Resolves [CachedAd]s from the global [Utils.cacheAd] list.
 */
object AdCacheLookup {

    /**
     * Returns a non-expired cached ad for [adUnitInfo] at or above [minimumECpm].
     *
     * 1. Match via [findMatchingCachedAd].
     * 2. Otherwise, any cached ad of [adFormat] whose SSP allows a normal banner call.
     */
    fun findCachedAd(
        adUnitInfo: AdUnitInfo,
        minimumECpm: Double,
        adFormat: AdFormat
    ): CachedAd? {
        // Any Throwable is logged with its first 10 stack lines and returned as null, so callers
        // see it the same as a cache miss.
        return try {
            // Runs only when the matching pass finds nothing. It matches on adFormat.name and the
            // SSP check rather than on the ad unit id.
            findMatchingCachedAd(adUnitInfo, minimumECpm) ?: run {
                synchronized(Utils.cacheAd) {
                    Utils.cacheAd.firstOrNull { cachedAd ->
                        isNormalCallForSsp(cachedAd.sspName, adUnitInfo) &&
                            cachedAd.adUnitInfo.format == adFormat.name &&
                            cachedAd.ad.price >= minimumECpm &&
                            cachedAd.expiryTime > System.currentTimeMillis()
                    }
                }
            }
        } catch (t: Throwable) {
            t.stackLines(10).joinToString("\n").let {
                ErrorLogger.log(it, "getBannerAdFromCacheList_EXCEPTION")
            }
            null
        }
    }

    /**
     * Returns the first non-expired cached ad for [adUnitInfo] at or above [minimumECpm],
     * preferring one with the same ad unit id and otherwise any of the same format.
     */
    fun findMatchingCachedAd(adUnitInfo: AdUnitInfo, minimumECpm: Double): CachedAd? = try {
        // One lock covers both passes, so the list cannot change between them. Expiry is strict:
        // an ad whose expiryTime equals now is skipped.
        synchronized(Utils.cacheAd) {
            val exact = Utils.cacheAd.firstOrNull { cachedAd ->
                cachedAd.adUnitInfo.format == adUnitInfo.format &&
                    cachedAd.adUnitInfo.adUnitId == adUnitInfo.adUnitId &&
                    cachedAd.ad.price >= minimumECpm &&
                    cachedAd.expiryTime > System.currentTimeMillis()
            }

            exact ?: Utils.cacheAd.firstOrNull { cachedAd ->
                cachedAd.adUnitInfo.format == adUnitInfo.format &&
                    cachedAd.ad.price >= minimumECpm &&
                    cachedAd.expiryTime > System.currentTimeMillis()
            }
        }
    } catch (t: Throwable) {
        t.stackLines(10).joinToString("\n").let {
            ErrorLogger.log(it, "getAdFromCacheList_EXCEPTION")
        }
        null
    }

    /** Whether a normal banner ad call applies to [sspName], falling back to the global config. */
    fun isNormalCallForSsp(sspName: String, adUnitInfo: AdUnitInfo): Boolean = try {
        // A matching SSP's normalCall wins even when false. The global flag applies only when no
        // entry matches or its normalCall is null.
        adUnitInfo.sspConfigs.find { it.name == sspName }?.normalCall
            ?: Utils.config.adCallEnabled
    } catch (t: Throwable) {
        t.stackLines(10).joinToString("\n").let {
            ErrorLogger.log(it, "isNormalBannerAdCallForBanner_EXCEPTION")
        }
        false
    }
}
