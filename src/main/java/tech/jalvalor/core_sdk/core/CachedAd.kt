package tech.jalvalor.core_sdk.core

import tech.jalvalor.core_sdk.CrackleAd

/**
 * A loaded ad kept for later: the SSP that filled it, the unit it was loaded for, its price and
 * size ([ad]), the network's ad objects ([ads]), the key of a returnable cache entry and the time
 * it expires.
 */
class CachedAd(
    val sspName: String,
    val adUnitInfo: AdUnitInfo,
    val ad: CrackleAd,
    val ads: Any? = null,
    val cacheKey: String = "",
    val expiryTime: Long = 0L,
)
