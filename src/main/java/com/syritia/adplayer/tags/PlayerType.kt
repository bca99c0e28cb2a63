/*
 * A public enum with two player kinds, read through AdPlayerTagInternal.type.
 */
package com.syritia.adplayer.tags

public enum class PlayerType {
    INSTREAM,
    OUTSTREAM
}
