/*
 * Typed wrapper for a placement screen id string, kept apart from other ids.
 */
package com.syritia.adplayer

@JvmInline
public value class PlacementScreenId(public val value: String)
