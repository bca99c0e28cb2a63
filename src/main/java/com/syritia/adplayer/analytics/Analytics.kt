/*
 * Sends analytics events through one process-wide AnalyticsImpl. Each event is logged first. When
 * tracking is on and the tracking URL is not blank, the event's tag report data becomes a JSON
 * body that is posted on an IO coroutine. The config is read once per event, so a later config
 * change does not affect a post already launched.
 */
package com.syritia.adplayer.analytics

import com.syritia.adplayer.config.sdkConfig
import com.syritia.adplayer.network.globalNetworkProvider
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.utils.AvResult
import com.syritia.adplayer.utils.retryOperationInline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

internal interface Analytics {
    fun onAnalyticsEvent(event: AnalyticsEvent)
}

internal val globalAnalytics: Analytics = AnalyticsImpl()

/**
 * Logs each event; when the SDK config turns tracking on, posts the event's report data to
 * adServerTrackingUrl, retrying up to adServerTrackingRetries times.
 */
internal class AnalyticsImpl : Analytics {
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onAnalyticsEvent(event: AnalyticsEvent) {
        logd("Analytics", "onAnalyticsEvent: $event")
        val config = sdkConfig
        if (!config.sendTrackingEvents || config.adServerTrackingUrl.isBlank()) return
        val data = event.tagReportData
        // A null tagReportData still produces a post. tagId and the other data fields are left
        // out, because JSONObject.put with null drops the key, and customParameters becomes an
        // empty object.
        val body = JSONObject()
            .put("event", event::class.simpleName)
            .put("tagId", data?.tagId)
            .put("publisherId", data?.publisherId)
            .put("placementId", data?.placementId?.value)
            .put("placementType", data?.placementType?.serverValue)
            .put("customParameters", JSONObject(data?.customParameters.orEmpty()))
            .toString()
        coroutineScope.launch {
            retryOperationInline(config.adServerTrackingRetries) {
                when (globalNetworkProvider.post(config.adServerTrackingUrl, String::class) { this.body = body }) {
                    is AvResult.Success -> AvResult.Success(Unit)
                    is AvResult.Failure -> AvResult.Failure(Unit)
                }
            }
        }
    }
}
