package tech.jalvalor.core_sdk.core

import tech.jalvalor.core_sdk.AdsError

/**
 * Given to SSP.getBid for the answer of an in-app bid (Mintegral's bids, adapter5); the SDK's own
 * bid round asks no SSP, so nothing is told there.
 */
interface CrackleInAppListener {
    fun onBidLoaded(inAppBid: InAppBid) {}

    fun onError(adsError: AdsError) {}
}
