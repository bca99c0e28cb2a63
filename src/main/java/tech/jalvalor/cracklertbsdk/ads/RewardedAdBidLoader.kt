/*
 * Requests a bid for the rewarded ad's unit at the given price and decodes the response body as a
 * BidResponse. The decoded bid goes to a rewarded VAST handler on a new IO coroutine. A missing
 * body reports no bids. A decoding failure reports a bid exception and logs the ad's markup
 * together with the error message.
 */
package tech.jalvalor.cracklertbsdk.ads

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.jalvalor.cracklertbsdk.core.data.network.model.response.BidResponse
import tech.jalvalor.cracklertbsdk.core.data.network.service.NetworkJson
import tech.jalvalor.cracklertbsdk.core.domain.manager.AdManager
import tech.jalvalor.cracklertbsdk.core.domain.utils.AdErrors

internal class RewardedAdBidLoader(
    private val context: Context,
    private val ad: CrackleRtbRewardedAd,
    private val price: Double
) {
    suspend fun invoke() {
        // Only the data field of the fetch result is read; a null body takes the no-bids branch.
        val body = AdManager.fetchBid(context, ad.adUnitId, price, 3, null).data
        if (body != null) {
            try {
                val bidResponse = NetworkJson.json.decodeFromString(
                    BidResponse.serializer(), body
                )
                // Any value other than 1 turns logging off.
                AdManager.logEnabled.set(bidResponse.logEnabled == 1)
                // invoke returns without waiting for the handler, so the handler's failures never
                // reach the catch below.
                CoroutineScope(Dispatchers.IO).launch { RewardedBidVastHandler(ad, bidResponse).run() }
            } catch (e: Throwable) {
                ad.listener?.onAdLoadFailed(AdErrors.BID_EXCEPTION_ERROR)
                AdManager.logError(
                    ad.impressionTracker,
                    "Bid Exception Error\nAdm is \n ${ad.adm}\nError Is: ${e.message}",
                    ad.demandPartner
                )
            }
        } else {
            ad.listener?.onAdLoadFailed(AdErrors.NO_BIDS_ERROR)
        }
    }
}
