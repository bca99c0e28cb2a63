/*
 * Turns a winning bid's markup into a VAST ad for an interstitial. It fetches the VAST with
 * VastFetcher and copies the markup, demand partner and tracker onto the ad, then checks that a
 * creative with media files exists. On success it stores the bid, marks the ad ready, records the
 * load time in seconds and takes the expiry from the bid. Missing media or any exception notifies
 * the listener of failure and logs the error.
 */
package tech.jalvalor.cracklertbsdk.ads

import tech.jalvalor.cracklertbsdk.error.AdError
import tech.jalvalor.cracklertbsdk.core.data.network.model.response.BidResponse
import tech.jalvalor.cracklertbsdk.core.domain.manager.AdManager
import tech.jalvalor.cracklertbsdk.core.domain.utils.TrackingCounters
import tech.jalvalor.cracklertbsdk.data.AdDataFullScreen
import tech.jalvalor.cracklertbsdk.vast.VastErrorReporter
import tech.jalvalor.cracklertbsdk.vast.VastFetcher

internal class InterstitialVastParser(
    private val ad: CrackleRtbInterstitialAd,
    private val response: BidResponse,
) {
    suspend fun parse() {
        try {
            ad.vastAd = VastFetcher(5, response.adm).fetch()
            ad.adm = response.adm
            ad.demandPartner = response.demandPartner
            ad.impressionTracker = TrackingCounters.resolveTracker(response.impressionTracker)

            val vast = ad.vastAd
            // The ad is unusable without a creative or with an empty media file list
            if (vast?.creative == null || vast.creative?.mediaFiles?.isEmpty() == true) {
                // Error 401 goes to the listener and to the VAST error URLs, and ready is left
                // unchanged.
                ad.listener?.onAdLoadFailed(AdError(401, "No media file"))
                vast?.errorUrls?.let { VastErrorReporter.report(it, 401) }
                AdManager.logError(ad.impressionTracker, "Media File Absent Error\nAdm is \n ${ad.adm}", ad.demandPartner)
                return
            }

            ad.bidResponse = response
            ad.ready.set(true)
            ad.lastLoadTime = System.currentTimeMillis() / 1000
            // A null expiryTime falls back to 10800 seconds, which is the same default the ad
            // starts with.
            ad.expirySeconds = ad.bidResponse?.expiryTime ?: 10800
            ad.listener?.onAdLoadSucceeded(AdDataFullScreen(response.price, response.cur))
        } catch (e: Throwable) {
            // If the fetch threw, the markup and tracker in this log still hold the ad's earlier
            // values.
            ad.listener?.onAdLoadFailed(AdError(100, "Vast parsing failed."))
            AdManager.logError(ad.impressionTracker, "Vast Parsing Failed Error\nAdm is \n ${ad.adm}\nError Is: ${e.message}", ad.demandPartner)
        }
    }
}
