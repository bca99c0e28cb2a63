package com.eldalix.gradients

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape

/** A rectangle filled with a linear gradient: angle in degrees, colours and their positions (0..1). */
class WebGradientDrawable(angle: Double, colors: IntArray, positions: FloatArray) : ShapeDrawable(RectShape()) {
    init {
        shaderFactory = LinearGradientShaderFactory(angle, colors, positions)
    }
}
