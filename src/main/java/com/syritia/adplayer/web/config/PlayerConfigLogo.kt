package com.syritia.adplayer.web.config

import org.json.JSONObject

data class PlayerConfigLogo(val url: String, val clickThrough: String?) {
    companion object {
        fun fromJson(json: JSONObject): PlayerConfigLogo {
            return PlayerConfigLogo(
                json.optString("url", ""),
                json.optString("clickThrough").takeIf { it.isNotBlank() }
            )
        }
    }
}
