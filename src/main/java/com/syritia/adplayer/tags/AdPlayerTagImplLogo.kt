/*
 * Fetches the logo bitmap from the configured URL through the global network provider inside an
 * exponential-backoff retry. Up to three retries are allowed, and a success publishes the bitmap
 * with its click-through URL on the tag's logo state.
 */
package com.syritia.adplayer.tags

import android.graphics.Bitmap
import com.syritia.adplayer.network.globalNetworkProvider
import com.syritia.adplayer.platform.loge
import com.syritia.adplayer.utils.AvResult
import com.syritia.adplayer.utils.RetryStrategy
import com.syritia.adplayer.utils.retryOperation
import com.syritia.adplayer.web.config.PlayerConfigLogo
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the logo image using the shared network provider, retrying up to three times.
 */
internal suspend fun AdPlayerTagImpl.loadLogo(
    logo: PlayerConfigLogo,
    scope: CoroutineScope,
) {
    retryOperation(retries = 3, retryStrategy = RetryStrategy.EXPONENTIAL) {
        when(val result = globalNetworkProvider.get(logo.url, Bitmap::class)) {
            is AvResult.Success -> {
                // this@loadLogo is needed because the parameter logo shadows the tag's logo
                // property.
                this@loadLogo.logo.value = Logo(result.value, logo.clickThrough)
            }
            is AvResult.Failure -> {
                loge("AdPlayerTag", "failed to load logo: ${result.value}")
                // Failure is logged and reported through operationFailed with the caller's scope,
                // the only place that scope is used.
                operationFailed(scope)
            }
        }
    }
}
