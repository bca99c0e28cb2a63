/*
 * Lifecycle states that presenters publish through their `state` flow.
 */
package com.syritia.adplayer.player.native_ad

enum class NativeAdState {
    Stopped,
    Ready,
    Playing,
    Paused,
    Loading,
}
