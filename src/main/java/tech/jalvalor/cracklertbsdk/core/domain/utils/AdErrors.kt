package tech.jalvalor.cracklertbsdk.core.domain.utils

import tech.jalvalor.cracklertbsdk.error.AdError

/** The load errors of the RTB SDK itself. */
object AdErrors {
    val NO_BIDS_ERROR: AdError
        get() = AdError(204, "No bids")

    val BID_EXCEPTION_ERROR: AdError
        get() = AdError(500, "Bid could not be read")

    val invalidAdUnitId: AdError
        get() = AdError(400, "Invalid ad unit id")
}
