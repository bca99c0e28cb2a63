/*
 * Binds a list of zzh suggestions to horizontally scrolling chips. onCreateViewHolder wraps a
 * width-capped zzi chip in a zzk holder. onBindViewHolder sets the chip's text, padding, typeface,
 * click handler and margin for its position. The themed context, the optional tab builder and the
 * width fraction are shared with zzi and zzj through the static accessors.
 */
package com.google.android.libraries.searchinapps;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import java.util.List;

final class zzl extends RecyclerView.Adapter {
    /**
     * Holds the maximum chip width as a fraction of the parent's width, read once from a dimension
     * resource. zzi multiplies it by the parent's measured width.
     */
    private final float zzd;
    /**
     * May be null; zzj then falls back to zzh's default builder.
     */
    private final CustomTabsIntent.Builder zzc;
    private final ContextThemeWrapper zzb;
    private final List<zzh> zza;

    zzl(List<zzh> list, CustomTabsIntent.Builder builder, ContextThemeWrapper contextThemeWrapper) {
        this.zza = list;
        this.zzc = builder;
        this.zzb = contextThemeWrapper;
        TypedValue typedValue = new TypedValue();
        // Passing true resolves resource references so that getFloat reads the final value; the
        // resource must hold a float.
        contextThemeWrapper.getResources().getValue(R.dimen.sia_search_suggestions_chip_carousel_max_width_percentage, typedValue, true);
        this.zzd = typedValue.getFloat();
    }

    @Override
    public final int getItemCount() {
        return this.zza.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        List list = this.zza;
        ContextThemeWrapper contextThemeWrapper = this.zzb;
        zzk chipViewHolder = (zzk) viewHolder;
        Resources resources = contextThemeWrapper.getResources();
        // Positions outside the list, or a null list, leave the holder as it was. getItemCount
        // would still throw on a null list before this point.
        if (list != null && i < list.size()) {
            zzh urlLauncher = (zzh) this.zza.get(i);
            Chip chip = chipViewHolder.zza();
            chip.setText(urlLauncher.zzc());
            int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.sia_search_suggestions_chip_padding_vertical);
            int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.sia_search_suggestions_chip_padding_horizontal);
            chip.setPadding(dimensionPixelSize2, dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize);
            chip.setTypeface(Typeface.create(Typeface.SANS_SERIF, 0));
            chip.setClickable(true);
            // A new listener is set on every bind, so a recycled chip always opens the suggestion
            // it now shows.
            chip.setOnClickListener(new zzj(this, urlLauncher));
            // Both sizes are wrap_content, and the params are rebuilt on each bind so that a
            // margin left on a recycled chip does not carry over.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-2, -2);
            // Only the last chip goes without an end margin; with 3 items, positions 0 and 1 get
            // it and position 2 does not.
            if (i != this.zza.size() - 1) {
                layoutParams.setMarginEnd(resources.getDimensionPixelSize(R.dimen.sia_search_suggestions_chip_margin));
            }
            chip.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, and every holder gets a fresh zzi chip built on the themed
        // context.
        return new zzk(new zzi(this, this.zzb));
    }

    static float zza(zzl chipAdapter) {
        return chipAdapter.zzd;
    }

    static ContextThemeWrapper zzb(zzl chipAdapter) {
        return chipAdapter.zzb;
    }

    static CustomTabsIntent.Builder zzc(zzl chipAdapter) {
        return chipAdapter.zzc;
    }
}
