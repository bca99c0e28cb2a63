/*
 * Implements a chip that caps its own width at a fraction of its parent's width, taken from the
 * owning zzl adapter.
 */
package com.google.android.libraries.searchinapps;

import android.content.Context;
import android.view.View;

import com.google.android.material.chip.Chip;

final class zzi extends Chip {
    final zzl zza;

    zzi(zzl chipAdapter, Context context) {
        super(context);
        this.zza = chipAdapter;
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        View view = (View) getParent();
        if (view != null) {
            // Replaces the incoming width spec with an at-most spec; for example, a 1000 px parent
            // with a fraction of 0.8 allows up to 800 px, and the height spec passes through
            // unchanged.
            super.onMeasure(MeasureSpec.makeMeasureSpec((int) (((float) view.getMeasuredWidth()) * zzl.zza(this.zza)), Integer.MIN_VALUE), i2);
        } else {
            super.onMeasure(i, i2);
        }
    }
}
