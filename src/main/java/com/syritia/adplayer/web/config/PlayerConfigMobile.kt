package com.syritia.adplayer.web.config

import org.json.JSONObject

data class PlayerConfigMobile(val showFullScreen: Boolean?) {
    companion object {
        fun fromJson(json: JSONObject): PlayerConfigMobile {
            return PlayerConfigMobile(if (json.has("showFullScreen")) json.optBoolean("showFullScreen") else null)
        }
    }
}
