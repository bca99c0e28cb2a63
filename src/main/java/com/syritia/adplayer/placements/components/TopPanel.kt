/*
 * Lays out a strip with a gray, centered text label filling it and an optional close button over
 * it. The owner sets the text with updateLabel and swaps the button with updateCloseButton.
 * onMeasure sizes both children, and onLayout puts the button at one edge, centered vertically.
 */
package com.syritia.adplayer.placements.components

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.syritia.adplayer.appContext
import com.syritia.adplayer.web.config.Position
import kotlin.math.roundToInt

internal class TopPanel(context: Context) : ViewGroup(context) {

    private val labelView = TextView(context)
    private var closeButton: CloseButton? = null

    init {
        addView(labelView)
        labelView.gravity = Gravity.CENTER
        labelView.setTextColor(Color.GRAY)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            0
        } else {
            MeasureSpec.getSize(widthMeasureSpec)
        }
        // The height is kept only when the parent fixes it exactly; otherwise the panel measures 0
        // tall.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            0
        }
        setMeasuredDimension(width, height)

        labelView.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )

        // Specs of 0 mean unspecified with no size, so the button takes its own preferred size.
        closeButton?.measure(
            0, 0
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        labelView.layout(0, 0, width, height)
        closeButton?.let {
            // Centers the button vertically: a 50px panel and a 30px button give a top of 10. Any
            // position other than TopRight goes to the left edge.
            val top = (height - it.measuredHeight) / 2
            val left = if (it.style.position == Position.TopRight) width - it.measuredWidth else 0
            it.layout(left, top, left + it.measuredWidth, top + it.measuredHeight)
        }
    }

    fun updateLabel(text: String) {
        labelView.text = text
    }

    fun updateCloseButton(view: CloseButton?) {
        // Removing the old button first keeps at most one button child, and passing null just
        // clears it.
        closeButton?.let { removeView(it) }
        closeButton = view
        view?.let { addView(it) }
    }

    companion object {
        /**
         * 25 density-independent pixels converted to whole pixels, so a density of 2.0 gives 50.
         */
        val labelHeight = (appContext.resources.displayMetrics.density * 25).roundToInt()
    }
}
