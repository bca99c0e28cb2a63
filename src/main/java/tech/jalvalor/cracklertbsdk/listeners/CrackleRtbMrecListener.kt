package tech.jalvalor.cracklertbsdk.listeners

/** Events of the RTB MREC video view. */
interface CrackleRtbMrecListener {
    fun onAdLoadSucceeded()

    fun onAdLoadFailed()

    fun onAdDisplayed()

    fun onAdFailedToDisplay()

    fun onAdImpression()

    fun onAdClicked()
}
