/*
 * Loads a Vungle native ad and passes clicks and load failures to the caller's view listener. When
 * the ad loads, a base key gets a millisecond timestamp added to it. The converted native ad is
 * then cached under that key with Utils.cacheAd, and the price is reported. Later impressions are
 * tracked under the same key. The key is a local var captured by the anonymous listener, so the
 * load and impression callbacks share it. End, start, play-failure and leave-application events
 * are ignored.
 */
package tech.jalvalor.s11

import android.content.Context
import com.vungle.ads.BaseAd
import com.vungle.ads.NativeAd
import com.vungle.ads.NativeAdListener
import com.vungle.ads.VungleError
import tech.jalvalor.core_sdk.CrackleAd
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

@Suppress("SpellCheckingInspection")
internal fun loadNativeAd(
    baseKey: String,
    context: Context,
    adUnitId: String,
    listener: CrackleAdViewAdListener,
    vungleSsp: ZZS11,
    onImpression: () -> Unit,
    price: Double,
    format: AdFormat,
    priority: Int,
    tag: String,
    onPrice: (Double) -> Unit,
) {
    try {
        // The key is reassigned in onAdLoaded. An impression after the load reads the changed
        // value, so with baseKey "n" it tracks "n_" followed by the load time, not plain "n".
        var key = baseKey
        val ad = NativeAd(context.applicationContext, adUnitId)

        ad.adListener = object: NativeAdListener {
            override fun onAdEnd(baseAd: BaseAd) {

            }

            override fun onAdClicked(baseAd: BaseAd) {
                listener.onAdClicked()
            }

            override fun onAdStart(baseAd: BaseAd) {

            }

            override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
                listener.onAdFailedToLoad(vungleSsp.toAdsError(adError))
            }

            override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {

            }

            override fun onAdImpression(baseAd: BaseAd) {
                // If an impression arrives before onAdLoaded, it is tracked under the unmodified
                // baseKey.
                Utils.trackImpression(key)
                onImpression()
            }

            override fun onAdLeftApplication(baseAd: BaseAd) {

            }

            override fun onAdLoaded(baseAd: BaseAd) {
                // Each call appends another suffix, so a second onAdLoaded would give
                // "n_<t1>_<t2>".
                key = "${key}_${System.currentTimeMillis()}"
                val crackleAd = CrackleAd(price, 0, 0)
                // A non-positive priority falls back to 55
                Utils.cacheAd(
                    context.applicationContext,
                    vungleSsp.name,
                    format,
                    vungleSsp.toCrackleNativeAd(ad, context),
                    if (priority <= 0) 55 else priority,
                    tag,
                    crackleAd,
                    key
                )
                // onPrice gets the price divided by 1000, so 2.5 gives 0.0025. The listener still
                // gets the undivided price, after the ad is handed to Utils.cacheAd.
                onPrice(price.div(1000))
                listener.onAdLoaded(price)
            }
        }
        ad.load()
    }catch (t: Throwable) {
        ErrorLogger.log(
            t.stackTraceToString().lineSequence().take(10).joinToString("\n"),
            "ssp=s11&sv=7.5.0&av=1.1.4.1"
        )
        // The catch has no VungleError to convert, so the no-argument toAdsError supplies the
        // failure.
        listener.onAdFailedToLoad(vungleSsp.toAdsError())
    }
}
