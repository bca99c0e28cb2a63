package tech.jalvalor.core_sdk.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** The SDK's start in the background: reads the config and sets up the networks it enables. */
internal class CacheAdsCoroutine(
    private val context: Context,
    private val onDone: Runnable?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ConfigRequest(context, true, false).run()
        onDone?.run()
    }
}
