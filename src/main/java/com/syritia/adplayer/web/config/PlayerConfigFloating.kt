package com.syritia.adplayer.web.config

import com.syritia.adplayer.config.SdkConfig
import org.json.JSONObject

data class PlayerConfigFloating(
    val position: Position,
    val size: Float,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val marginBottom: Int,
    val closeBtn: Boolean?
) {
    companion object {
        /**
         * A missing size takes the SDK's defaultFloatingSize; closeBtn is null unless it is true.
         */
        fun fromJson(json: JSONObject, config: SdkConfig): PlayerConfigFloating {
            return PlayerConfigFloating(
                position = Position.fromJson(json.optString("position")) ?: Position.BottomRight,
                size = json.optDouble("size", config.defaultFloatingSize.toDouble()).toFloat(),
                marginLeft = json.optInt("marginLeft", 0),
                marginRight = json.optInt("marginRight", 0),
                marginTop = json.optInt("marginTop", 0),
                marginBottom = json.optInt("marginBottom", 0),
                closeBtn = json.optBoolean("closeBtn", false).takeIf { it }
            )
        }
    }
}
