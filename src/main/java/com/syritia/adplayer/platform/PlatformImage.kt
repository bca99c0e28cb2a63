/*
 * Holds a decoded bitmap and builds a new BitmapDrawable over it, using a context's resources, on
 * each getDrawable call.
 */
package com.syritia.adplayer.platform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * A downloaded image.
 */
class PlatformImage(val bitmap: Bitmap) {
    fun getDrawable(context: Context): Drawable = BitmapDrawable(context.resources, bitmap)
}
