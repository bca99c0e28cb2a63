/*
 * Wraps each subclass's layout in the shared activity_base layout. setContentView inflates the
 * base, inflates the given layout into its container, and keeps the title view so that
 * setScreenTitle can fill it.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

abstract class MyAppBaseActivity extends ActivityBase {
    LayoutInflater inflater;
    MontTextView mTextViewScreenTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );
        inflater = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Relies on inflater set in onCreate, so subclasses must call super.onCreate before
        // setContentView; otherwise inflater is null here.
        CoordinatorLayout fullView = (CoordinatorLayout) inflater.inflate(R.layout.activity_base, null);
        FrameLayout activityContainer = (FrameLayout) fullView.findViewById( R.id.layout_container);

        mTextViewScreenTitle = (MontTextView) fullView.findViewById(R.id.text_screen_title);

        inflater.inflate(layoutResID, activityContainer, true);
        super.setContentView(fullView);
    }
    /**
     * Works only after setContentView has stored the title view; before that the field is null.
     */
    public void setScreenTitle(String title) {
        mTextViewScreenTitle.setText(title);
    }

}
