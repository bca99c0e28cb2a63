/*
 * Holds ad branding options parsed from JSON: logo defaults to false when absent, and customLogo
 * stays null unless a customLogo object is present.
 */
package com.syritia.adplayer.web.config

import org.json.JSONObject

data class PlayerConfigAdConfig(val logo: Boolean, val customLogo: PlayerConfigCustomLogo?) {
    companion object {
        fun fromJson(json: JSONObject): PlayerConfigAdConfig {
            return PlayerConfigAdConfig(
                json.optBoolean("logo", false),
                json.optJSONObject("customLogo")?.let { PlayerConfigCustomLogo.fromJson(it) },
            )
        }
    }
}
