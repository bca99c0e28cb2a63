/*
 * Typed latitude over a Double; only code in this module can construct it.
 */
package com.syritia.adplayer.utils

@JvmInline
value class Latitude internal constructor(val value: Double)
