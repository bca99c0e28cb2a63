/*
 * Pairs a tag's player configuration with the provider that builds its HTML page.
 */
package com.syritia.adplayer.web

import com.syritia.adplayer.web.config.PlayerConfig

internal data class TagData(val config: PlayerConfig, val scriptSource: HtmlProvider)
