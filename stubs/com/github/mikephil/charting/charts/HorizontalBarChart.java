// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served on Maven Central):
// the bars laid along the x direction, one row per entry from the top.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No x-axis labels are drawn here, even with a value formatter set, whereas MPAndroidChart
     * draws the enabled x-axis labels beside the bars.
     */
    @Override
    protected void drawData(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float max = maxValue();
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTypeface(mData.getValueTypeface());
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextSize(12 * density);
        for (BarDataSet set : mData.getDataSets()) {
            int n = set.getEntries().size();
            float step = n > 0 ? getHeight() / (float) n : 0;
            for (int i = 0; i < n; i++) {
                BarEntry e = set.getEntries().get(i);
                float cy = step * (i + 0.5f);
                float half = step * mData.getBarWidth() / 2f;
                float right = e.getY() / max * getWidth() * mPhaseY;
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(new RectF(0, cy - half, right, cy + half), mPaint);
                canvas.drawText(set.formatValue(e.getY()), right + 4, cy + 4 * density, mTextPaint);
            }
        }
    }
}
