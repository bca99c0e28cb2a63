package tech.jalvalor.core_sdk.ads

import android.content.Context
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.CrackleReward
import tech.jalvalor.core_sdk.core.AdRequestCounter
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdListener

/**
 * The listener an SSP gets for one interstitial load (and for the show of the ad it loaded). A
 * load hands on to [onAdLoaded], which takes the ad the SSP cached; a failure moves the waterfall
 * on: to list position [passNo] + 1 when one SSP is asked at a time, otherwise it counts as one
 * failed request of the batch. Show events go to the caller's [listener].
 */
internal class InterstitialCallback(
    private val floorPrice: Double,
    private val passNo: Int,
    private val sspSize: Int,
    private val attempt: Int,
    private val context: Context,
    private val sspName: String,
    private val adRequestId: String,
    private val sspAdUnitId: String,
    private val configHash: String,
    private val onAdLoaded: () -> Unit,
    private val adUnitInfo: AdUnitInfo,
    private val adRequestConfig: InAppBid,
    private val listener: CrackleAdListener?,
    private val cacheable: Boolean,
    private val onlyBidder: Boolean,
) : CrackleAdListener {
    override fun onAdLoaded(revenue: Double) {
        onAdLoaded()
    }

    override fun onAdFailedToLoad(adsError: AdsError) {
        AdRequestCounter.increment(adRequestId)
        if (adUnitInfo.concurrency == 1) {
            CrackleInterstitialAd.loadFromSsps(context, adUnitInfo, adRequestId, listener, floorPrice,
                cacheable, onAdLoaded, 0, passNo + 1, adRequestConfig, onlyBidder, adsError, attempt)
        } else {
            CrackleInterstitialAd.reportFailure(adsError, context, adUnitInfo, adRequestId, listener,
                floorPrice, cacheable, attempt, sspSize)
        }
    }

    override fun onAdDisplayed() {
        listener?.onAdDisplayed()
    }

    override fun onAdFailedToShow(adsError: AdsError) {
        listener?.onAdFailedToShow(adsError)
    }

    override fun onAdClicked() {
        listener?.onAdClicked()
    }

    override fun onAdDismissed() {
        listener?.onAdDismissed()
    }

    override fun onAdImpression() {
        listener?.onAdImpression()
    }

    override fun onUserRewarded(crackleReward: CrackleReward) {
        listener?.onUserRewarded(crackleReward)
    }
}
