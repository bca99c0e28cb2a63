/*
 * Implements a chip group whose height is capped at zza rows, each as tall as its first chip. An
 * empty group measures normally.
 */
package com.google.android.libraries.searchinapps;

import android.content.Context;
import android.view.View;

import com.google.android.material.chip.ChipGroup;

final class zzn extends ChipGroup {
    final int zza;

    zzn(SearchSuggestionsViewGenerator searchSuggestionsViewGenerator, Context context, int i) {
        super(context);
        this.zza = i;
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        // Limits the height to the given number of rows of the first chip's height.
        if (getChildCount() > 0) {
            View childAt = getChildAt(0);
            // The first chip is measured with the group's own specs before its height is read, so
            // the row height is current.
            measureChild(childAt, i, i2);
            // For example, 48 px chips with zza of 2 allow at most 96 px; the at-most spec still
            // lets a shorter group shrink.
            super.onMeasure(i, MeasureSpec.makeMeasureSpec(childAt.getMeasuredHeight() * this.zza, Integer.MIN_VALUE));
            return;
        }
        super.onMeasure(i, i2);
    }
}
