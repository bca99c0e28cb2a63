/*
 * Zooming and panning change the view's own scale, pivot and translation properties, not the image
 * matrix. A ScaleGestureDetector sees every touch event first and clamps the combined scale.
 * onTouchEvent then tracks the last raw pointer position and, while the view is zoomed and one
 * finger is moving, shifts the translation by each move's delta. Returning true claims the whole
 * gesture.
 */
package com.branorex.zalrira.android.activity.ui.customviews;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The e-paper page image (EpaperFragment): pinch to zoom between 1x and 4x around the fingers,
 * drag to move a zoomed page; back at 1x the page sits where it started.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final ScaleGestureDetector scaleDetector;
    /**
     * The last raw screen coordinates of the dragging finger. lastX is set to NaN after a finger
     * lifts mid-gesture, which marks the next move as a fresh start.
     */
    private float lastX, lastY;

    public TouchImageView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: at scale 3, a factor of 1.5 gives 4.5, which is clamped to 4. A factor
                // of 0.2 gives 0.6, which is clamped to 1.
                float scale = Math.max(1f, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                // Moving the pivot to the fingers' focal point makes the zoom grow around the
                // fingers instead of the view's centre.
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                // Back at 1x any pan is cleared, so the page returns to its starting position.
                if (scale == 1f) {
                    setTranslationX(0f);
                    setTranslationY(0f);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Raw coordinates are used because the view itself moves; coordinates relative to the
            // view would shift with each translation.
            lastX = event.getRawX();
            lastY = event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // After a finger lifts, the remaining finger's position is unknown, so the next move
            // only records it and the page does not jump.
            lastX = Float.NaN;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && getScaleX() > 1f) {
            if (!Float.isNaN(lastX)) {
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
            }
            lastX = event.getRawX();
            lastY = event.getRawY();
        }
        return true;
    }
}
