/*
 * Draws thin dividers between RecyclerView children and reserves room for them, using the theme's
 * list divider drawable. The constructor resolves the drawable once and stores two orientation
 * flags through setOrientation, and onDraw and getItemOffsets read those flags on every pass. A
 * vertical flag of VERTICAL_LIST paints a full-width strip under each child, while a horizontal
 * flag of HORIZONTAL_LIST paints a full-height strip to the right of every child but the last.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {



    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public static final int HORIZONTAL_LIST = 0;

    public static final int VERTICAL_LIST = 1;

    private Drawable mDivider;

    private int mOrientationHorizontal;
    private int mOrientationVertical;


/* ----------------------------------------------
 * Constructor and basic setter/getter
  ----------------------------------------------- */
    public DividerItemDecoration(Context context, int orientationhorizontal, int orientationvertical) {
        // Resolves android:listDivider from the context's theme; the TypedArray is recycled only
        // after the drawable has been taken out of it.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientationhorizontal,orientationvertical);
    }

    public void setOrientation(int orientationhorizontal, int orientationvertical) {
        // Throws only when neither argument is 0 or 1; if any one of them matches a constant, both
        // values are stored as given.
        if (orientationvertical != HORIZONTAL_LIST && orientationvertical != VERTICAL_LIST && orientationhorizontal != HORIZONTAL_LIST && orientationhorizontal != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientationHorizontal = orientationhorizontal;
        mOrientationVertical = orientationvertical;
    }

/* ----------------------------------------------
  * Draw Decoration
  --------------------------------------------- */
    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        // The two checks are independent, so both kinds of divider are drawn when both flags are
        // set.
        if (mOrientationVertical == VERTICAL_LIST) {
            drawVertical(c, parent);
        }
        if (mOrientationHorizontal == HORIZONTAL_LIST) {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Every child, the last one included, gets a strip; e.g. a child whose bottom is 200 with
        // a bottom margin of 8 and a 2 px divider gets bounds from 208 to 210.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        // Stops at childCount - 1, so the rightmost attached child has no strip after it.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

 /* ----------------------------------------------
  * setting offset
  --------------------------------------------- */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (mOrientationVertical == VERTICAL_LIST) {
            // set replaces all four sides, so when both flags are on, the horizontal branch below
            // overwrites this bottom offset with a 1 px right offset.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        }
        if (mOrientationHorizontal == HORIZONTAL_LIST) {
            outRect.set(0, 0, 1, 0);
        }
    }
}
