package com.branorex.zalrira.android.activity.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round candidate/author picture of the new screens' layouts; drawn like the older screens'
 * {@link com.zalrira.android.util.CircularImageView}.
 */
public class CircularImageView extends com.zalrira.android.util.CircularImageView {

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
