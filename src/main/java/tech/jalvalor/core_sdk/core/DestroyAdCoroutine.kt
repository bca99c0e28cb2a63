package tech.jalvalor.core_sdk.core

import kotlinx.coroutines.CoroutineScope
import tech.jalvalor.core_sdk.ads.CrackleAdView

/**
 * Run on the main thread after an ad view's SSP banner is destroyed: clears the views it showed.
 */
internal class DestroyAdCoroutine(
    private val adView: CrackleAdView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        adView.removeAllViews()
    }
}
