/*
 * Coroutine body that shows the view's current ad with no cached ad, then reports the load to the
 * listener with a price of 0.0.
 */
package tech.jalvalor.core_sdk.ads

import kotlinx.coroutines.CoroutineScope

class AdViewLoadCoroutine(private val adView: CrackleAdView) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        with(adView) { coroutineScope.showAd(null) }
        adView.listener?.onAdLoaded(0.0)
    }
}
