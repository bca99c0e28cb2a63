/*
 * Maps playback events of a Vungle rewarded ad used as a rewarded interstitial onto the
 * CrackleAdListener. Start becomes displayed, end becomes dismissed and click becomes clicked,
 * while impressions go to onImpression. The reward callback goes to a CrackleUserRewardListener. A
 * play failure is converted with toAdsError, reported as failed-to-show and logged under a
 * rewarded-interstitial tag. Load callbacks are not forwarded.
 */
package tech.jalvalor.s11

import tech.jalvalor.core_sdk.core.ErrorLogger
import com.vungle.ads.BaseAd
import com.vungle.ads.RewardedAdListener
import com.vungle.ads.VungleError
import tech.jalvalor.core_sdk.CrackleReward
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

class VungleSspRewardedInterstitialAdListener(
    private val listener: CrackleAdListener,
    private val vungleSsp: ZZS11,
    private val onImpression: () -> Unit,
    private val rewardListener: CrackleUserRewardListener,
) : RewardedAdListener {

    override fun onAdLoaded(baseAd: BaseAd) {}

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {}

    override fun onAdStart(baseAd: BaseAd) {
        listener.onAdDisplayed()
    }

    override fun onAdEnd(baseAd: BaseAd) {
        listener.onAdDismissed()
    }

    override fun onAdImpression(baseAd: BaseAd) {
        onImpression()
    }

    override fun onAdClicked(baseAd: BaseAd) {
        listener.onAdClicked()
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {}

    override fun onAdRewarded(baseAd: BaseAd) {
        // The reward carries only CrackleReward's defaults, whatever amount the ad itself granted.
        rewardListener.onUserRewarded(CrackleReward())
    }

    override fun onAdFailedToPlay(
        baseAd: BaseAd,
        adError: VungleError
    ) {
        listener.onAdFailedToShow(vungleSsp.toAdsError(adError))
        ErrorLogger.log(
            "onAdFailedToPlayRewardedInterstitial=${adError.message}",
            "ssp=s11&sv=7.5.0&av=1.1.4.1"
        )
    }
}
