/*
 * Listener for a Vungle interstitial load. On success it caches the ad it was given under the
 * interstitial format and reports the price. On failure it forwards a converted error. Every other
 * callback is ignored.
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

class LoadInterstitialAdListener(
    private val listener: CrackleAdListener,
    private val vungleSsp: ZZS11,
    private val price: Double,
    private val context: Context,
    private val ad: InterstitialAd,
    private val priority: Int,
    private val tag: String,
    private val onPriceLoaded: (Double) -> Unit,
) : InterstitialAdListener {

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        listener.onAdFailedToLoad(vungleSsp.toAdsError(adError))
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        val crackleAd = CrackleAd(price, 0, 0)

        // The constructor's ad is cached, not the baseAd argument, so it has to be the instance
        // this listener is attached to. A non-positive priority becomes 230.
        Utils.cacheAd(
            context.applicationContext, vungleSsp.name, AdFormat.I, ad, if (priority <= 0) 230 else priority,
            tag, crackleAd, ""
        )
        // The price is divided by 1000 for the callback, so 1200.0 gives 1.2.
        onPriceLoaded.invoke(price / 1000.0)
        listener.onAdLoaded(price)
    }

    override fun onAdClicked(baseAd: BaseAd) {}

    override fun onAdEnd(baseAd: BaseAd) {}

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {}

    override fun onAdImpression(baseAd: BaseAd) {}

    override fun onAdLeftApplication(baseAd: BaseAd) {}

    override fun onAdStart(baseAd: BaseAd) {}
}
