package com.branorex.zalrira.android.activity;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Page indicator of the sliding gallery: one dot per page of its ViewPager, the current page's dot
 * highlighted; notifyDataSetChanged redraws the dots for the pager's current page and count.
 */
public class Pagerlayout extends LinearLayout {

    private ViewPager viewPager;

    public Pagerlayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public Pagerlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void notifyDataSetChanged() {
        removeAllViews();
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            dot.setBackgroundColor(i == viewPager.getCurrentItem() ? Color.DKGRAY : Color.LTGRAY);
            addView(dot, params);
        }
    }
}
