/*
 * Holds a recycled view whose root must be a Chip; any other view makes the cast throw
 * ClassCastException.
 */
package com.google.android.libraries.searchinapps;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

final class zzk extends RecyclerView.ViewHolder {
    private final Chip zza;

    zzk(View view) {
        super(view);
        this.zza = (Chip) view;
    }

    public final Chip zza() {
        return this.zza;
    }
}
