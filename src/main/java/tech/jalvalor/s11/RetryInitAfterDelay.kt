/*
 * Runs one Vungle SDK init attempt, waiting first when it is a retry. The attempt number is passed
 * into VungleSspRetryInitListener, which calls back into vungleSsp.retryInit with the next number
 * on error. A thrown exception is only logged, so neither onSuccess nor a further retry follows
 * from it.
 */
package tech.jalvalor.s11

import tech.jalvalor.core_sdk.core.ErrorLogger
import android.content.Context
import com.vungle.ads.VungleAds
import kotlinx.coroutines.delay
import tech.jalvalor.core_sdk.core.Utils

internal suspend fun Context.retryInitAfterDelay(
    attempt: Int,
    appId: String,
    onSuccess: () -> Unit,
    vungleSsp: ZZS11,
) {
    // Attempt 0 initializes at once; for example, attempt 2 first suspends for Utils.getDelay(2).
    if (attempt > 0) delay(Utils.getDelay(attempt))
    try {
        VungleAds.init(
            this,
            appId,
            VungleSspRetryInitListener(
                onSuccess,
                vungleSsp,
                this,
                appId,
                attempt
            )
        )
    } catch (t: Throwable) {
        // Reports only the first ten lines of the stack trace.
        ErrorLogger.log(
            t.stackTraceToString().lines()
                .asSequence().take(10).joinToString("\n"),
            "ssp=s11&sv=7.5.0&av=1.1.4.1"
        )
    }
}
