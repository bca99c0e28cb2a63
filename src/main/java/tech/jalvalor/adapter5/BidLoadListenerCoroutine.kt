package tech.jalvalor.adapter5

import android.content.Context
import com.mbridge.msdk.mbbid.out.BidListennning
import com.mbridge.msdk.mbbid.out.BidResponsed
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.CrackleInAppListener
import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.s5.ZZS5

/**
 * The answer of one bid request for [placeHolderId]: a bid goes to [callback] with its price and
 * token, a failure as an error; either way the adapter's request for [format] ends.
 */
internal fun bidLoadListenerCoroutine(
    adFormatCpm: Double,
    context: Context,
    adapter: ZZS5,
    format: AdFormat,
    placeHolderId: String,
    adUnitBid: String,
    callback: CrackleInAppListener
): BidListennning = object : BidListennning {
    override fun onSuccessed(bidResponsed: BidResponsed) {
        adapter.endRequest(format, true)
        callback.onBidLoaded(
            InAppBid(adapter.name, bidResponsed.price.toDoubleOrNull() ?: adFormatCpm, bidResponsed.bidToken, "", placeHolderId)
        )
    }

    override fun onFailed(msg: String?) {
        adapter.endRequest(format, false)
        ErrorLogger.log("onBidFailed=$msg&adUnitBid=$adUnitBid", "ssp=s5&sv=16.8.11&av=1.1.4.0")
        callback.onError(AdsError(-1, msg ?: ""))
    }
}
