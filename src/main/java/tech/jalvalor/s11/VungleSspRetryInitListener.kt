/*
 * Receives the outcome of one Vungle SDK init attempt. Success runs onSuccess. An error asks
 * vungleSsp.retryInit for another try with the attempt number raised by one, which links these
 * listeners into a retry chain through retryInitAfterDelay.
 */
package tech.jalvalor.s11

import tech.jalvalor.core_sdk.core.ErrorLogger
import android.content.Context
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleError
import tech.jalvalor.core_sdk.core.Utils

internal class VungleSspRetryInitListener(
    private val onSuccess: () -> Unit,
    private val vungleSsp: ZZS11,
    private val context: Context,
    private val appId: String,
    private val attempt: Int,
) : InitializationListener {

    override fun onSuccess() {
        onSuccess.invoke()
    }

    override fun onError(vungleError: VungleError) {
        // Each retry reuses the same context, appId and onSuccess, so a later success runs the
        // original callback; after attempt 0 fails, the next try is attempt 1.
        vungleSsp.retryInit(
            context,
            appId,
            onSuccess,
            attempt + 1
        )
        // Only the first failed attempt is reported.
        if (attempt == 0) {
            ErrorLogger.log(
                "init:code=${vungleError.code}&message=${vungleError.message}",
                "ssp=s11&sv=7.5.0&av=1.1.4.1"
            )
        }
    }
}
