/*
 * Builds a repeating linear-gradient shader for a ShapeDrawable, recomputed on each resize so the
 * gradient spans the drawable's diagonal at the given angle in degrees.
 */
package com.eldalix.gradients

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class LinearGradientShaderFactory(
    val angle: Double,
    val colors: IntArray,
    val positions: FloatArray
) : ShapeDrawable.ShaderFactory() {
    override fun resize(width: Int, height: Int): Shader {
        val rad = Math.toRadians(angle)
        val len =
            sqrt((width * width + height * height).toDouble())
        val cx1 = len * cos(rad)
        val cy1 = len * sin(rad)
        var cx2 = cx1.toFloat()
        var cy2 = cy1.toFloat()
        var ax = 0f
        var ay = 0f
        // A negative end coordinate is shifted by the full width or height and the start moves to
        // that edge. For example, width 100, height 50 and angle 180 give a length of about 111.8
        // and a start of (100, 0) with an end near (-11.8, 0).
        if (cx2 < 0) {
            ax = width.toFloat()
            cx2 += ax
        }
        if (cy2 < 0) {
            ay = height.toFloat()
            cy2 += ay
        }
        return LinearGradient(
            ax,
            ay,
            cx2,
            cy2,
            colors,
            positions,
            Shader.TileMode.REPEAT
        )
    }
}
