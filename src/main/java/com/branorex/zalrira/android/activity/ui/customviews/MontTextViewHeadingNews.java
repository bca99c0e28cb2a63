/*
 * Every constructor calls init, which runs after the superclass has applied XML attributes, so the
 * size it sets overrides any textSize from the layout, while nothing changes in the editor
 * preview. The preference is read once, before the language check, and both branches load the same
 * font and apply the same sizes.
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
public class MontTextViewHeadingNews extends AppCompatTextView
{
    public MontTextViewHeadingNews(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    public MontTextViewHeadingNews(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public MontTextViewHeadingNews(Context context)
    {
        super(context);
        init(context);
    }

    private void init(Context context)
    {
        if (!isInEditMode())
        {
            Typeface font = null;
            int myFontSize = Helper.getIntValueFromPrefswebView(context,Constant.AppPrefences.FONT_SIZE);
            if (Helper.isSelectedLanguageEnglish(context)) {
                // Same asset as MontTextViewBig, so headings share its typeface but use larger
                // sizes.
                font = Typeface.createFromAsset(getContext().getAssets(), "fonts/djfeatureuni.ttf");
                // Heading scale: 0 gives 20sp, 1 gives 22sp, and any other value, for example 3,
                // gives 24sp, so the three steps are 2sp apart, unlike the 14/16/19 steps of
                // MontTextView.
                switch (myFontSize) {
                    case 0:
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                        break;

                    case 1:
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                        break;

                    default:
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                        break;
                }

            }
            else {
                font = Typeface.createFromAsset(getContext().getAssets(), "fonts/djfeatureuni.ttf");
                switch (myFontSize) {
                    case 0:
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                        break;

                    case 1:
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                        break;

                    default:
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                        break;
                }
            }



            // Set last; font is assigned on both branches, so it is never null here.
            this.setTypeface(font);
        }
    }
}
