/*
 * Data class that wraps a content id, so equality follows that id.
 */
package com.syritia.adplayer.player.web

data class JsPlayerContent(
    val id: JsPlayerContentId,
)
