/*
 * Holds the sticky player's offsets, size and position label, read from JSON; fromJson uses the
 * optX getters, so missing or mistyped keys get the constructor's defaults.
 */
package com.syritia.adplayer.web.config

import org.json.JSONObject

data class PlayerConfigSticky(
    val top: Int = 0,
    val left: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
    val size: Float = 0f,
    val position: String = ""
) {
    companion object {
        fun fromJson(json: JSONObject): PlayerConfigSticky {
            return PlayerConfigSticky(
                json.optInt("top", 0),
                json.optInt("left", 0),
                json.optInt("right", 0),
                json.optInt("bottom", 0),
                json.optDouble("size", 0.0).toFloat(),
                json.optString("position", "")
            )
        }
    }
}
