/*
 * Defines a suspending contract for GET and POST calls that take a URL, the expected response
 * class and a request-configuring lambda, and return either the typed response or a NetworkError
 * in AvResult.
 */
package com.syritia.adplayer.network

import com.syritia.adplayer.utils.AvResult
import kotlin.reflect.KClass

/**
 * Interface to be used for network requests. GET and POST are supported.
 */

interface NetworkProvider {
    interface GetRequestBuilder {
    }
    interface PostRequestBuilder: GetRequestBuilder {
        var body: String?
    }

    suspend fun <T : Any> get(
        url: String,
        responseType: KClass<T>,
        builder: (GetRequestBuilder.() -> Unit) = {}
    ): AvResult<T, NetworkError>

    /**
     * Unlike get, the builder has no default, so every post call passes a lambda in which the
     * nullable body can be set.
     */
    suspend fun <T : Any> post(
        url: String,
        responseType: KClass<T>,
        builder: (PostRequestBuilder.() -> Unit)
    ): AvResult<T, NetworkError>


}
