/*
 * Implements a chip carousel whose fading edges dim only when more chips lie past that edge. zza
 * is the strength used when the edge is already reached, and zzb is the strength used otherwise.
 * The check uses fully visible item positions and swaps sides for right-to-left layouts.
 */
package com.google.android.libraries.searchinapps;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

final class zzm extends RecyclerView {
    final float zza;
    final float zzb;

    zzm(SearchSuggestionsViewGenerator searchSuggestionsViewGenerator, Context context, float f, float f2) {
        super(context);
        this.zza = f;
        this.zzb = f2;
    }

    @Override
    protected final float getLeftFadingEdgeStrength() {
        // The cast throws if a layout manager other than LinearLayoutManager is set; with no
        // manager or adapter, zza is used.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
        zzl chipAdapter = (zzl) getAdapter();
        if (linearLayoutManager == null || chipAdapter == null) {
            return this.zza;
        }
        // Direction 0 is left-to-right, so the left edge is the start of the list.
        if (getLayoutDirection() == 0) {
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                return this.zza;
            }
            return this.zzb;
        } else if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == chipAdapter.getItemCount() - 1) {
            return this.zza;
        } else {
            return this.zzb;
        }
    }

    @Override
    protected final float getRightFadingEdgeStrength() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
        zzl chipAdapter = (zzl) getAdapter();
        if (linearLayoutManager == null || chipAdapter == null) {
            return this.zza;
        }
        // Any direction other than right-to-left treats the right edge as the end of the list.
        if (getLayoutDirection() != 1) {
            if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == chipAdapter.getItemCount() - 1) {
                return this.zza;
            }
            return this.zzb;
        } else if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            return this.zza;
        } else {
            return this.zzb;
        }
    }
}
