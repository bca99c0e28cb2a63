/*
 * Typed wrapper for a session id string, kept apart from other ids.
 */
package com.syritia.adplayer

@JvmInline
public value class SessionId(public val value: String)
