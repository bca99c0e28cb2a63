package com.syritia.adplayer.player.web

/**
 * Zero-cost wrapper around the identifier of a JS player content item.
 */
@JvmInline
public value class JsPlayerContentId(public val value: String)
