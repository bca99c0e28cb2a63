package com.syritia.adplayer

/**
 * Keeps tag ids apart from other string ids at compile time.
 */
@JvmInline
public value class TagId(public val value: String)
