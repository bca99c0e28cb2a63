/*
 * Replaces the remote bridge script tag in an HTML page with an inline script that holds a bundled
 * raw resource. The instream tag is checked first, so a page containing both tags gets only the
 * instream one inlined. If neither tag is found, the error and the full HTML are logged and the
 * page is returned unchanged.
 */
package com.syritia.adplayer.web

import android.content.Context
import com.syritia.adplayer.R
import com.syritia.adplayer.appContext
import com.syritia.adplayer.platform.loge
import com.syritia.adplayer.platform.logLong
import com.syritia.adplayer.utils.globalDeviceInformation
import java.io.BufferedReader
import java.io.InputStreamReader

internal object DevHtmlTransformer : HtmlTransformer {

    private val TAG: String = DevHtmlTransformer::class.simpleName.toString()
    private val playerApiVersion = globalDeviceInformation.playerApiVersion
    /**
     * Both tag strings are built once, when the object initializes, from the device's player API
     * version, so only pages that reference that same version will match.
     */
    private val replaceOut =
        "<script src=\"https://player.example/script/inappsdk/$playerApiVersion/bridge_outstream_$playerApiVersion.js\"></script>"
    private val replaceIn =
        "<script src=\"https://player.example/script/inappsdk/$playerApiVersion/bridge_instream_$playerApiVersion.js\"></script>"

    // Inlines the bundled bridge script in place of the remote script tag
    override fun transformHtml(html: String): String {
        // String.replace swaps every occurrence of the tag, not just the first.
        return if (html.contains(replaceIn)) {
            html.replace(replaceIn, "<script>" + readRawResource(
                appContext,
                R.raw.av_bridge_instream
            ) + "</script>")
        } else if (html.contains(replaceOut)) {
            html.replace(replaceOut, "<script>" + readRawResource(
                appContext,
                R.raw.av_bridge_outstream
            ) + "</script>")
        } else {
            loge(TAG, "transformHtml: unable to find script placeholder!", null, true)
            logLong(TAG, html)
            html
        }
    }

    private fun readRawResource(context: Context, resourceId: Int): String {
        val inputStream = context.resources.openRawResource(resourceId)
        val reader = InputStreamReader(inputStream, Charsets.UTF_8)
        // use closes the buffered reader, and with it the resource stream, even if readText
        // throws; the whole resource is read as UTF-8 text.
        return reader.buffered().use { it.readText() }
    }
}
