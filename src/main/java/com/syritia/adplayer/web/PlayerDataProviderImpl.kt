/*
 * Builds the request URL for an ad player tag, downloads its HTML and player configuration, and
 * merges concurrent requests with equal parameters into one download. fetch builds the URL from
 * the parameters, device, location and macros. Under lock, it then either adds the caller's
 * completion to the existing entry in requests or creates an entry and launches a retried
 * download. A successful response is decoded, transformed and parsed into TagData, after which the
 * entry is removed and every gathered completion receives the result. Failures go through
 * onFetchFailed, which removes the entry the same way and delivers the error.
 */
package com.syritia.adplayer.web

import android.net.Uri
import com.syritia.adplayer.AdPlayerMacro
import com.syritia.adplayer.AdPlayerParameters
import com.syritia.adplayer.appContext
import com.syritia.adplayer.R
import com.syritia.adplayer.analytics.AnalyticsEvent
import com.syritia.adplayer.analytics.globalAnalytics
import com.syritia.adplayer.config.globalSdkConfigProvider
import com.syritia.adplayer.config.sdkConfig
import com.syritia.adplayer.network.NetworkError
import com.syritia.adplayer.network.globalNetworkProvider
import com.syritia.adplayer.platform.logLong
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.platform.loge
import com.syritia.adplayer.utils.AvResult
import com.syritia.adplayer.utils.RetryStrategy
import com.syritia.adplayer.utils.globalDeviceInformation
import com.syritia.adplayer.utils.globalLocationProvider
import com.syritia.adplayer.utils.retryOperation
import com.syritia.adplayer.utils.ext.overrideWith
import com.syritia.adplayer.web.config.PlayerConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Each instance keeps its own requests map and scope, so duplicate fetches are merged only within
 * one instance.
 */
internal class PlayerDataProviderImpl : PlayerDataProvider {

    companion object {
        private const val TAG = "PlayerDataProvider"

        const val FIELD_AV_PUB_ID = "AV_PUBLISHERID"
        const val FIELD_AV_TAG_ID = "AV_TAGID"
        const val FIELD_AV_API_V = "sdkver"
        const val FIELD_AV_LATITUDE = "AV_LATITUDE"
        const val FIELD_AV_LONGITUDE = "AV_LONGITUDE"
        private const val ENVIRONMENT_MACRO_KEY = "Environment"
    }

    /**
     * Downloads, parsing and every completion callback run on IO dispatcher threads, so callers
     * receive results off the main thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Every decoded html string passes through this before it is wrapped in an HtmlProvider.
     */
    private val htmlTransformer: HtmlTransformer = DevHtmlTransformer

    /**
     * There is one entry per in-flight params; completions gathers the callback of each caller
     * that joined, and request holds the Job once it has been launched.
     */
    data class FetchRequestData constructor(
        var request: Job? = null,
        val completions: MutableList<((AvResult<TagData, NetworkError>) -> Unit)>
    )

