/*
 * Finishes a successful load for a CrackleAdLoader. It reports a value to the listener, then
 * either hands a CrackleNativeAd to onViewReady or wraps any other ad in a new CrackleAdView,
 * which is passed to setAdView and stored on the loader.
 */
package tech.jalvalor.core_sdk.ads

import kotlinx.coroutines.CoroutineScope
import tech.jalvalor.core_sdk.ads.nativeads.CrackleNativeAd
import tech.jalvalor.core_sdk.core.CachedAd
import tech.jalvalor.core_sdk.core.SspValuation
import tech.jalvalor.core_sdk.core.Utils

private suspend fun CoroutineScope.onAdLoaded(
    `$this`: CrackleAdLoader,
    cacheAd: CachedAd,
    onViewReady: (CrackleNativeAd) -> Unit,
    setAdView: (CrackleAdView) -> Unit,
) {
    // The value is the cached-ad eCPM measured from startTime when cacheEcpmEnabled is on, and 0.0
    // otherwise.
    `$this`.listener?.onAdLoaded(if (Utils.config.cacheEcpmEnabled) SspValuation.calculateCacheEcpm(cacheAd, `$this`.startTime) else 0.0)

    when (val nativeAd = cacheAd.ad) {
        is CrackleNativeAd -> onViewReady(nativeAd)
        else -> {
            val adView = CrackleAdView(`$this`.context).also {
                it.setAd(cacheAd)
                it.showAd(this, cacheAd)
            }
            setAdView(adView)
            `$this`.adView = adView
        }
    }
    // The flag is cleared last, so it stays set while the listener and view callbacks run.
    `$this`.loading.set(false)
}
