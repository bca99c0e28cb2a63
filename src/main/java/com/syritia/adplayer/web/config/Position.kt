/*
 * Maps the six JSON position labels, such as "Top-Left", to enum constants.
 */
package com.syritia.adplayer.web.config

enum class Position(
    private val jsonValue: String,
) {
    Top("Top"),
    TopLeft("Top-Left"),
    TopRight("Top-Right"),
    Bottom("Bottom"),
    BottomLeft("Bottom-Left"),
    BottomRight("Bottom-Right");

    companion object {
        fun fromJson(jsonStr: String): Position? {
            // The match is exact and case-sensitive; an unknown string returns null.
            return values().find { it.jsonValue == jsonStr }
        }
    }
}
