package com.branorex.zalrira.android.activity.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearSnapHelper that moves at most one item per fling: the list settles on the row next to
 * the one in view, in the direction of the fling.
 */
public class SnapHelperOneByOne extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }
        View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }
        int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        int target = currentPosition;
        if (velocity > 0) {
            target = currentPosition + 1;
        } else if (velocity < 0) {
            target = currentPosition - 1;
        }
        if (target < 0) {
            target = 0;
        }
        if (target >= layoutManager.getItemCount()) {
            target = layoutManager.getItemCount() - 1;
        }
        return target;
    }
}
