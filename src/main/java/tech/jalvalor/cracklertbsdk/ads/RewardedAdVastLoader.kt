/*
 * Fetches and parses the VAST markup into the rewarded ad's vastData. A usable result marks the ad
 * ready and reports load success. Otherwise the loader reports failure code 401 and fires the VAST
 * error URLs with 401. Any throwable during fetching or parsing, or from the listener itself, is
 * reported as code 100.
 */
package tech.jalvalor.cracklertbsdk.ads

import tech.jalvalor.cracklertbsdk.error.AdError
import tech.jalvalor.cracklertbsdk.data.AdDataFullScreen
import tech.jalvalor.cracklertbsdk.vast.VastErrorReporter
import tech.jalvalor.cracklertbsdk.vast.VastFetcher

internal class RewardedAdVastLoader(
    private val rewardedAd: CrackleRtbRewardedAd,
    private val markup: String
) {
    suspend fun invoke() {
        try {
            // vastData is overwritten even when the parsed result turns out unusable.
            val fetcher = VastFetcher(30, markup)
            rewardedAd.vastData = fetcher.fetch()
            // A creative is required; an explicitly empty media file list is rejected
            if (rewardedAd.vastData?.creative != null &&
                (rewardedAd.vastData?.creative?.mediaFiles == null || !rewardedAd.vastData?.creative?.mediaFiles.isNullOrEmpty())
            ) {
                // Load time is kept in whole seconds; for example, 1700000123456 ms becomes
                // 1700000123.
                rewardedAd.lastLoadTime = System.currentTimeMillis() / 1000
                rewardedAd.ready.set(true)
                // Success always reports a price of 1.0 USD rather than the bid price.
                rewardedAd.listener?.onAdLoadSucceeded(AdDataFullScreen(1.0, "USD"))
            } else {
                rewardedAd.listener?.onAdLoadFailed(
                    AdError(401, "No media file")
                )
                val errorTrackers = rewardedAd.vastData?.errorUrls
                // When vastData is null, no error URLs are reported.
                if (errorTrackers != null) {
                    VastErrorReporter.report(errorTrackers, 401)
                }
            }
        } catch (e: Throwable) {
            rewardedAd.listener?.onAdLoadFailed(
                AdError(
                    100,
                    "Vast parsing failed."
                )
            )
        }
    }
}
