/*
 * Finishes a Vungle banner passed either as the banner view itself or as a container whose first
 * child is one, and logs rather than throws on any failure.
 */
package tech.jalvalor.adapter11

import android.view.ViewGroup
import com.vungle.ads.VungleBannerView
import tech.jalvalor.core_sdk.core.ErrorLogger

internal class DestroyBannerAdCoroutine(
    private val banner: Any?
) {

    fun execute() {
        try {
            if (banner is ViewGroup) {
                when (val child = banner.getChildAt(0)) {
                    is VungleBannerView -> child.finishAd()
                }
                // This is checked apart from the child, so both a wrapped banner and a bare one
                // get finished; null or non-ViewGroup values are only logged.
                when (banner) {
                    is VungleBannerView -> banner.finishAd()
                }
            } else {
                ErrorLogger.log("anyDestroyBanner=${banner}", "ssp=s11&sv=7.5.0&av=1.1.4.1")
            }
        } catch (throwable: Throwable) {
            ErrorLogger.log(
                throwable.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s11&sv=7.5.0&av=1.1.4.1"
            )
        }
    }
}
