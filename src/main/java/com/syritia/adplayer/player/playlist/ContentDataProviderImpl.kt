/*
 * Fetches a playlist by id and turns its JSON entries into ContentItem values, and separately
 * downloads thumbnail images. Both calls go through globalNetworkProvider inside
 * retryOperationInline, with sdkConfig.playlistDownloadRetries as the retry setting. Each returns
 * AvResult.Success with the parsed data. On a network failure it logs the error's message to
 * Android's log and returns Failure(Unit). The object keeps no state besides its logger.
 */
package com.syritia.adplayer.player.playlist

import android.util.Log
import com.syritia.adplayer.config.sdkConfig
import com.syritia.adplayer.network.globalNetworkProvider
import com.syritia.adplayer.platform.Logger
import com.syritia.adplayer.platform.PlatformImage
import com.syritia.adplayer.platform.Severity
import com.syritia.adplayer.platform.forceAll
import com.syritia.adplayer.player.web.JsPlayerContentId
import com.syritia.adplayer.utils.AvResult
import com.syritia.adplayer.utils.retryOperationInline
import com.syritia.adplayer.utils.ext.asObjectSequence
import org.json.JSONArray
import org.json.JSONObject

internal object ContentDataProviderImpl : ContentDataProvider {
    private val log = Logger("ContentDataProvider")

    override suspend fun getContentData(cmsId: String): AvResult<List<ContentItem>, Unit> {
        return retryOperationInline(
            sdkConfig.playlistDownloadRetries,
        ) {
            // The id is joined with "&id=", so the configured URL is expected to already carry a
            // query string; cmsId is inserted as given, without encoding.
            val url = sdkConfig.playlistDataDownloadUrl + "&id=" + cmsId
            when (val result = globalNetworkProvider.get(url, JSONObject::class)) {
                is AvResult.Success -> {
                    // A missing or non-array "playlist" key becomes an empty array, so the call
                    // still succeeds, with an empty list.
                    val contentData = result.value.optJSONArray("playlist") ?: JSONArray()
                    AvResult.Success(contentData.asObjectSequence().mapNotNull { json ->
                        val id = json.optString("id").takeIf { it.isNotBlank() } ?: return@mapNotNull null
                        val thumbnailUrl = json.optString("thumbnail").takeIf { it.isNotBlank() } ?: return@mapNotNull null
                        // Title and description become null when missing or blank, but unlike id
                        // and thumbnail they never cause the entry to be skipped.
                        val title = json.optString("name").takeIf { it.isNotBlank() }
                        val description = json.optString("description").takeIf { it.isNotBlank() }
                        ContentItem(
                            id = JsPlayerContentId(id),
                            title = title,
                            description = description,
                            thumbnailUrl = thumbnailUrl,
                        )
                    }.toList())
                }
                is AvResult.Failure -> {
                    val tag = log.tag
                    val severity = Severity.ERROR
                    forceAll
                    // map the logger severity onto an android log priority
                    val priority = when (severity) {
                        Severity.DEBUG -> Log.DEBUG
                        Severity.INFO -> Log.INFO
                        Severity.WARNING -> Log.WARN
                        Severity.ERROR -> Log.ERROR
                    }
                    Log.println(priority, tag, "getContentData: failed, e = ${result.value.message}")
                    // The error detail is dropped here, so callers learn only that the download
                    // failed.
                    AvResult.Failure(Unit)
                }
            }
        }
    }

    override suspend fun fetchThumbnail(url: String): AvResult<PlatformImage, Unit> {
        return retryOperationInline(
            sdkConfig.playlistDownloadRetries,
        ) {
            // The response is requested as a decoded PlatformImage and passed through unchanged on
            // success.
            when (val result = globalNetworkProvider.get(url, PlatformImage::class)) {
                is AvResult.Success -> AvResult.Success(result.value)
                is AvResult.Failure -> {
                    val tag = log.tag
                    val severity = Severity.ERROR
                    forceAll
                    // map the logger severity onto an android log priority
                    val priority = when (severity) {
                        Severity.DEBUG -> Log.DEBUG
                        Severity.INFO -> Log.INFO
                        Severity.WARNING -> Log.WARN
                        Severity.ERROR -> Log.ERROR
                    }
                    Log.println(priority, tag, "fetchThumbnail: failed, e = ${result.value.message}")
                    AvResult.Failure(Unit)
                }
            }
        }
    }
}
