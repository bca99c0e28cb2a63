// Stand-in for Taboola's TBLClassicUnit (com.taboola:android-sdk, not served on Maven Central): the
// recommendation unit the listings and the article screens place among their rows; shows nothing here.
package com.taboola.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TBLClassicUnit extends FrameLayout {

    public TBLClassicUnit(Context context) {
        super(context);
    }

    public TBLClassicUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
