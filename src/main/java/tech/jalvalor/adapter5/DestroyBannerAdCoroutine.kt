/*
 * Releases the MBridge banner held in an untyped value by checking both the value's first child
 * and the value itself, and logs any input that is not a ViewGroup as well as any thrown error.
 */
package tech.jalvalor.adapter5

import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.s5.StackTraceKt.stackTraceLines
import android.view.ViewGroup
import com.mbridge.msdk.out.MBBannerView
import tech.jalvalor.core_sdk.core.Utils

internal suspend fun destroyBannerAdCoroutine(anyDestroyBanner: Any?) {
    try {
        if (anyDestroyBanner is ViewGroup) {
            // An empty group yields null here, and the safe cast then turns the release into a
            // no-op.
            val child = anyDestroyBanner.getChildAt(0)
            (child as? MBBannerView)?.release()
            (anyDestroyBanner as? MBBannerView)?.release()
        } else
            ErrorLogger.log("anyDestroyBanner=$anyDestroyBanner", "ssp=s5&sv=16.8.11&av=1.1.4.0")
    } catch (e: Throwable) {
        ErrorLogger.log(stackTraceLines(e, 10).joinToString("\n"), "ssp=s5&sv=16.8.11&av=1.1.4.0")
    }
}
