package tech.jalvalor.core_sdk.core

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Marks a shown ad view with the id of the SSP that filled it, in a small label at its top-left.
 */
internal object AdViewHelper {
    fun addSspLabel(adView: ViewGroup, context: Context, sspId: String) {
        val label = TextView(context)
        label.text = sspId
        label.textSize = 8f
        label.setTextColor(Color.WHITE)
        label.setBackgroundColor(Color.GRAY)
        adView.addView(label, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
    }
}
