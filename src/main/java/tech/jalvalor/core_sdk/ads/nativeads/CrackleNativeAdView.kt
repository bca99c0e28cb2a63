package tech.jalvalor.core_sdk.ads.nativeads

import android.content.Context
import android.widget.FrameLayout
import tech.jalvalor.core_sdk.core.Utils

/** A native ad laid out by the SSP that loaded it, in the app's layout ([binder]). */
class CrackleNativeAdView(
    context: Context,
    ad: CrackleNativeAd,
    binder: CrackleNativeAdViewBinder
) : FrameLayout(context) {
    init {
        val ssp = synchronized(Utils.sspMap) { Utils.sspMap[ad.network] }
        ssp?.let { addView(it.showNativeAd(context, ad, binder)) }
    }
}
