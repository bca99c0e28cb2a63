/*
 * Runs one blocking HttpURLConnection request per call on the IO dispatcher and returns the
 * decoded body or a NetworkError. get() and post() only fill a builder and hand the verb to
 * request(). request() applies the config's timeouts, writes any body, rejects non-2xx statuses
 * and decodes the bytes by the requested class.
 */
package com.syritia.adplayer.network

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.syritia.adplayer.config.sdkConfig
import com.syritia.adplayer.platform.PlatformImage
import com.syritia.adplayer.utils.AvResult
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Built on first use and shared, as by the config refresh.
 */
internal val globalNetworkProvider: NetworkProvider by lazy { NetworkProviderImpl() }

/**
 * HTTP over HttpURLConnection with the SDK config's timeouts. Responses are read as String,
 * JSONObject, Bitmap or PlatformImage.
 */
internal class NetworkProviderImpl : NetworkProvider {
    /**
     * One builder type serves both verbs; request() writes its body whenever it is non-null.
     */
    private class RequestBuilder : NetworkProvider.PostRequestBuilder {
        override var body: String? = null
    }

    override suspend fun <T : Any> get(
        url: String,
        responseType: KClass<T>,
        builder: NetworkProvider.GetRequestBuilder.() -> Unit
    ): AvResult<T, NetworkError> = request("GET", url, responseType, RequestBuilder().apply(builder))

    override suspend fun <T : Any> post(
        url: String,
        responseType: KClass<T>,
        builder: NetworkProvider.PostRequestBuilder.() -> Unit
    ): AvResult<T, NetworkError> = request("POST", url, responseType, RequestBuilder().apply(builder))

    private suspend fun <T : Any> request(
        method: String,
        url: String,
        responseType: KClass<T>,
        builder: RequestBuilder
    ): AvResult<T, NetworkError> = withContext(Dispatchers.IO) {
        // Read once, so the timeouts stay fixed even if a refresh lands mid-request.
        val config = sdkConfig
        // Only a malformed URL fails here, before the try, so there is no connection to close.
        val connection = try {
            URL(url).openConnection() as HttpURLConnection
        } catch (e: MalformedURLException) {
            return@withContext AvResult.Failure(NetworkError.InvalidUrl(url))
        }
        try {
            connection.requestMethod = method
            // Durations become int milliseconds: the 10 s defaults give 10000.
            connection.connectTimeout = config.networkConnectionTimeout.inWholeMilliseconds.toInt()
            connection.readTimeout = config.networkReadTimeout.inWholeMilliseconds.toInt()
            builder.body?.let { body ->
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            // Reading the code sends the request; a non-2xx status such as 404 returns Network
            // with code and message, and the body is left unread.
            val code = connection.responseCode
            if (code !in 200..299) {
                return@withContext AvResult.Failure(NetworkError.Network(code, connection.responseMessage))
            }
            val bytes = connection.inputStream.use { it.readBytes() }
            @Suppress("UNCHECKED_CAST")
            val value: Any? = when (responseType) {
                String::class -> String(bytes)
                JSONObject::class -> JSONObject(String(bytes))
                // A null from an image that cannot be decoded becomes a Protocol failure below.
                Bitmap::class -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                PlatformImage::class -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { PlatformImage(it) }
                else -> return@withContext AvResult.Failure(NetworkError.UnsupportedResponseType(responseType))
            }
            if (value == null) {
                AvResult.Failure(NetworkError.Protocol("undecodable response from $url"))
            } else {
                @Suppress("UNCHECKED_CAST")
                AvResult.Success(value as T)
            }
        } catch (e: SocketTimeoutException) {
            // Reports both configured timeouts in ms, not which one expired.
            AvResult.Failure(NetworkError.Timeout(connection.connectTimeout.toLong(), connection.readTimeout.toLong()))
        } catch (e: JSONException) {
            AvResult.Failure(NetworkError.SerializationError(e))
        } catch (e: Exception) {
            AvResult.Failure(NetworkError.Generic(e))
        } finally {
            connection.disconnect()
        }
    }
}
