/*
 * Enumerates the ad player's display modes; no data or behavior is attached.
 */
package com.syritia.adplayer.tags

enum class AdPlayerDisplayMode {
    NOT_DISPLAYED,
    INREAD,
    FULLSCREEN,
    FLOATING,
    INTERSTITIAL,
}
