/*
 * Turns the result of one rewarded ad request into listener calls. On success it stores the spot
 * in the ad cache under the R format and the placement, with a CrackleAd that carries the price
 * and zero size, and then reports the price. On failure it reports the SDK error code as an
 * AdsError.
 */
package tech.jalvalor.adapter6

import tech.jalvalor.s6.ZZS6
import android.content.Context
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.CrackleAd
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdListener

/**
 * External listener for rewarded ad requests.
 * 
 * The ad spot is destroyed when the request fails.
 */
internal class RewardedAdLoadListener(
    private val price: Double,
    private val context: Context,
    private val adapter: ZZS6,
    private val spot: InneractiveAdSpot,
    private val timeout: Int,
    private val placement: String,
    private val listener: CrackleAdListener
) : InneractiveAdSpot.RequestListener {

    override fun onInneractiveSuccessfulAdRequest(adSpot: InneractiveAdSpot) {
        val crackleAd = CrackleAd(
            price = price,
            width = 0,
            height = 0
        )
        // Caching happens before onAdLoaded is called. A timeout of 0 or below is replaced by
        // 230_000 / 1000, which is 230, while a timeout of 60 stays 60.
        Utils.cacheAd(
            context.applicationContext,
            adapter.name,
            AdFormat.R,
            spot,
            timeout.takeIf { it > 0 } ?: 230_000 / 1000,
            placement,
            crackleAd,
            ""
        )
        listener.onAdLoaded(price)
    }

    override fun onInneractiveFailedAdRequest(
        adSpot: InneractiveAdSpot, errorCode: InneractiveErrorCode
    ) {
        spot.destroy()
        // The AdsError carries the enum ordinal as its code and the constant name as its message.
        val code = errorCode.ordinal
        val message = errorCode.name
        val error = AdsError(code, message)
        listener.onAdFailedToLoad(error)
    }
}
