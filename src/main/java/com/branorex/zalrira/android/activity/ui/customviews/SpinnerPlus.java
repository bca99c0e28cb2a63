/*
 * An AppCompatSpinner subclass with no added behaviour. Its two constructors pass straight
 * through, for creation in code and from XML.
 */
package com.branorex.zalrira.android.activity.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner of the edition pop-up.
 */
public class SpinnerPlus extends AppCompatSpinner {

    public SpinnerPlus(Context context) {
        super(context);
    }

    public SpinnerPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
