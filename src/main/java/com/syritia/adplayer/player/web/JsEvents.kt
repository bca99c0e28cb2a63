package com.syritia.adplayer.player.web

import com.syritia.adplayer.platform.loge
import org.json.JSONObject

private const val TAG = "ContentPlaying"

fun parseJsContentStr(str: String?): JsPlayerContent? =
    runCatching {
        str?.run {
            val string = JSONObject(str).getString("id")
            val id = JsPlayerContentId(string)
            JsPlayerContent(id)
        }
    }.onFailure {
        loge(TAG, "failed to parse content: ${it.message}", it)
    }.getOrNull()
