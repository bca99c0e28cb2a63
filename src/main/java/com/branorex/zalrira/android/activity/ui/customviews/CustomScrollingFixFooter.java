/*
 * Lays a scrolling child out under an AppBarLayout through the standard scrolling behavior, then
 * keeps the child's bottom padding equal to how far the app bar can still collapse. The first
 * dependency seen is cached and used for every later calculation. A change is reported when either
 * the parent behavior moved the child or the padding was updated.
 */
package com.branorex.zalrira.android.activity.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CustomScrollingFixFooter extends AppBarLayout.ScrollingViewBehavior {

    private AppBarLayout appBarLayout;

    public CustomScrollingFixFooter() {
        super();
    }

    public CustomScrollingFixFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (appBarLayout == null)
            appBarLayout = (AppBarLayout) dependency;
        boolean bDepRet = super.onDependentViewChanged(parent, child, dependency);
        int bottomPadding = calculateBottomPadding(appBarLayout);
        boolean isPaddingChanged = bottomPadding != child.getPaddingBottom();
        if (isPaddingChanged) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(),
                    child.getPaddingRight(), bottomPadding);
            child.requestLayout();
        }
        if (isPaddingChanged||bDepRet) {
            return true;
        }
        return false;
    }

    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        // Example: a scroll range of 150 with the bar expanded at top 0 gives 150, and fully
        // collapsed at top -150 gives 0.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}
