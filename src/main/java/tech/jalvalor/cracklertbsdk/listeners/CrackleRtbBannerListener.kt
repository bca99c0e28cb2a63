package tech.jalvalor.cracklertbsdk.listeners

import tech.jalvalor.cracklertbsdk.data.AdData
import tech.jalvalor.cracklertbsdk.error.AdError

/** Load events of an RTB banner: the bid's data and its raw answer, or the error. */
interface CrackleRtbBannerListener {
    fun onAdLoadSucceeded(adData: AdData, response: String)

    fun onAdLoadFailed(error: AdError)
}
