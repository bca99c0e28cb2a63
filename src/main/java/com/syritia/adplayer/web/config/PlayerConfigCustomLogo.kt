package com.syritia.adplayer.web.config

import org.json.JSONObject

/**
 * The "customLogo" object of the ad configuration.
 */
class PlayerConfigCustomLogo {
    companion object {
        fun fromJson(json: JSONObject): PlayerConfigCustomLogo = PlayerConfigCustomLogo()
    }
}
