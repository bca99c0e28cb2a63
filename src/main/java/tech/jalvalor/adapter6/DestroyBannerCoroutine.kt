package tech.jalvalor.adapter6

import tech.jalvalor.core_sdk.core.ErrorLogger
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import tech.jalvalor.core_sdk.core.Utils

/**
 * Centralizes banner destruction for ZZS6.
 * Anything that is not an InneractiveAdSpot is only logged.
 */
internal fun destroyBanner(banner: Any?) {
    // Any exception from destroy() or the log call is caught here, so destroying a banner never
    // throws to the caller.
    runCatching {
        when (banner) {
            is InneractiveAdSpot -> {
                banner.destroy()
            }
            else -> {
                ErrorLogger.log("anyDestroyBanner=${banner}", "ssp=s6&sv=8.3.7&av=0.0.37")
            }
        }
    }.onFailure {
        // Only the first 10 stack-trace lines are logged.
        ErrorLogger.log(it.stackTraceToString().lineSequence().take(10).joinToString("\n"), "ssp=s6&sv=8.3.7&av=0.0.37")
    }
}
