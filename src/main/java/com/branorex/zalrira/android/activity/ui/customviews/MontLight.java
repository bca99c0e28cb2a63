/*
 * Text view that, outside the layout editor, replaces its typeface with a font file from the app's
 * assets; every constructor ends by calling init, so inflated views and views made in code behave
 * alike.
 */
package com.branorex.zalrira.android.activity.ui.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

/**
 * Customization of {@link android.widget.TextView} which loads its font from assets
 */
public class MontLight extends AppCompatTextView {
    public MontLight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public MontLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MontLight(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Skipped in the editor preview, where the view keeps its default typeface.
        if (!isInEditMode()) {
            // Both branches load the same asset file, so the preferred language does not change
            // the result.
            if (Helper.getIntValueFromPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
                Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/djheaduni.ttf");
                this.setTypeface(font);
            }
            else {
                Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/djheaduni.ttf");
                this.setTypeface(font);
            }
        }
    }
}
