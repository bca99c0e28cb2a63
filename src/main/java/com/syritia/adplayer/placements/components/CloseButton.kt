/*
 * Builds a tappable close control: a frame holding a centered square close icon sized from the
 * style, with a fixed view id, that calls the given callback when the frame is clicked.
 */
package com.syritia.adplayer.placements.components

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.syritia.adplayer.R
import com.syritia.adplayer.tags.CloseButtonDisplayData

internal class CloseButton(
    context: Context,
    val style: CloseButtonDisplayData,
    private val onClicked: () -> Unit
) : FrameLayout(context) {

    init {
        id = R.id.ad_player_floating_close_button_id
        ImageView(context).apply {
            // The icon takes neither clicks nor focus, so taps reach the frame's own listener set
            // below.
            isClickable = false
            isFocusable = false
            setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_close_white_on_black)
            )
            addView(
                this,
                FrameLayout.LayoutParams(style.sizePx, style.sizePx, Gravity.CENTER)
            )
        }
        setOnClickListener { onClicked() }
    }

}
