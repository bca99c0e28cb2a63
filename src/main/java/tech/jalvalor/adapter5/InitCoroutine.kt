/*
 * Starts MBridge initialization with the given source id and delay, and sets the shared mute flag
 * when the configured volume is zero. An empty source id skips both steps, and errors are only
 * logged.
 */
package tech.jalvalor.adapter5

import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.s5.StackTraceKt.stackTraceLines
import tech.jalvalor.s5.ZZS5
import android.content.Context
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.core.SspInitParams

internal suspend fun initCoroutine(
    sourceId: String,
    mbridgeAdapter: ZZS5,
    context: Context,
    initData: SspInitParams
) {
    try {
        if (sourceId.isNotEmpty()) {
            mbridgeAdapter.retryInit(context, sourceId, initData.initDelay)
            // A nonzero volume leaves the flag as it is rather than clearing it.
            if (initData.volume.toFloat() == 0f) {
                Constants.shouldMuteAd.set(true)
            }
        }
    } catch (e: Throwable) {
        ErrorLogger.log(stackTraceLines(e, 10).joinToString("\n"), "ssp=s5&sv=16.8.11&av=1.1.4.0")
    }
}
