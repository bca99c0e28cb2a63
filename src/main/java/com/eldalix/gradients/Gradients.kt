package com.eldalix.gradients

import android.graphics.Color

/** Preset gradients (webgradients.com palette). */
object Gradients {

    /** "Above The Sky": light greys from the bottom up. */
    @JvmStatic
    fun aboveTheSky(): WebGradientDrawable = WebGradientDrawable(
        270.0,
        intArrayOf(
            Color.parseColor("#d3d3d3"), Color.parseColor("#d3d3d3"), Color.parseColor("#e0e0e0"),
            Color.parseColor("#efefef"), Color.parseColor("#d9d9d9"), Color.parseColor("#bcbcbc")
        ),
        floatArrayOf(0f, 0.01f, 0.26f, 0.48f, 0.75f, 1f)
    )
}
