/*
 * Typed wrapper for a placement id string, kept apart from other ids.
 */
package com.syritia.adplayer

@JvmInline
public value class PlacementId(public val value: String)
