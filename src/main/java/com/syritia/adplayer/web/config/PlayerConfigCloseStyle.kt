/*
 * Describes close button placement parsed from JSON, with false and 0 defaults for the flags and
 * the margin.
 */
package com.syritia.adplayer.web.config

import com.syritia.adplayer.utils.ext.getIntOrNull
import org.json.JSONObject

data class PlayerConfigCloseStyle(
    val outside: Boolean = false,
    val onlyForCompanion: Boolean = false,
    val overlayMargin: Int = 0,
    val position: Position,
    val left: Int? = null,
    val right: Int? = null
) {
    companion object {
        fun fromJson(json: JSONObject): PlayerConfigCloseStyle {
            // TopLeft is used whenever Position.fromJson returns null for the position string.
            // Left and right stay null when getIntOrNull yields null, unlike overlayMargin, which
            // defaults to 0.
            return PlayerConfigCloseStyle(
                outside = json.optBoolean("outside", false),
                onlyForCompanion = json.optBoolean("onlyForCompanion", false),
                overlayMargin = json.optInt("overlayMargin", 0),
                position = Position.fromJson(json.optString("position")) ?: Position.TopLeft,
                left = json.getIntOrNull("left"),
                right = json.getIntOrNull("right")
            )
        }
    }
}
