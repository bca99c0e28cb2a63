// Stand-in for CardSlider (com.github.IslamKhSh:CardSlider), not served on Maven Central: the page
// indicator view the layouts hold.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardSliderIndicator extends LinearLayout {

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
