package com.branorex.zalrira.android.activity.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels the bars of the state election chart on home (MainListingAdapter) with whole numbers:
 * the bars are seat counts, so 12.0 shows as "12".
 */
public class MyValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }
}
