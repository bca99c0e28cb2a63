package tech.jalvalor.core_sdk.core

/**
 * The regular SSPs a waterfall has asked for an ad unit: such an SSP is left out of the unit's
 * later rounds until its answer is due (the unit's timeout; at least one second).
 */
internal object SspBlockList {
    private val blocked = HashMap<String, Long>()

    fun block(sspName: String, adUnitInfo: AdUnitInfo) {
        synchronized(blocked) { blocked["${adUnitInfo.adUnitId}__$sspName"] = System.currentTimeMillis() }
    }

    fun isSspBlocked(sspName: String, adUnitInfo: AdUnitInfo): Boolean {
        val since = synchronized(blocked) { blocked["${adUnitInfo.adUnitId}__$sspName"] } ?: return false
        return System.currentTimeMillis() - since < maxOf(adUnitInfo.timeoutMillis, 1000L)
    }
}
