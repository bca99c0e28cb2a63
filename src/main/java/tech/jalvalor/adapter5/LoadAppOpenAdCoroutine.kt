/*
 * Loads an MBridge splash (app-open) ad by bid token. The ad unit string supplies two
 * '~'-separated ids, and data must be the token string. On load success, the handler and token are
 * cached together with the CPM, and then the listener is notified. On load failure or any setup
 * error, the shared isAppOpenAdCalled flag is cleared and the listener receives an error.
 */
package tech.jalvalor.adapter5

import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.s5.StackTraceKt.stackTraceLines
import tech.jalvalor.s5.ZZS5
import android.content.Context
import com.mbridge.msdk.out.MBSplashHandler
import com.mbridge.msdk.out.MBSplashLoadListener
import com.mbridge.msdk.out.MBridgeIds
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.CrackleAd
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdListener

internal suspend fun loadAppOpenAdCoroutine(
    adUnitAppOpen: String,
    data: Any?,
    listener: CrackleAdListener,
    adapter: ZZS5,
    adFormatCpm: Double,
    context: Context,
    retryPolicy: Int,
    appOpenResponse: String,
    onPriceAddedAsCpm: (Double) -> Unit
) {
    try {
        // the ad unit holds two ids separated by "~"
        val list = adUnitAppOpen.split("~")
        if (list.size != 2 || data !is String) ErrorLogger.log(
            "adUnitAppOpen=$adUnitAppOpen&d=$data",
            "ssp=s5&sv=16.8.11&av=1.1.4.0"
        ) else {
            MBSplashHandler(
                list[0], list[1]
            ).apply {
                setSplashLoadListener(object : MBSplashLoadListener {
                    override fun onLoadSuccessed(ids: MBridgeIds?, i: Int) {
                        // The cache entry keeps the handler together with its token. A retry
                        // policy of zero or less falls back to 230.
                        Utils.cacheAd(
                            context.applicationContext,
                            adapter.name,
                            AdFormat.AO,
                            listOf(this@apply, data),
                            if (retryPolicy <= 0) 230 else retryPolicy,
                            appOpenResponse,
                            CrackleAd(adFormatCpm, 0, 0),
                            ""
                        )
                        // The price callback receives the CPM per single impression, so a CPM of
                        // 2.0 gives 0.002.
                        onPriceAddedAsCpm(adFormatCpm / 1000.0)
                        listener.onAdLoaded(adFormatCpm)
                    }

                    override fun onLoadFailed(ids: MBridgeIds?, msg: String?, errorCode: Int) {
                        Constants.isAppOpenAdCalled.set(false)
                        // A null SDK message becomes an empty string.
                        listener.onAdFailedToLoad(AdsError(errorCode, msg ?: ""))
                        ErrorLogger.log("onLoadFailedAppOpen=$msg", "ssp=s5&sv=16.8.11&av=1.1.4.0")
                    }

                    override fun isSupportZoomOut(p0: MBridgeIds?, p1: Boolean) {
                    }
                })
                // The load starts only after the listener is attached, so the callbacks above
                // receive its result.
                preLoadByToken(data)
            }
            // Returning skips the failure reporting below, which runs only for bad input or a
            // thrown error.
            return
        }
    } catch (e: Throwable) {
        ErrorLogger.log(
            stackTraceLines(e, 10).joinToString("\n"),
            "ssp=s5&sv=16.8.11&av=1.1.4.0"
        )
    }
    Constants.isAppOpenAdCalled.set(false)
    listener.onAdFailedToLoad(adapter.internalErrorMsg)
}
