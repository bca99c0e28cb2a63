package com.syritia.adplayer.utils.ext

/**
 * At most [length] characters of the string.
 */
internal fun String.maxLength(length: Int): String = take(length)
