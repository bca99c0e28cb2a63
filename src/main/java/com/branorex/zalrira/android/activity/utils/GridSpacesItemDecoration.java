package com.branorex.zalrira.android.activity.utils;

import com.branorex.zalrira.android.activity.ui.customviews.SpacesItemDecoration;

/**
 * Even gaps between the cells of a grid of spanCount columns: spacing pixels between cells, and
 * around the outer edge too when includeEdge is set (the grid spacing of SpacesItemDecoration, without headers).
 */
public class GridSpacesItemDecoration extends SpacesItemDecoration {

    public GridSpacesItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge, 0);
    }
}
