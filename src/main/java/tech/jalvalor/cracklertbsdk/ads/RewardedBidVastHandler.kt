/*
 * Completes a rewarded ad load from a bid response. It fetches VAST from the adm, copies the adm,
 * demand partner and resolved impression tracker onto the ad, and then checks for a creative with
 * media files. Only when that check passes are the bid response, ready flag, load time and expiry
 * set, and success reported with the bid's price and currency. Every failure is reported to the
 * listener and logged.
 */
package tech.jalvalor.cracklertbsdk.ads

import tech.jalvalor.cracklertbsdk.error.AdError
import tech.jalvalor.cracklertbsdk.core.data.network.model.response.BidResponse
import tech.jalvalor.cracklertbsdk.core.domain.manager.AdManager
import tech.jalvalor.cracklertbsdk.core.domain.utils.TrackingCounters
import tech.jalvalor.cracklertbsdk.data.AdDataFullScreen
import tech.jalvalor.cracklertbsdk.vast.VastErrorReporter
import tech.jalvalor.cracklertbsdk.vast.VastFetcher

class RewardedBidVastHandler(private val ad: CrackleRtbRewardedAd, private val response: BidResponse) {
    suspend fun run() {
        try {
            ad.vastData = VastFetcher(30, response.adm).fetch()
            ad.adm = response.adm
            ad.demandPartner = response.demandPartner
            // These are set before the media check so that the failure logs below can carry them.
            ad.impressionTracker = TrackingCounters.resolveTracker(response.impressionTracker)
            if (ad.vastData?.creative == null || (ad.vastData?.creative?.mediaFiles?.isEmpty() == true)) {
                ad.listener?.onAdLoadFailed(AdError(401, "No media file"))
                ad.vastData?.errorUrls?.let { errorUrls ->
                    VastErrorReporter.report(errorUrls, 401)
                }
                AdManager.logError(ad.impressionTracker, "Media File Absent Error\nAdm is \n ${ad.adm}", ad.demandPartner)
                return
            }
            ad.bidResponse = response
            ad.ready.set(true)
            ad.lastLoadTime = System.currentTimeMillis() / 1000
            // If the response has no expiry time, the ad falls back to 10800.
            ad.expirySeconds = ad.bidResponse?.expiryTime ?: 10800
            ad.listener?.onAdLoadSucceeded(AdDataFullScreen(response.price, response.cur))
        } catch (e: Throwable) {
            ad.listener?.onAdLoadFailed(AdError(100, "Vast parsing failed."))
            AdManager.logError(ad.impressionTracker, "Vast Parsing Failed Error\nAdm is \n ${ad.adm}\nError Is: ${e.message}", ad.demandPartner)
        }
    }
}
