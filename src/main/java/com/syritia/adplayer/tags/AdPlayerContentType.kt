/*
 * Content kinds, each flagged as ad or not; isAd exposes the flag.
 */
package com.syritia.adplayer.tags

enum class AdPlayerContentType(private val isAd: Boolean) {
    NONE(isAd = false),
    VIDEO_CONTENT(isAd = false),
    VIDEO_AD(isAd = true),
    DISPLAY_AD(isAd = true),
    ;

    fun isAd() = isAd
}
