/*
 * Loads a Vungle banner sized for the requested ad format, wraps it in a centred layout and caches
 * that layout with a tracking id. execute builds the view, installs a listener and starts the
 * load. The listener later reports load success or failure, clicks and impressions. The tracking
 * id lives in a local variable that the listener closes over, so the value extended on load is the
 * one used for impression tracking. An exception during setup is logged and reported as a generic
 * failure.
 */
package tech.jalvalor.adapter11

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.vungle.ads.BannerAdListener
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleBannerView
import com.vungle.ads.VungleError
import tech.jalvalor.core_sdk.CrackleAd
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.s11.ZZS11
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

internal class LoadBannerAdCoroutine(
    private val trackingId: String,
    private val vungleSsp: ZZS11,
    private val adFormat: AdFormat,
    private val context: Context,
    private val placementId: String,
    private val listener: CrackleAdViewAdListener,
    private val onImpression: () -> Unit,
    private val price: Double,
    private val priority: Int,
    private val tag: String,
    private val onPriceLoaded: (Double) -> Unit,
) {

    fun execute() {
        try {
            var currentTrackingId = trackingId
            val vungleAdSize = vungleSsp.toVungleAdSize(adFormat)
            val vungleBannerView = VungleBannerView(context, placementId, vungleAdSize)
            vungleBannerView.adListener = object : BannerAdListener {
                override fun onAdClicked(baseAd: BaseAd) {
                    listener.onAdClicked()
                }

                override fun onAdEnd(baseAd: BaseAd) {}

                override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
                    listener.onAdFailedToLoad(vungleSsp.toAdsError(adError))
                }

                override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {}

                // Tracks with whatever id the variable holds at that moment, which is normally the
                // timestamped one set on load.
                override fun onAdImpression(baseAd: BaseAd) {
                    Utils.trackImpression(currentTrackingId)
                    onImpression()
                }

                override fun onAdLeftApplication(baseAd: BaseAd) {}

                override fun onAdLoaded(baseAd: BaseAd) {
                    // Appends the load time in epoch milliseconds, so id "t1" becomes "t1_" plus
                    // that number. A repeated load would append again.
                    currentTrackingId += "_" + System.currentTimeMillis()
                    val crackleAd = CrackleAd(price, vungleAdSize.width, vungleAdSize.height)

                    val rootView = RelativeLayout(context.applicationContext)
                    // The Vungle size is converted from dp to pixels, so the container takes the
                    // banner's size.
                    val layoutParams = FrameLayout.LayoutParams(
                        vungleSsp.dpToPx(context, vungleAdSize.width.toFloat()),
                        vungleSsp.dpToPx(context, vungleAdSize.height.toFloat())
                    )
                    layoutParams.gravity = Gravity.CENTER
                    rootView.layoutParams = layoutParams
                    rootView.removeAllViews()
                    rootView.addView(vungleBannerView)

                    // The container is cached inside a one-element list, while the interstitial
                    // paths cache the ad itself. A non-positive priority becomes 230.
                    Utils.cacheAd(context.applicationContext, vungleSsp.name, adFormat, listOf(rootView), if (priority <= 0) 230 else priority, tag, crackleAd, currentTrackingId)
                    onPriceLoaded.invoke(price / 1000.0)
                    listener.onAdLoaded(price)
                }

                override fun onAdStart(baseAd: BaseAd) {}
            }
            vungleBannerView.load()
        } catch (throwable: Throwable) {
            ErrorLogger.log(
                throwable.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s11&sv=7.5.0&av=1.1.4.1"
            )
            listener.onAdFailedToLoad(vungleSsp.toAdsError())
        }
    }
}