    /**
     * This handler only logs, so an exception that escapes the coroutine calls no completion and
     * leaves the entry in requests.
     */
    private val fetchExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            loge(TAG, "exception in script fetch: ${throwable.message}")
        }


    /**
     * Guards requests and every completions list; each read-modify step on them in fetch and
     * onFetchFailed runs inside withLock.
     */
    internal val lock = ReentrantLock()
    /**
     * Keyed by AdPlayerParameters, so merging depends on that type's equals and hashCode.
     */
    private var requests = mutableMapOf<AdPlayerParameters, FetchRequestData>()

    override fun fetch(
        params: AdPlayerParameters,
        feedParams: List<AdPlayerMacro>?,
        noCaching: Boolean,
        completion: (AvResult<TagData, NetworkError>) -> Unit
    ) {
        logd(TAG, "fetch() called with: params = $params, feedParams = $feedParams, noCaching = $noCaching")

        // the player host: this machine's server, from the setting adplayer_config_host
        val uriBuilder = Uri.parse(appContext.getString(R.string.adplayer_config_host).trimEnd('/') + "/api/adserver/sdk/spt")
            .buildUpon()

        // appendQueryParameter encodes each value, so ids with reserved characters reach the
        // server intact.
        uriBuilder.appendQueryParameter(FIELD_AV_PUB_ID, params.publisherId)
        uriBuilder.appendQueryParameter(FIELD_AV_TAG_ID, params.tagId)
        uriBuilder.appendQueryParameter(FIELD_AV_API_V, globalDeviceInformation.playerApiVersion)

        // Latitude and longitude are added only when a last known location exists; otherwise both
        // are omitted.
        globalLocationProvider.getLastKnownLiveLocation()?.let {
            uriBuilder.appendQueryParameter(FIELD_AV_LATITUDE, "${it.latitude}")
            uriBuilder.appendQueryParameter(FIELD_AV_LONGITUDE,  "${it.longitude}")
        }

        // The Environment macro (the host's environment) is never sent as a query parameter; all
        // other macros are appended in list order.
        for (feedParam in feedParams.orEmpty()) {
            // The comparison is exact and case-sensitive, so a key spelled differently, such as
            // "environment", is appended.
            if (feedParam.key != ENVIRONMENT_MACRO_KEY) {
                uriBuilder.appendQueryParameter(feedParam.key, feedParam.value)
            }
        }

        // These six parameters are added only for noCaching calls; cb holds the current time in
        // milliseconds, so two such calls in different milliseconds produce different URLs.
        if (noCaching) {
            uriBuilder.appendQueryParameter("preview", "1")
            uriBuilder.appendQueryParameter("fromstudio", "1")
            uriBuilder.appendQueryParameter("dc", "1")
            uriBuilder.appendQueryParameter("avsptstaging", "1")
            uriBuilder.appendQueryParameter("ignore", "true")
            uriBuilder.appendQueryParameter("cb", "${System.currentTimeMillis()}")
        }

        val uri = uriBuilder.build()

        logd(TAG, "Fetching from AV remote: $uri")

        // The URL is built before the lock is taken, so the lock covers only the map check and the
        // launch.
        lock.withLock {

            // if there is already a request waiting for this ad configuration, just add the completion
            requests[params]?.let { fetchRequestData ->
                logd(TAG, "fetch: a request already exists. adding completion")

                // Merging ignores feedParams and noCaching. A caller with equal params joins the
                // running download and receives its result even though its own URL would differ.
                fetchRequestData.completions.add(completion)
                // This is a non-local return from fetch; withLock is inline and releases the lock
                // in its finally block.
                return

            } ?: run {
                val fetchRequestData = FetchRequestData(
                    request = null,
                    completions = mutableListOf(completion)
                )

                logd(TAG, "fetch: creating request for ${params.tagId}")
                // The entry is stored before the launch, so a fetch that takes the lock next finds
                // it and joins.
                requests[params] = fetchRequestData

                // fetch still holds the lock here, so the coroutine's own withLock sections wait
                // until fetch returns.
                fetchRequestData.request = coroutineScope.launch(fetchExceptionHandler) {
                    retryOperation(
                        retries = sdkConfig.playerScriptDownloadRetries,
                        baseInterval = sdkConfig.playerScriptDownloadRetryBase,
                        retryStrategy = RetryStrategy.EXPONENTIAL,
                    ) { val operation = this
                        // Sent once per attempt, with the attempt's tryNumber, before the network
                        // call.
                        globalAnalytics.onAnalyticsEvent(AnalyticsEvent.TagRequested(
                            tagId = params.tagId,
                            publisherId = params.publisherId,
                            tryNumber = operation.tryNumber,
                            params.ref1.getMacros()
                        ))

                        // The provider returns an AvResult, so network errors arrive as Failure
                        // values rather than as exceptions.
                        when (val response = globalNetworkProvider.get(uri.toString(), JSONObject::class)) {
                            is AvResult.Success -> {
                                with (response.value) {
                                    logLong(TAG, "fetch: response=$this")

                                    try {
                                        // The plus signs are escaped first because URLDecoder
                                        // turns '+' into a space. For example, "a+b%20c" becomes
                                        // "a%2Bb%20c" and then decodes to "a+b c".
                                        val html =
                                            this.getString("html")
                                                .replace("+", "%2B")
                                                .let {
                                                    URLDecoder.decode(it, "UTF-8")
                                                }
                                                .let {
                                                    htmlTransformer.transformHtml(it)
                                                }

                                        val config =
                                            PlayerConfig.fromJson(
                                                json = run {
                                                    // The override is merged into the parsed config
                                                    // object in place, before PlayerConfig reads it.
                                                    getJSONObject("config").apply {
                                                        overrideWith(globalSdkConfigProvider.playerConfigOverride)
                                                    }
                                                },
                                                config = sdkConfig
                                            )

                                        logd(TAG, "PlayerConfigParser: success: $config")

                                        logd(TAG, "fetch: informing ${requests[params]?.completions?.size} completions")

                                        logd(TAG, "fetch: fulfilled request for ${params.tagId}")

                                        // The script source carries config.scriptId, the
                                        // transformed html and the caller's params.
                                        val tagData = TagData(
                                            config = config,
                                            scriptSource = HtmlProvider(config.scriptId, html, params)
                                        )

                                        globalAnalytics.onAnalyticsEvent(AnalyticsEvent.TagReceived(
                                            tagId = params.tagId,
                                            publisherId = params.publisherId,
                                            tryNumber = operation.tryNumber,
                                            params.ref1.getMacros()
                                        ))

                                        // inform the completions
                                        logd(TAG, "fetch: removing request for ${params.tagId}")
                                        // The copy is taken from the local fetchRequestData, which
                                        // is the same object the map held.
                                        val completions = lock.withLock {
                                            // Removed and copied under the lock so the callbacks run
                                            // outside it, and a concurrent fetch() either joins
                                            // before the copy or starts a new download.
                                            requests.remove(params)
                                            fetchRequestData
                                                .completions
                                                .toMutableList()
                                        }
                                        completions.forEach { completion ->
                                            completion(AvResult.Success(tagData))
                                        }

                                        // The entry was removed before the completions were
                                        // called; a fetch() with equal params starts a new download.

                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                        // Parse and decode errors call onFetchFailed directly,
                                        // without going through operationFailed, and each maps to
                                        // its own NetworkError type.
                                        onFetchFailed(params, NetworkError.SerializationError(e), operation.tryNumber)

                                    } catch (e: UnsupportedEncodingException) {
                                        e.printStackTrace()
                                        onFetchFailed(params, NetworkError.UnsupportedResponseType(e::class), operation.tryNumber)

                                    } catch (e: Throwable) {
                                        e.printStackTrace()
                                        onFetchFailed(params, NetworkError.Generic(e), operation.tryNumber)
                                    }
                                }
                            }

                            is AvResult.Failure -> {
                                logd(TAG, "fetch error: ${response.value}")
                                // onFetchFailed runs only when operationFailed returns false for
                                // this coroutine; otherwise this try calls no completion.
                                if (!operation.operationFailed(this@launch)) {
                                    onFetchFailed(params, response.value, operation.tryNumber)
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Used by every failure path. It records analytics, then detaches the entry and fails every
     * waiting completion.
     */
    private fun onFetchFailed(
        params: AdPlayerParameters,
        descriptor: NetworkError,
        tryNumber: Int
    ) {
        logd(TAG, "onFetchFailed() called with: params = $params, descriptor = $descriptor")

        // A null message is reported as the string "null".
        globalAnalytics.onAnalyticsEvent(AnalyticsEvent.TagRequestFailed(
            tagId = params.tagId,
            publisherId = params.publisherId,
            message = descriptor.message ?: "null",
            tryNumber = tryNumber,
            params.ref1.getMacros()
        ))
        // remove returns null when the entry is already gone, for example after a success or an
        // earlier failure for equal params, so this call then reaches no completion.
        val completions = lock.withLock {
            requests.remove(params)
                ?.completions?.toMutableList()
        }
        // The callbacks run outside the lock, so a completion that calls fetch again creates a new
        // entry instead of blocking.
        completions.orEmpty().forEach { it(AvResult.Failure(descriptor)) }
    }
}
