/*
 * Requests a bid for an interstitial ad unit at the given price, decodes the returned JSON into a
 * bid response and hands it to a VAST parser on a background coroutine. A null body is reported as
 * no bids, and a decode failure is reported to the listener and logged.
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

class InterstitialBidLoader(private val context: Context, private val ad: CrackleRtbInterstitialAd, private val price: Double) {
    suspend fun load() {
        val response = AdManager.fetchBid(context, ad.adUnitId, price, 2, null)
        // A null body skips to the run branch below.
        response.data?.let {
            try {
                val json = NetworkJson.json.decodeFromString(BidResponse.serializer(), it)
                // Only a value of exactly 1 turns logging on; any other value turns it off.
                AdManager.logEnabled.set(json.logEnabled == 1)
                CoroutineScope(Dispatchers.IO).launch {
                    InterstitialVastParser(ad, json).parse()
                }
            } catch (e: Throwable) {
                ad.listener?.onAdLoadFailed(AdErrors.BID_EXCEPTION_ERROR)
                AdManager.logError(ad.impressionTracker, "Bid Exception Error\nAdm is \n ${ad.adm}\nError Is: ${e.message}", ad.demandPartner)
            }
        } ?: run {
            ad.listener?.onAdLoadFailed(AdErrors.NO_BIDS_ERROR)
        }
    }
}
