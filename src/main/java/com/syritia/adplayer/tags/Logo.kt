/*
 * Pairs a logo bitmap with an optional click-through target, which may be null.
 */
package com.syritia.adplayer.tags

import android.graphics.Bitmap

internal data class Logo(
    val image: Bitmap,

    val clickThrough: String?
)
