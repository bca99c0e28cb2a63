/*
 * Builds a JsPlayerContent from a JSON string holding an id field.
 */
package com.syritia.adplayer.player.web

import com.syritia.adplayer.platform.loge
import org.json.JSONObject

private const val TAG = "ContentPlaying"

fun parseJsContentStr(str: String?): JsPlayerContent? =
    runCatching {
        str?.run {
            // A null input returns null silently; malformed JSON or a missing id is logged and
            // yields null.
            val id = JsPlayerContentId(JSONObject(str).getString("id"))
            JsPlayerContent(id)
        }
    }.onFailure {
        loge(TAG, "failed to parse content: ${it.message}", it)
    }.getOrNull()
