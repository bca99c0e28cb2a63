/*
 * Text view for larger text that, outside the layout editor, sets a typeface from an assets font
 * and an sp text size picked from the saved font-size preference. Every constructor calls init
 * after the superclass has applied XML attributes, so the size set here overrides any textSize
 * from the layout. The preference is read once before the language branch, and both branches apply
 * the same font and sizes.
 */
package com.branorex.zalrira.android.activity.ui.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

public class MontTextViewBig extends AppCompatTextView
{
    public MontTextViewBig(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    public MontTextViewBig(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public MontTextViewBig(Context context)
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
                font = Typeface.createFromAsset(getContext().getAssets(), "fonts/djfeatureuni.ttf");
                // 0 gives 16sp, 1 gives 18sp, and any other stored value gives 22sp; each step is
                // 2sp above the matching MontTextView size except the largest, which is 3sp above.
                switch (myFontSize) {
                    case 0:
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        break;

                    case 1:
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        break;

                    default:
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                        break;
                }

            }
            else {
                font = Typeface.createFromAsset(getContext().getAssets(), "fonts/djfeatureuni.ttf");
                switch (myFontSize) {
                    case 0:
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        break;

                    case 1:
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        break;

                    default:
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                        break;
                }
            }



            // Applied after the size, once font has been set by either branch.
            this.setTypeface(font);
        }
    }
}
