/*
 * Loads a Vungle rewarded ad and reports only load results to the caller's listener. On success it
 * caches the RewardedAd itself under AdFormat.R with Utils.cacheAd. It then passes the price
 * divided by 1000 to onPrice, and after that the full price to the listener. Reward, impression,
 * click and all other show-time callbacks are left empty. Exceptions during setup are logged with
 * the first 10 stack-trace lines and turned into a load failure.
 */
package tech.jalvalor.s11

import android.content.Context
import com.vungle.ads.BaseAd
import com.vungle.ads.RewardedAd
import com.vungle.ads.RewardedAdListener
import com.vungle.ads.VungleError
import tech.jalvalor.core_sdk.CrackleAd
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdListener

@Suppress("SpellCheckingInspection")
internal fun loadRewardedAd(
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
        val ad = RewardedAd(context.applicationContext, adUnitId)
        // The listener is assigned before load() below, so the load outcome is delivered to this
        // object.
        ad.adListener = object : RewardedAdListener {

            override fun onAdEnd(baseAd: BaseAd) {

            }

            override fun onAdStart(baseAd: BaseAd) {

            }

            override fun onAdImpression(baseAd: BaseAd) {

            }

            override fun onAdClicked(baseAd: BaseAd) {

            }

            override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
                listener.onAdFailedToLoad(vungleSsp.toAdsError(adError))
            }

            override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {

            }

            override fun onAdLeftApplication(baseAd: BaseAd) {

            }

            // A reward is not forwarded from here, so the caller receives no reward event through
            // this path.
            override fun onAdRewarded(baseAd: BaseAd) {

            }

            override fun onAdLoaded(baseAd: BaseAd) {
                // Unlike native loads, which pass a timestamped key, this passes an empty key to
                // Utils.cacheAd.
                val crackleAd = CrackleAd(price, 0, 0)
                // A non-positive priority falls back to 230
                Utils.cacheAd(
                    context.applicationContext,
                    vungleSsp.name,
                    AdFormat.R,
                    ad,
                    if (priority <= 0) 230 else priority,
                    tag,
                    crackleAd,
                    ""
                )
                // onPrice runs only after caching, so when it is called the ad is already stored;
                // a price of 4.0 gives 0.004.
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
        // No VungleError is available in this catch, so the no-argument toAdsError is used.
        listener.onAdFailedToLoad(vungleSsp.toAdsError())
    }
}
