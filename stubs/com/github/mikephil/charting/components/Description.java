// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served on Maven Central):
// the chart's description text (only switched off by the app).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
