/*
 * Declares how tag data is fetched, in a callback form and a suspending wrapper over it, and holds
 * one shared implementation.
 */
package com.syritia.adplayer.web

import com.syritia.adplayer.AdPlayerMacro
import com.syritia.adplayer.AdPlayerParameters
import com.syritia.adplayer.network.NetworkError
import com.syritia.adplayer.utils.AvResult
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Downloads a tag's player configuration and page.
 */
internal interface PlayerDataProvider {
    /**
     * The completion receives either TagData or a NetworkError. The suspending overload resumes
     * with whatever is passed, and cancelling that coroutine does not stop this call.
     */
    fun fetch(
        params: AdPlayerParameters,
        feedParams: List<AdPlayerMacro>?,
        noCaching: Boolean,
        completion: (AvResult<TagData, NetworkError>) -> Unit
    )

    /**
     * Suspends until [fetch] calls its completion.
     */
    suspend fun fetch(
        params: AdPlayerParameters,
        feedParams: List<AdPlayerMacro>?,
        noCaching: Boolean
    ): AvResult<TagData, NetworkError> = suspendCancellableCoroutine { continuation ->
        fetch(params, feedParams, noCaching) { continuation.resume(it) }
    }
}

/**
 * Created once, when this file's top-level properties initialize.
 */
internal val globalPlayerDataProvider: PlayerDataProvider = PlayerDataProviderImpl()
