package tech.jalvalor.adapter6

import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import tech.jalvalor.core_sdk.core.RetryDelayPolicy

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
                RetryDelayPolicy.log("anyDestroyBanner=${banner}", "ssp=s6&sv=8.3.7&av=0.0.37")
            }
        }
    }.onFailure {
        // Only the first 10 stack-trace lines are logged.
        RetryDelayPolicy.log(it.stackTraceToString().lineSequence().take(10).joinToString("\n"), "ssp=s6&sv=8.3.7&av=0.0.37")
    }
}
