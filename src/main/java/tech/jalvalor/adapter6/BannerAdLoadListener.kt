/*
 * Handles the result of one banner or mrec ad request for a CrackleAdViewAdListener. On success it
 * stamps the shared tag with the current time and binds the ad into a new centered FrameLayout. It
 * then measures the ad in dp and caches the placeholder and the spot together before reporting the
 * price. On failure it reports the SDK error as an AdsError.
 */
package tech.jalvalor.adapter6

import tech.jalvalor.s6.ZZS6
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import kotlin.jvm.internal.Ref
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.CrackleAd
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

/**
 * External listener for banner/mrec ad requests.
 * 
 * The ad spot is destroyed when the request fails.
 */
internal class BannerAdLoadListener(
    private val tag: Ref.ObjectRef<String>,
    private val context: Context,
    private val controller: InneractiveAdViewUnitController,
    private val price: Double,
    private val adapter: ZZS6,
    private val format: AdFormat,
    private val spot: InneractiveAdSpot,
    private val timeout: Int,
    private val placement: String,
    private val listener: CrackleAdViewAdListener
) : InneractiveAdSpot.RequestListener {

    override fun onInneractiveSuccessfulAdRequest(adSpot: InneractiveAdSpot) {
        // The tag is a shared Ref, so the caller also sees the suffix. A tag of "b" becomes "b_"
        // followed by the epoch millis, and that same value is handed to cacheAd.
        tag.element += "_${System.currentTimeMillis()}"
        val placeholder = FrameLayout(context)
        placeholder.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        // The view is bound before adContentWidth and adContentHeight are read. Those values are
        // converted from px to dp, and toInt then truncates them.
        controller.bindView(placeholder)
        val crackleAd = CrackleAd(
            price = price,
            width = adapter.pxToDp(context, controller.adContentWidth).toInt(),
            height = adapter.pxToDp(context, controller.adContentHeight).toInt()
        )
        // The cached object is a list holding the placeholder first and the spot second. A timeout
        // of 0 or below falls back to 55_000 / 1000, which is 55.
        Utils.cacheAd(
            context.applicationContext,
            adapter.name,
            format,
            listOf(placeholder, spot),
            timeout.takeIf { it > 0 } ?: 55_000 / 1000,
            placement,
            crackleAd,
            tag.element
        )
        listener.onAdLoaded(price)
    }

    override fun onInneractiveFailedAdRequest(
        adSpot: InneractiveAdSpot, errorCode: InneractiveErrorCode
    ) {
        spot.destroy()
        // The code is the enum ordinal and the message is the constant name.
        val code = errorCode.ordinal
        val message = errorCode.name
        val error = AdsError(code, message)
        listener.onAdFailedToLoad(error)
    }
}
