package com.syritia.adplayer

/**
 * A key/value pair a tag sends with its ad configuration request.
 */
public data class AdPlayerMacro(public val key: String, public val value: String)
