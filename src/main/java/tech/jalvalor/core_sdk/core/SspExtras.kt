package tech.jalvalor.core_sdk.core

/** The per-SSP flags of an ad unit passed on with a banner load. */
internal object SspExtras {
    /** Whether the SSP loads the unit dynamically: its entry in the unit is called without a bid. */
    fun get(sspName: String, adUnitInfo: AdUnitInfo): Boolean =
        adUnitInfo.sspConfigs.find { it.a == sspName }?.normalCall ?: false
}
