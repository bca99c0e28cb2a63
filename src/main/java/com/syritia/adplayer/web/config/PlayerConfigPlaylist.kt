package com.syritia.adplayer.web.config

import org.json.JSONObject

/**
 * The "config" object of the player's "Playlist" plugin.
 */
class PlayerConfigPlaylist {
    companion object {
        fun fromJson(json: JSONObject): PlayerConfigPlaylist = PlayerConfigPlaylist()
    }
}
