/*
 * A view that always measures 100000 pixels wide, giving a scroll container content to scroll
 * over.
 */
package com.syritia.adplayer.player

import android.content.Context
import android.view.View

class WideView(context: Context) : View(context) {

    companion object {
        private const val VERY_BIG_WIDTH = 100000
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(VERY_BIG_WIDTH, heightMeasureSpec)
    }
}
