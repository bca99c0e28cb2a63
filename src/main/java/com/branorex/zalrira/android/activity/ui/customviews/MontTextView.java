/*
 * Sets a typeface from an assets font and a text size in sp chosen from the saved font-size
 * preference, but only outside the layout editor. Every constructor hands off to init, which runs
 * after the superclass has applied XML attributes, so the size chosen here replaces any textSize
 * from the layout. The language check and the font-size value come from Helper, and the typeface
 * is set once at the end.
 */
package com.branorex.zalrira.android.activity.ui.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

/**
 * Customization of {@link android.widget.TextView} which loads its font from assets
 * and sizes its text from the saved font size preference
 */
public class MontTextView extends AppCompatTextView {
    public MontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public MontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MontTextView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // In the editor preview nothing is changed, so the layout's own size and typeface show.
        if (!isInEditMode()) {
            Typeface font = null;

            // The English and non-English branches load the same font and apply the same sizes.
            if (Helper.isSelectedLanguageEnglish(context)) {
                font = Typeface.createFromAsset(getContext().getAssets(), "fonts/djheaduni.ttf");
                int myFontSize = Helper.getIntValueFromPrefswebView(context,Constant.AppPrefences.FONT_SIZE);
                // Preference 0 gives 14sp, 1 gives 16sp, and any other value, such as 2 or -1,
                // gives 19sp.
                switch (myFontSize) {
                    case 0:
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        break;

                    case 1:
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        break;

                    default:
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                        break;
                }
            }
            else {
                font = Typeface.createFromAsset(getContext().getAssets(), "fonts/djheaduni.ttf");
                int myFontSize = Helper.getIntValueFromPrefswebView(context,Constant.AppPrefences.FONT_SIZE);
                switch (myFontSize) {
                    case 0:
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        break;

                    case 1:
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        break;

                    default:
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                        break;
                }
            }

            // font is non-null here because both branches assign it.
            this.setTypeface(font);
        }
    }
}
