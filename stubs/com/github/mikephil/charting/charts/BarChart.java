// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served on Maven Central):
// vertical bars of the entries given, scaled to the axis range, each with its value above it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    private boolean pinchZoom;
    protected boolean mDrawValueAboveBar = true;
    private float visibleYRangeMaximum = Float.NaN;
    private boolean drawBorders;
    private boolean drawGridBackground = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /**
     * This value is only stored and drawing ignores it, whereas MPAndroidChart caps the y range
     * visible at once.
     */
    public void setVisibleYRangeMaximum(float maxYRange, YAxis.AxisDependency axis) {
        visibleYRangeMaximum = maxYRange;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** The top of the value range: the axis maximum when set, else the largest value. */
    protected float maxValue() {
        YAxis axis = mAxisRight.isEnabled() ? mAxisRight : mAxisLeft;
        float max = axis.getAxisMaximum();
        if (Float.isNaN(max)) {
            max = 0f;
            for (BarDataSet set : mData.getDataSets()) {
                for (BarEntry e : set.getEntries()) {
                    max = Math.max(max, e.getY());
                }
            }
        }
        return max > 0 ? max : 1f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float max = maxValue();
        float label = mXAxis.isEnabled() && mXAxis.getTextSize() > 0 ? mXAxis.getTextSize() * density * 1.5f : 0f;
        float plotHeight = getHeight() - label;
        for (BarDataSet set : mData.getDataSets()) {
            int n = set.getEntries().size();
            float step = n > 0 ? getWidth() / (float) n : 0;
            for (int i = 0; i < n; i++) {
                BarEntry e = set.getEntries().get(i);
                // Bars sit by index, spread evenly over the width, and e.getX() feeds only the
                // label; MPAndroidChart places each bar at its x value.
                float cx = step * (i + 0.5f);
                float half = step * mData.getBarWidth() / 2f;
                // The axis minimum is never read, so each bar grows from the plot bottom, unlike
                // MPAndroidChart, which scales bars to the axis range.
                float top = plotHeight - e.getY() / max * plotHeight * mPhaseY;
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(new RectF(cx - half, top, cx + half, plotHeight), mPaint);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setTypeface(mData.getValueTypeface());
                mTextPaint.setColor(mXAxis.getTextColor());
                mTextPaint.setTextSize(mXAxis.getTextSize() * density);
                if (label > 0 && mXAxis.getValueFormatter() != null) {
                    canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(e.getX()), cx, getHeight() - 2, mTextPaint);
                }
                mTextPaint.setTextSize(12 * density);
                canvas.drawText(set.formatValue(e.getY()), cx, mDrawValueAboveBar ? top - 4 : top + 14 * density, mTextPaint);
            }
        }
    }
}
