/*
 * Four function objects, each restarting CrackleInterstitialAd.loadFromSsps with its own
 * arguments, so that a bid round or a load can be given its next step. The two AdLoad steps start
 * both counters at 0 with the bid flag false. The two Bidding steps resume at the saved passNo and
 * sspIndex with the flag true, which is why no second bid round runs. Every step except
 * BiddingFailure passes AdErrors.internalError as the error.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdListener

/** Starts the interstitial waterfall of a background (cache) load: its failures stay silent. */
internal class AdLoadSuccess(
    private val context: Context,
    private val adUnitInfo: AdUnitInfo,
    private val adRequestId: String,
    private val listener: CrackleAdListener?,
    private val floor: Double,
    private val onAdLoaded: () -> Unit,
    private val attempt: Int,
) : (InAppBid) -> Unit {
    override fun invoke(bid: InAppBid) {
        // Passes false in the slot that AdLoadFailure fills with externalRetry, and hands the
        // received bid on as it is.
        CrackleInterstitialAd.loadFromSsps(context, adUnitInfo, adRequestId, listener, floor,
            false, onAdLoaded, 0, 0, bid, false, AdErrors.internalError, attempt)
    }
}

/** Starts the interstitial waterfall of a caller's load, which reports its failure. */
internal class AdLoadFailure(
    private val context: Context,
    private val adUnitInfo: AdUnitInfo,
    private val adRequestId: String,
    private val listener: CrackleAdListener?,
    private val floor: Double,
    private val externalRetry: Boolean,
    private val onAdLoaded: () -> Unit,
    private val attempt: Int,
) : (InAppBid) -> Unit {
    override fun invoke(bid: InAppBid) {
        // Same call as AdLoadSuccess, except that the sixth argument comes from externalRetry.
        CrackleInterstitialAd.loadFromSsps(context, adUnitInfo, adRequestId, listener, floor,
            externalRetry, onAdLoaded, 0, 0, bid, false, AdErrors.internalError, attempt)
    }
}

/** After the bid round: the waterfall goes on with the won bid, without another bid round. */
internal class BiddingSuccess(
    private val context: Context,
    private val adUnitInfo: AdUnitInfo,
    private val adRequestId: String,
    private val listener: CrackleAdListener?,
    private val floor: Double,
    private val externalRetry: Boolean,
    private val onAdLoaded: () -> Unit,
    private val passNo: Int,
    private val sspIndex: Int,
    private val adRequestConfig: InAppBid,
    private val attempt: Int,
) : (InAppBid) -> Unit {
    override fun invoke(bid: InAppBid) {
        // Carries on from the saved counters with the bid that won the round.
        CrackleInterstitialAd.loadFromSsps(context, adUnitInfo, adRequestId, listener, floor,
            externalRetry, onAdLoaded, passNo, sspIndex, bid, true, AdErrors.internalError, attempt)
    }
}

/** After a bid round without a bid: the waterfall goes on with its regular SSPs. */
internal class BiddingFailure(
    private val context: Context,
    private val adUnitInfo: AdUnitInfo,
    private val adRequestId: String,
    private val listener: CrackleAdListener?,
    private val floor: Double,
    private val externalRetry: Boolean,
    private val onAdLoaded: () -> Unit,
    private val passNo: Int,
    private val sspIndex: Int,
    private val error: AdsError,
    private val attempt: Int,
) : (AdsError) -> Unit {
    override fun invoke(e: AdsError) {
        // There is no bid, so an empty InAppBid() goes in its place. The bid round's error e is
        // carried on as the waterfall's error.
        CrackleInterstitialAd.loadFromSsps(context, adUnitInfo, adRequestId, listener, floor,
            externalRetry, onAdLoaded, passNo, sspIndex, InAppBid(), true, e, attempt)
    }
}
