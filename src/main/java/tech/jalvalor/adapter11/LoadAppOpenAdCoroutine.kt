/*
 * Loads a Vungle interstitial for the app-open format, then puts it in the shared ad cache and
 * reports its price. execute creates the ad, attaches a listener whose only active callbacks are
 * load success and load failure, and starts the load. Results arrive later through that listener.
 * An exception while building or starting the load is logged and reported as a generic error.
 */
package tech.jalvalor.adapter11

import android.content.Context
import com.vungle.ads.BaseAd
import com.vungle.ads.InterstitialAd
import com.vungle.ads.InterstitialAdListener
import com.vungle.ads.VungleError
import tech.jalvalor.core_sdk.CrackleAd
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.s11.ZZS11
import tech.jalvalor.core_sdk.listener.CrackleAdListener

internal class LoadAppOpenAdCoroutine(
    private val context: Context,
    private val adUnitId: String,
    private val listener: CrackleAdListener,
    private val vungleSsp: ZZS11,
    private val price: Double,
    private val priority: Int,
    private val tag: String,
    private val onPriceLoaded: (Double) -> Unit,
) {

    fun execute() {
        try {
            val interstitial = InterstitialAd(context.applicationContext, adUnitId)
            val adListener = object : InterstitialAdListener {
                override fun onAdClicked(baseAd: BaseAd) {}

                override fun onAdEnd(baseAd: BaseAd) {}

                override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
                    listener.onAdFailedToLoad(vungleSsp.toAdsError(adError))
                }

                override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {}

                override fun onAdImpression(baseAd: BaseAd) {}

                override fun onAdLeftApplication(baseAd: BaseAd) {}

                override fun onAdLoaded(baseAd: BaseAd) {
                    val crackleAd = CrackleAd(price, 0, 0)

                    // A priority of zero or below becomes 230. The ad object itself is cached,
                    // with an empty tracking id.
                    Utils.cacheAd(
                        context.applicationContext,
                        vungleSsp.name, AdFormat.AO, interstitial, if (priority <= 0) 230 else priority, tag,
                        crackleAd, ""
                    )
                    // The callback gets the price divided by 1000, so 2500.0 becomes 2.5. The
                    // listener gets the raw price.
                    onPriceLoaded.invoke(price / 1000.0)
                    listener.onAdLoaded(price)
                }

                override fun onAdStart(baseAd: BaseAd) {}
            }
            interstitial.setAdListener(adListener)
            interstitial.load()
        } catch (throwable: Throwable) {
            ErrorLogger.log(
                throwable.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s11&sv=7.5.0&av=1.1.4.1"
            )
            // Only exceptions thrown during setup reach this point. Asynchronous load failures
            // arrive through onAdFailedToLoad.
            listener.onAdFailedToLoad(vungleSsp.toAdsError())
        }
    }
}
