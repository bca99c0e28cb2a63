package com.syritia.adplayer.web.config

import org.json.JSONObject

data class PlayerConfigContent(val cmsId: String?) {
    companion object {
        fun fromJson(json: JSONObject): PlayerConfigContent {
            return PlayerConfigContent(json.optString("cmsId").takeIf { it.isNotBlank() })
        }
    }
}
