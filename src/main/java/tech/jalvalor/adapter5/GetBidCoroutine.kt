/*
 * Starts an MBridge header bid for an ad unit string made of two '~'-separated ids, choosing a
 * plain or banner-sized bid request by format. Results go to the listener built by
 * bidLoadListenerCoroutine. Malformed input and any thrown error both fall through to the common
 * failure path, which ends the adapter's request and passes the adapter's internal error to the
 * callback. A successful start returns early, so that failure path runs only when something went
 * wrong.
 */
package tech.jalvalor.adapter5

import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.s5.StackTraceKt.stackTraceLines
import tech.jalvalor.s5.ZZS5
import android.content.Context
import com.mbridge.msdk.mbbid.out.BannerBidRequestParams
import com.mbridge.msdk.mbbid.out.BidManager
import com.mbridge.msdk.out.BannerSize
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.CrackleInAppListener
import tech.jalvalor.core_sdk.core.Utils

internal suspend fun getBidCoroutine(
    adUnitBid: String,
    isUnifiedBid: Boolean,
    adFormatCpm: Double,
    format: AdFormat,
    adapter: ZZS5,
    shouldUseDefaultFormat: Boolean,
    callback: CrackleInAppListener,
    context: Context,
    placeHolderId: String
) {
    try {
        // the ad unit holds two ids separated by "~"
        val list = adUnitBid.split("~")
        // Input such as "a~b~c" gives three parts and "ab" gives one, and both are rejected here.
        if (list.size != 2) ErrorLogger.log("adUnitBid=$adUnitBid&c=$adFormatCpm", "ssp=s5&sv=16.8.11&av=1.1.4.0")
        else {
            val bidLoadListener = bidLoadListenerCoroutine(
                adFormatCpm,
                context,
                adapter,
                format,
                placeHolderId,
                adUnitBid,
                callback
            )
            // Unified bids pass the CPM as text, so 1.5 becomes "1.5". This request stays in use
            // only for formats outside the banner list below.
            var bid = if (isUnifiedBid) {
                BidManager(list[0], list[1], adFormatCpm.toString())
            } else BidManager(list[0], list[1])
            if (format is AdFormat.B || format is AdFormat.U
                || format is AdFormat.LB || format is AdFormat.LU
                || format == AdFormat.RB || format == AdFormat.RU
                || format == AdFormat.LeB
                || format == AdFormat.LeU
                || format is AdFormat.CB || format is AdFormat.CU
            ) {
                // When shouldUseDefaultFormat is set, the size comes from a default B format
                // rather than the requested one.
                val sizeSpec: BannerSize =
                    adapter.bannerSize(
                        if (shouldUseDefaultFormat) AdFormat.B() else format
                    )
                bid = if (isUnifiedBid) {
                    BidManager(
                        BannerBidRequestParams(
                            list[0],
                            list[1],
                            adFormatCpm.toString(),
                            sizeSpec.getWidth(),
                            sizeSpec.getHeight()
                        )
                    )
                } else {
                    BidManager(
                        BannerBidRequestParams(
                            list[0],
                            list[1],
                            sizeSpec.getWidth(),
                            sizeSpec.getHeight()
                        )
                    )
                }
            }
            bid.setBidListener(bidLoadListener)
            bid.bid()
            // Returning here skips the failure handling below, and outcomes are then reported
            // through bidLoadListener.
            return
        }
    } catch (e: Throwable) {
        ErrorLogger.log(
            stackTraceLines(e, 10).joinToString("\n"),
            "ssp=s5&sv=16.8.11&av=1.1.4.0"
        )
    }
    adapter.endRequest(format, false)
    callback.onError(adapter.internalErrorMsg)
}
