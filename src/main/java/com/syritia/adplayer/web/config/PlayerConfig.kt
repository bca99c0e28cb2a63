/*
 * Builds an immutable player configuration from a JSON object. Scalar fields are read with
 * defaults, and each nested object is handed to its own type's fromJson. Nested sections that are
 * missing become null fields, not default instances. The SdkConfig argument is passed on only to
 * the floating settings.
 */
package com.syritia.adplayer.web.config

import com.syritia.adplayer.config.SdkConfig
import com.syritia.adplayer.utils.ext.asSequence
import org.json.JSONObject

data class PlayerConfig(
    val closeButton: Boolean,
    val scriptId: String,
    val templateType: String,
    val adLabel: String,
    val playerType: Int,
    val closeButtonStyle: PlayerConfigCloseStyle?,
    val objSticky: PlayerConfigSticky?,
    val objFloating: PlayerConfigFloating?,
    val objPlaylist: PlayerConfigPlaylist?,
    val objContent: PlayerConfigContent?,
    val objAdConfig: PlayerConfigAdConfig?,
    val objLogo: PlayerConfigLogo?,
    val objMobileConfig: PlayerConfigMobile?,
) {
    companion object {
        /**
         * Only the first element of the plugins array that is a JSON object whose name is exactly
         * "Playlist" (case-sensitive) counts, and elements of other types are skipped. A missing
         * plugins array, no matching entry or a missing config object each leave objPlaylist null.
         */
        fun fromJson(json: JSONObject, config: SdkConfig): PlayerConfig {
            // The playlist settings live in the "config" object of the "Playlist" plugin entry
            val playlistPlugin = (json.optJSONArray("plugins")?.asSequence() ?: emptySequence())
                .filterIsInstance<JSONObject>().firstOrNull { it.optString("name").equals("Playlist") }
                ?.optJSONObject("config")

            // Missing scalars fall back to false, an empty string or 0. An adLabel object without
            // a text key also yields an empty label, because optString defaults to an empty
            // string.
            return PlayerConfig(
                closeButton = json.optBoolean("closeButton", false),
                scriptId = json.optString("scriptId", ""),
                playerType = json.optInt("playerType", 0),
                templateType = json.optString("templateType", ""),
                adLabel = json.optJSONObject("adLabel")?.optString("text") ?: "",
                closeButtonStyle = json.optJSONObject("closeButtonStyle")?.let { PlayerConfigCloseStyle.fromJson(it) },
                objSticky = json.optJSONObject("sticky")?.let { PlayerConfigSticky.fromJson(it) },
                objFloating = json.optJSONObject("floating")?.let { PlayerConfigFloating.fromJson(it, config) },
                objPlaylist = playlistPlugin?.let { PlayerConfigPlaylist.fromJson(it) },
                objContent = json.optJSONObject("content")?.let { PlayerConfigContent.fromJson(it) },
                objAdConfig = json.optJSONObject("adConfig")?.let { PlayerConfigAdConfig.fromJson(it) },
                objLogo = json.optJSONObject("logo")?.let { PlayerConfigLogo.fromJson(it) },
                objMobileConfig = json.optJSONObject("mobile")?.let { PlayerConfigMobile.fromJson(it) },
            )
        }
    }
}
