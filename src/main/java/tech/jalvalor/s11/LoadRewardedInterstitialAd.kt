/*
 * Starts loading a Vungle rewarded ad for one placement and attaches a
 * LoadRewardedInterstitialAdListener that carries the price, attempt number, app id and price
 * callback, so load results are handled there. Any throw while building or loading the ad is
 * logged and turned into a load failure on the caller's listener.
 */
package tech.jalvalor.s11

import tech.jalvalor.core_sdk.core.ErrorLogger
import android.content.Context
import com.vungle.ads.RewardedAd
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdListener

internal fun Context.loadRewardedInterstitialAd(
    placementId: String,
    listener: CrackleAdListener,
    vungleSsp: ZZS11,
    price: Double,
    attempt: Int,
    appId: String,
    onPrice: (Double) -> Unit,
) {
    try {
        val rewardedAd =
            RewardedAd(applicationContext, placementId)
        rewardedAd.adListener =
            LoadRewardedInterstitialAdListener(
                listener,
                vungleSsp,
                price,
                this,
                rewardedAd,
                attempt,
                appId,
                onPrice,
            )
        // The listener is set before load() so that no load callback can arrive without a
        // receiver.
        rewardedAd.load()
    } catch (t: Throwable) {
        // Reports only the first ten lines of the stack trace.
        ErrorLogger.log(
            t.stackTraceToString().lines()
                .asSequence().take(10).joinToString("\n"),
            "ssp=s11&sv=7.5.0&av=1.1.4.1"
        )
        // No VungleError exists here, so the argument-free toAdsError() overload supplies the
        // failure.
        listener.onAdFailedToLoad(vungleSsp.toAdsError())
    }
}
