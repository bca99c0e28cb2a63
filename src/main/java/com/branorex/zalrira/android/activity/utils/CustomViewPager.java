/*
 * A plain ViewPager subclass whose two constructors pass straight to the parent, the attribute one
 * being what layout inflation calls.
 */
package com.branorex.zalrira.android.activity.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager the gallery and short-news layouts declare.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
