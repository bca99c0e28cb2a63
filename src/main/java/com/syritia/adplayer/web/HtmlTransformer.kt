package com.syritia.adplayer.web

/**
 * Rewrites the player page HTML before it is loaded.
 */
internal interface HtmlTransformer {
    fun transformHtml(html: String): String
}
