/*
 * Starts an interstitial load through the Vungle SDK. All load callbacks go to a
 * LoadInterstitialAdListener, which gets the caller's listener, price, priority, tag and price
 * callback. If setting up or starting the load throws, the error is logged and reported as a load
 * failure.
 */
package tech.jalvalor.s11

import android.content.Context
import com.vungle.ads.InterstitialAd
import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.adapter11.LoadInterstitialAdListener
import tech.jalvalor.core_sdk.listener.CrackleAdListener

@Suppress("SpellCheckingInspection")
internal fun loadInterstitialAd(
    context: Context,
    adUnitId: String,
    listener: CrackleAdListener,
    vungleSsp: ZZS11,
    price: Double,
    priority: Int,
    tag: String,
    onPrice: (Double) -> Unit,
) {
    try {
        val ad = InterstitialAd(context.applicationContext, adUnitId)
        ad.adListener = LoadInterstitialAdListener(
            listener = listener,
            vungleSsp = vungleSsp,
            price = price,
            context = context,
            ad = ad,
            priority = priority,
            tag = tag,
            onPriceLoaded = onPrice
        )
        ad.load()
    }catch (t: Throwable) {
        // Only the first 10 stack-trace lines are sent to ErrorLogger, together with a fixed
        // query-style tag string.
        ErrorLogger.log(
            t.stackTraceToString().lineSequence().take(10).joinToString("\n"),
            "ssp=s11&sv=7.5.0&av=1.1.4.1"
        )
        // No VungleError exists here, so toAdsError is called without one.
        listener.onAdFailedToLoad(vungleSsp.toAdsError())
    }
}
