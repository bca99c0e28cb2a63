/*
 * Receives the load outcome of a Vungle RewardedAd and translates it for the caller. Failures are
 * converted with vungleSsp.toAdsError and forwarded. A successful load caches the ad, then reports
 * the price to onPrice and to the listener. Price, priority, tag and the ad instance are fixed at
 * construction.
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

/**
 * This listener only handles loading. The ad is registered under AdFormat.RI with an empty key, and
 * every show-time callback does nothing.
 */
internal class LoadRewardedInterstitialAdListener(
    private val listener: CrackleAdListener,
    private val vungleSsp: ZZS11,
    private val price: Double,
    private val context: Context,
    private val ad: RewardedAd,
    private val priority: Int,
    private val tag: String,
    private val onPrice: (Double) -> Unit
) : RewardedAdListener {
    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        listener.onAdFailedToLoad(vungleSsp.toAdsError(adError))
    }

    /**
     * The baseAd argument is ignored; the ad field given at construction is the object that gets
     * cached.
     */
    override fun onAdLoaded(baseAd: BaseAd) {
        val crackleAd = CrackleAd(price, 0, 0)
        // A non-positive priority falls back to 230
        Utils.cacheAd(
            context.applicationContext,
            vungleSsp.name,
            AdFormat.RI,
            ad,
            if (priority <= 0) 230 else priority,
            tag,
            crackleAd,
            ""
        )
        // The order matches the direct loaders: cache first, then the price over 1000 (3.0 gives
        // 0.003), then the full price to the listener.
        onPrice(price.div(1000))
        listener.onAdLoaded(price)
    }

    override fun onAdEnd(baseAd: BaseAd) {

    }

    override fun onAdStart(baseAd: BaseAd) {

    }

    override fun onAdImpression(baseAd: BaseAd) {

    }

    override fun onAdClicked(baseAd: BaseAd) {

    }

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {

    }

    override fun onAdLeftApplication(baseAd: BaseAd) {

    }

    override fun onAdRewarded(baseAd: BaseAd) {

    }
}
