/*
 * Builds the interstitial's VAST ad from XML and marks the ad ready, unless the creative is
 * missing or its media file list is empty; in that case it reports error 401 to the listener and
 * to the VAST error URLs.
 */
package tech.jalvalor.cracklertbsdk.ads

import tech.jalvalor.cracklertbsdk.error.AdError
import tech.jalvalor.cracklertbsdk.data.AdDataFullScreen
import tech.jalvalor.cracklertbsdk.vast.VastErrorReporter
import tech.jalvalor.cracklertbsdk.vast.VastFetcher

class InterstitialVastParser2(private val ad: CrackleRtbInterstitialAd, private val vastXml: String) {
    suspend fun parse() {
        try {
            ad.vastAd = VastFetcher(5, vastXml).fetch()
            if (ad.vastAd?.creative == null || (ad.vastAd?.creative?.mediaFiles?.isEmpty() == true)) {
                ad.listener?.onAdLoadFailed(AdError(401, "No media file"))
                ad.vastAd?.errorUrls?.let { errorUrls ->
                    VastErrorReporter.report(errorUrls, 401)
                }
                return
            }
            // The load time is kept in whole seconds since the epoch.
            ad.lastLoadTime = System.currentTimeMillis() / 1000
            ad.ready.set(true)
            ad.listener?.onAdLoadSucceeded(AdDataFullScreen(1.0, "USD"))
        } catch (e: Throwable) {
            ad.listener?.onAdLoadFailed(AdError(100, "Vast parsing failed."))
        }
    }
}
