/*
 * Gives a view tap-only touch handling. handle() is called for every event, with the view's own
 * handler as the callback. The per-gesture state is the down position and a cancelled flag, and
 * only ACTION_DOWN resets it. The threshold is the device's scaled touch slop, compared on each
 * axis separately rather than as a distance.
 */
package com.syritia.adplayer.player.web

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.syritia.adplayer.platform.Logger
import com.syritia.adplayer.platform.forceAll
import kotlin.math.abs

/**
 * Passes a touch gesture on to the view until it moves beyond the touch slop or uses
 * more than one pointer. The view then gets a cancel event and the rest of the gesture
 * is skipped until the next ACTION_DOWN.
 */
class TouchHandler(context: Context) {

    /**
     * The slop is in pixels, scaled for screen density. For example, with a slop of 24, a move of
     * 20 px in x and 20 px in y still counts as within, since each axis is checked on its own.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var cancelled: Boolean = false
    private var downX: Float = 0.0f
    private var downY: Float = 0.0f

    fun handle(event: MotionEvent, onTouchEvent: (MotionEvent) -> Boolean): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (forceAll) {
                    Log.println(Log.DEBUG, log.tag, "down")
                }
                cancelled = false
                downX = event.x
                downY = event.y
                onTouchEvent(event)
            }
            else -> {
                when {
                    cancelled -> {
                        if (forceAll) {
                            Log.println(Log.DEBUG, log.tag, "skipped")
                        }
                        false
                    }
                    event.pointerCount > 1
                            || abs(event.x - downX).let { it > touchSlop }
                            || abs(event.y - downY).let { it > touchSlop } -> {
                        if (forceAll) {
                            Log.println(Log.DEBUG, log.tag, "cancelled")
                        }
                        // This is a copy of the current event with its action changed, so the view
                        // gets the latest coordinates. It is recycled after the call because
                        // obtain takes it from a shared pool.
                        val cancelEvent = MotionEvent.obtain(event)
                        cancelEvent.action = MotionEvent.ACTION_CANCEL
                        onTouchEvent(cancelEvent)
                        cancelEvent.recycle()
                        cancelled = true
                        false
                    }
                    else -> {
                        if (forceAll) {
                            Log.println(Log.DEBUG, log.tag, "handled")
                        }
                        onTouchEvent(event)
                    }
                }
            }
        }
    }
}

private val log = Logger("TouchHandler")
