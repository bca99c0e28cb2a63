/*
 * Typed wrapper for a publisher id string, kept apart from other ids.
 */
package com.syritia.adplayer

@JvmInline
public value class PublisherId(public val value: String)
