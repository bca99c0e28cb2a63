package tech.jalvalor.core_sdk.core

/**
 * Leaves out the in-house ads that reached their show or click limit (counted in
 * [AdStatsTracker.inHouseStats]).
 */
internal object InHouseAdFilter {
    private val filtered = HashSet<String>()

    /** After a show of an ad with limits: once its shows or clicks reach a limit, it is left out. */
    fun onImpression(ad: BidResponse) {
        val stats = synchronized(AdStatsTracker.inHouseStats.entries) {
            AdStatsTracker.inHouseStats.entries.firstOrNull { it.id == ad.id }
        } ?: return
        if (stats.impressions >= ad.impressionLimit || stats.clicks >= ad.clickLimit) {
            synchronized(filtered) { filtered.add(ad.id) }
        }
    }

    fun shouldFilter(ad: BidResponse): Boolean = synchronized(filtered) { ad.id in filtered }
}
