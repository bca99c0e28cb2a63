/*
 * Builds a zero-argument action that asks CrackleAppOpenAd to request an app open ad again. It
 * reuses the same unit, ad id, listener, floor, load callback and attempt number, and passes
 * AdErrors.internalError with a fresh AdConfig.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context

import tech.jalvalor.core_sdk.core.AdConfig
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.listener.CrackleAdListener

class AppOpenInternalErrorAction(
    val context: Context,
    val adUnitInfo: AdUnitInfo,
    val adId: String,
    val listener: CrackleAdListener?,
    val floorPrice: Double,
    val onLoaded: () -> Unit,
    val attempt: Int
) : () -> Unit {

    override fun invoke() {
        CrackleAppOpenAd.requestAd(
            context, adUnitInfo, adId, listener, floorPrice, false, onLoaded, 0,
            0, AdConfig(), false, AdErrors.internalError, attempt
        )
    }
}
