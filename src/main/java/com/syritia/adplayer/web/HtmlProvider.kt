/*
 * Builds a complete HTML page from the bundled bridge template by filling in its placeholders: the
 * title, the background color from the parameters, a script that sets window.sdkConfig, and the
 * stored tag HTML. getFullHtml reads the template and calls getWindowVar, which collects the tag
 * configuration into JSON.
 */
package com.syritia.adplayer.web

import com.syritia.adplayer.AdPlayerParameters
import com.syritia.adplayer.R
import com.syritia.adplayer.appContext
import com.syritia.adplayer.tags.AdPlayerTagConfiguration
import com.syritia.adplayer.tags.InstreamContent
import org.json.JSONException
import org.json.JSONObject
import java.io.InputStreamReader

internal open class HtmlProvider(private val scriptId: String, private val mHtml: String, private val params: AdPlayerParameters) {

    @Throws(JSONException::class)
    suspend fun getFullHtml(title: String, width: Int, height: Int): String {
        val inputStream = appContext.resources.openRawResource(R.raw.av_bridge)
        val reader = InputStreamReader(inputStream, Charsets.UTF_8)
        // use closes the stream once readText returns; each replace runs on the previous result
        // and swaps all occurrences of its placeholder.
        return reader.use { it.readText() }
            .replace("{AV_SDK_TITLE}", title)
            .replace("{AV_SDK_BACKGROUND}", params.backgroundColor)
            .replace("{AV_SDK_SCRIPT_PLACEHOLDER}", getWindowVar(width, height))
            .replace("{AV_SDK_HTML_PLACEHOLDER}", mHtml)
    }

    @Throws(JSONException::class)
    private suspend fun getWindowVar(width: Int, height: Int): String {
        val configuration: AdPlayerTagConfiguration = params.tagInitData.config
        val json = JSONObject()
            .put("tgt", TagType.current.value)
            .put("unmuteOnImp", "true")
            .put("scriptId", scriptId)
            .put("ref1", params.ref1.createString())
            .put("expectedWidth", width)
            .put("expectedHeight", height)
            .put("disableVideoAds", configuration.disableVideoAds)
            .put("showVideoPoster", configuration.showVideoPoster)
            .put("showCloseFullscreenButton", configuration.showCloseFullscreenButton)
        // channelId and instreamContent are added only when their overrides are non-null, so
        // otherwise the keys are absent rather than null.
        configuration.overrideChannelId?.let { json.put("channelId", it) }
        configuration.instreamContentOverride?.let { instreamContent: InstreamContent ->
            json.put("instreamContent", JSONObject()
                .put("cmsId", instreamContent.cmsId)
                .put("cmsType", instreamContent.cmsType)
            )
        }
        // toString(4) indents with four spaces, giving a JavaScript statement such as
        // window.sdkConfig = { "tgt": 7, ... };.
        return "window.sdkConfig = ${json.toString(4)};"
    }
}
