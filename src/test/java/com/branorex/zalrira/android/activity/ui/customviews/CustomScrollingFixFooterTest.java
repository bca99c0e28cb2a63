/*
 * Builds a CoordinatorLayout by hand holding an AppBarLayout, whose one 200 px child has the
 * scroll flag, and a 300 px content frame, then lays it out at 100 × 500. The bar is moved 50 px
 * up, and CustomScrollingFixFooter's onDependentViewChanged is called directly with the content as
 * the child and the bar as the dependency. The test then checks that the content's bottom padding
 * equals the bar's scroll range that is still left.
 */
package com.branorex.zalrira.android.activity.ui.customviews;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build's AAR classes and resources: a Material app bar under a Material theme drives the footer fix. */
@RunWith(RobolectricTestRunner.class)
public class CustomScrollingFixFooterTest {

    @Test
    public void bottomPaddingFollowsTheAppBarsRemainingScroll() {
        // Material views fail to inflate without a Material theme, so the application context is
        // wrapped with one.
        ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        CoordinatorLayout parent = new CoordinatorLayout(context);
        AppBarLayout appBar = new AppBarLayout(context);
        View bar = new View(context);
        AppBarLayout.LayoutParams barParams = new AppBarLayout.LayoutParams(100, 200);
        // With the scroll flag, the child's full 200 px height becomes the bar's scroll range.
        barParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        appBar.addView(bar, barParams);
        FrameLayout content = new FrameLayout(context);
        parent.addView(appBar, new CoordinatorLayout.LayoutParams(100, CoordinatorLayout.LayoutParams.WRAP_CONTENT));
        parent.addView(content, new CoordinatorLayout.LayoutParams(100, 300));
        parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 100, 500);
        // offsetTopAndBottom moves the view by a delta, so subtracting the current top puts the
        // bar at top −50 wherever the layout placed it.
        appBar.offsetTopAndBottom(-50 - appBar.getTop());

        new CustomScrollingFixFooter().onDependentViewChanged(parent, content, appBar);

        // A 200 px range minus the 50 px already scrolled leaves 150 px of bottom padding.
        assertEquals(200 - 50, content.getPaddingBottom());
    }
}
