/*
 * Stores a delivered CachedAd on the given CrackleAppOpenAd, replacing any cachedAd it held
 * before.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.CachedAd

internal class AppOpenResultSetter(private val ad: CrackleAppOpenAd) : (CachedAd) -> Unit {
    override operator fun invoke(cachedAd: CachedAd) {
        ad.cachedAd = cachedAd
    }
}
