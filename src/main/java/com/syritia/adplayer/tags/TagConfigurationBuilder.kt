/*
 * Holds the settings a publisher sets for one tag inside the addTag configuration lambda. Helpers
 * wrap a plain lambda as an events listener and create a playlist configuration.
 */
package com.syritia.adplayer.tags

import com.syritia.adplayer.AdPlayerMacro

class TagConfigurationBuilder(
    var label: String? = null,
    var backgroundColor: Int? = null,
    var eventsListener: AdPlayerTagEventsListener? = null,
    var macros: MutableList<AdPlayerMacro> = mutableListOf(),
    var overrideChannelId: String? = null,
    var enableAutoPlay: Boolean = true,
    internal var playlistConfiguration: AdPlayerPlaylistConfiguration? = null,
) {
    fun eventsListener(listener: (AdPlayerEvent) -> Unit) {
        eventsListener = object : AdPlayerTagEventsListener {
            override fun onEvent(event: AdPlayerEvent) {
                listener(event)
            }
        }
    }

    fun playlist(playlistConfiguration: (AdPlayerPlaylistConfiguration.() -> Unit)? = null) {
        // The playlist gets backgroundColor as it is at this call, so set backgroundColor first.
        // Calling playlist again replaces the earlier configuration.
        this.playlistConfiguration = AdPlayerPlaylistConfiguration(backgroundColor).apply {
            playlistConfiguration?.invoke(this)
        }
    }
}
