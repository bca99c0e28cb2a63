// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served on Maven Central):
// a value with the given number of decimals.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class DefaultAxisValueFormatter extends ValueFormatter {

    private final int digits;

    public DefaultAxisValueFormatter(int digits) {
        this.digits = digits;
    }

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%." + digits + "f", value);
    }
}
