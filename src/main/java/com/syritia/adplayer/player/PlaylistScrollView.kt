/*
 * A horizontal scroll view holding one very wide child, passing every touch event to
 * touchListener.
 */
package com.syritia.adplayer.player

import android.content.Context
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class PlaylistScrollView(context: Context, private val touchListener: (MotionEvent) -> Unit): HorizontalScrollView(context){
    private val innerView = WideView(context)

    init {
        addView(innerView)
    }


    /**
     * super is never called, so HorizontalScrollView's own touch handling does not run, and false
     * reports the event as unconsumed.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        touchListener.invoke(ev)
        return false
    }
}
