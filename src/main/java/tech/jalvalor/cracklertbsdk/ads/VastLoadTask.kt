/*
 * Fetches and parses the VAST markup into `video.vastAd`, allowing at most 5 levels of depth. It
 * marks the video ready only when a usable creative exists, and it reports the outcome to the
 * listener.
 */
package tech.jalvalor.cracklertbsdk.ads

import tech.jalvalor.cracklertbsdk.vast.VastFetcher
import tech.jalvalor.cracklertbsdk.vast.VastErrorReporter.report

class VastLoadTask(
    private val video: CrackleRtbMrecVideo,
    private val markup: String
) {

    suspend fun load() {
        try {
            video.vastAd =
                VastFetcher(
                    maxDepth = 5,
                    vastMarkup = markup
                ).fetch()

            val creative = video.vastAd?.creative

            // The load fails on a missing creative or an empty media file list; a null list
            // passes.
            if (
                creative == null ||
                (creative.mediaFiles != null &&
                        creative.mediaFiles.isEmpty())
            ) {
                video.adListener?.onAdLoadFailed()
                // Error URLs are reported with code 401.
                video.vastAd?.errorUrls
                    ?.let { report(it, 401) }
                return
            }

            // `ready` is set before the success callback, so the listener already sees it as true.
            video.ready.set(true)
            video.adListener?.onAdLoadSucceeded()
        } catch (_: Throwable) {
            // On an exception, the failure is signalled but no error URLs are reported.
            video.adListener?.onAdLoadFailed()
        }
    }
}
