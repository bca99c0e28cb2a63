/*
 * Typed longitude over a Double; only code in this module can construct it.
 */
package com.syritia.adplayer.utils

@JvmInline
value class Longitude internal constructor(val value: Double)
