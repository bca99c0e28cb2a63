package tech.jalvalor.core_sdk.core

import tech.jalvalor.core_sdk.AdsError

/** The errors the SDK itself reports (networks report their own codes). */
object AdErrors {
    /** Any failure caught inside the SDK; the adapters build the same code and text. */
    val internalError: AdsError
        get() = AdsError(-1, "Internal Error")

    /** No SSP and no GAM request filled the ad; the code is GAM's no-fill code. */
    val noFill: AdsError
        get() = AdsError(3, "No Fill")

    /** A show found no loaded ad. */
    val adNotExist: AdsError
        get() = AdsError(-2, "Ad does not exist")

    fun getAdsError(code: Int): AdsError = when (code) {
        noFill.code -> noFill
        adNotExist.code -> adNotExist
        else -> internalError
    }
}
