/*
 * Typed wrapper for an installation id string, kept apart from other ids.
 */
package com.syritia.adplayer

@JvmInline
public value class InstallationId(public val value: String)
