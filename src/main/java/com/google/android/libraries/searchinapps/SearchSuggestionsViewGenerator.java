/*
 * Builds and rebuilds a suggestions view from a fixed list of suggestion items, two title strings
 * and mutable view options. populateView creates a transparent outer ConstraintLayout and fills
 * it; updateView clears such a layout and fills it again with the current options, so
 * setViewOptions followed by updateView re-renders. Filling adds one themed inner container with a
 * Google icon, an optional bold title and either a wrapping chip group (TILING) or a horizontal
 * scrolling list (both carousel layouts), then positions them with a ConstraintSet.
 */
package com.google.android.libraries.searchinapps;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

public final class SearchSuggestionsViewGenerator {
    /**
     * Suggestion items rendered in list order; an empty list makes every fill add nothing.
     */
    private final List zzb;
    private final String zzc;
    /**
     * Matters only for COMPACT_CAROUSEL: when true a title showing zzc appears there; the other
     * layouts always show a title with zzd.
     */
    private final boolean zza;
    private final String zzd;
    /**
     * Read at every fill, so a change takes effect on the next populateView or updateView.
     */
    private SearchSuggestionsViewOptions zze;

    /**
     * Chooses the container style by enum ordinal: 1 (DAY) gives the Day style, 2 (NIGHT) the
     * Night style, and anything else, i.e. DAY_NIGHT at 0, the DayNight style. For example
     * Theme.NIGHT has ordinal 2 and maps to SiaSearchSuggestionsUITheme_ConstraintLayout_Night.
     */
    static final int zzb(SearchSuggestionsViewOptions.Theme theme) {
        int ordinal = theme.ordinal();
        return ordinal != 1 ? ordinal != 2 ? R.style.SiaSearchSuggestionsUITheme_ConstraintLayout_DayNight : R.style.SiaSearchSuggestionsUITheme_ConstraintLayout_Night : R.style.SiaSearchSuggestionsUITheme_ConstraintLayout_Day;
    }

    // Builds the themed container with the Google icon, the optional title and the suggestion chips.
    private final void zzc(ConstraintLayout constraintLayout, Context context) {
        // With no suggestions nothing is added, so the outer layout stays empty.
        if (this.zzb.isEmpty()) {
            return;
        }
        int containerThemeResId = zzb(this.zze.getTheme());
        ContextThemeWrapper containerContext = new ContextThemeWrapper(context, containerThemeResId);
        ConstraintLayout container = new ConstraintLayout(containerContext);
        constraintLayout.addView(container);
        int ordinal = this.zze.getTheme().ordinal();
        // Same ordinal mapping as zzb but to the plain styles; the child views and all dimension
        // lookups use this context, while the container itself uses the ConstraintLayout variant.
        int themeResId = ordinal != 1
                ? ordinal != 2 ? R.style.SiaSearchSuggestionsUITheme_DayNight
                : R.style.SiaSearchSuggestionsUITheme_Night : R.style.SiaSearchSuggestionsUITheme_Day;
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeResId);
        Resources resources = themedContext.getResources();
        int containerPadding = resources.getDimensionPixelSize(R.dimen.sia_search_suggestions_container_padding);
        // The compact carousel gets no top padding; bottom padding is always zero.
        container.setPadding(containerPadding,
                this.zze.getLayout() == SearchSuggestionsViewOptions.Layout.COMPACT_CAROUSEL ? 0 : containerPadding,
                containerPadding, 0);
        // Full width of the parent, height wrapping the content.
        container.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        ImageView googleIcon = new ImageView(themedContext);
        googleIcon.setImageResource(R.drawable.sia_googleg);
        googleIcon.setId(R.id.siaGoogleIcon);
        int iconWidth = resources.getDimensionPixelSize(R.dimen.sia_search_suggestions_google_icon_width);
        int iconHeight = resources.getDimensionPixelSize(R.dimen.sia_search_suggestions_google_icon_height);
        googleIcon.setLayoutParams(new ConstraintLayout.LayoutParams(iconWidth, iconHeight));
        container.addView(googleIcon);
        // The title view exists only when the layout is not compact or zza is true; the constraint
        // code below refers to the title id only in those same cases.
        if (this.zze.getLayout() != SearchSuggestionsViewOptions.Layout.COMPACT_CAROUSEL || this.zza) {
            TextView titleView = new TextView(themedContext);
            // zzc is used only for the compact layout with zza set; for example CAROUSEL with zza
            // true still shows zzd.
            titleView.setText(this.zza && this.zze.getLayout() == SearchSuggestionsViewOptions.Layout.COMPACT_CAROUSEL ? this.zzc : this.zzd);
            titleView.setTypeface(Typeface.create(Typeface.SANS_SERIF, 1));
            titleView.setId(R.id.siaSearchSuggestionTitle);
            container.addView(titleView);
        }
        if (this.zze.getLayout() == SearchSuggestionsViewOptions.Layout.TILING) {
            Resources tilingResources = themedContext.getResources();
            int maxRows = tilingResources.getInteger(R.integer.sia_search_suggestions_tiling_chip_group_max_row);
            // The row limit from the integer resource is passed to this ChipGroup subclass along
            // with the themed context.
            ChipGroup chipGroup = new zzn(this, themedContext, maxRows);
            chipGroup.setId(R.id.siaSearchSuggestionChipGroup);
            // One chip per suggestion, each with its own click listener built from that item and
            // the themed context.
            for (zzh suggestion : (List<zzh>) this.zzb) {
                Chip chip = new Chip(themedContext);
                chip.setText(suggestion.zzc());
                chip.setClickable(true);
                int verticalPadding = tilingResources.getDimensionPixelSize(R.dimen.sia_search_suggestions_chip_padding_vertical);
                int horizontalPadding = tilingResources.getDimensionPixelSize(R.dimen.sia_search_suggestions_chip_padding_horizontal);
                chip.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                chip.setTypeface(Typeface.create(Typeface.SANS_SERIF, 0));
                chip.setOnClickListener(new zzo(this, suggestion, themedContext));
                chip.setLayoutParams(new ChipGroup.LayoutParams(-2, -2));
                chipGroup.addView(chip);
            }
            // Zero width lets the constraints stretch the group between the container's start and
            // end.
            chipGroup.setLayoutParams(new ConstraintLayout.LayoutParams(0, -2));
            container.addView(chipGroup);
        } else {
            Resources carouselResources = themedContext.getResources();
            TypedValue value = new TypedValue();
            // The same TypedValue is reused, so the max strength must be copied into a float
            // before the min lookup overwrites it.
            themedContext.getResources()
                    .getValue(R.dimen.sia_search_suggestions_chip_carousel_edge_max_fading_strength, value, true);
            float maxFadingStrength = value.getFloat();
            themedContext.getResources()
                    .getValue(R.dimen.sia_search_suggestions_chip_carousel_edge_min_fading_strength, value, true);
            float minFadingStrength = value.getFloat();
            // This RecyclerView subclass receives both strengths; the adapter gets the whole list
            // and the options' Custom Tabs builder, which is null if never set.
            RecyclerView carousel = new zzm(this, themedContext, minFadingStrength, maxFadingStrength);
            List suggestions = this.zzb;
            CustomTabsIntent.Builder customTabsIntentBuilder = this.zze.getCustomTabsIntentBuilder();
            carousel.setAdapter(new zzl(suggestions, customTabsIntentBuilder, themedContext));
            // Horizontal orientation, not reversed.
            carousel.setLayoutManager(new LinearLayoutManager(themedContext, 0, false));
            carousel.setLayoutParams(new ConstraintLayout.LayoutParams(0, -2));
            // Shares the chip group's id so the constraint code below positions whichever one was
            // added.
            carousel.setId(R.id.siaSearchSuggestionChipGroup);
            carousel.setHorizontalFadingEdgeEnabled(true);
            // Below API 31 overscroll is turned off entirely; from 31 on the default is kept.
            if (Build.VERSION.SDK_INT < 31) {
                carousel.setOverScrollMode(2);
            }
            carousel.setFadingEdgeLength(carouselResources.getDimensionPixelSize(R.dimen.sia_search_suggestions_carousel_left_fading_edge_length));
            container.addView(carousel);
        }
        ConstraintSet set = new ConstraintSet();
        // Cloning must follow every addView, since it copies the constraints of the container's
        // current children; applyTo at the end writes the edited set back.
        set.clone(container);
        if (this.zze.getLayout() != SearchSuggestionsViewOptions.Layout.COMPACT_CAROUSEL) {
            // Non-compact layouts: the icon sits at the parent start and the title follows it
            // after a gap, the icon matches the title's top and bottom, the title is at the parent
            // top, and the list goes below the title across the full width in both branches.
            set.connect(R.id.siaGoogleIcon, 6, 0, 6);
            set.connect(R.id.siaSearchSuggestionTitle, 6, R.id.siaGoogleIcon, 7,
                    resources.getDimensionPixelSize(R.dimen.sia_search_suggestions_tiling_google_icon_title_space));
            set.connect(R.id.siaGoogleIcon, 4, R.id.siaSearchSuggestionTitle, 4);
            set.connect(R.id.siaGoogleIcon, 3, R.id.siaSearchSuggestionTitle, 3);
            set.connect(R.id.siaSearchSuggestionTitle, 3, 0, 3);
            if (this.zze.getLayout() == SearchSuggestionsViewOptions.Layout.TILING) {
                set.connect(R.id.siaSearchSuggestionChipGroup, 6, 0, 6);
                set.connect(R.id.siaSearchSuggestionChipGroup, 7, 0, 7);
                set.connect(R.id.siaSearchSuggestionChipGroup, 3, R.id.siaSearchSuggestionTitle, 4);
            } else {
                set.connect(R.id.siaSearchSuggestionChipGroup, 3, R.id.siaSearchSuggestionTitle, 4);
                set.connect(R.id.siaSearchSuggestionChipGroup, 6, 0, 6);
                set.connect(R.id.siaSearchSuggestionChipGroup, 7, 0, 7);
            }
        } else {
            // Compact layout puts everything on one row: the icon at the start, then either the
            // title and the list or the list alone, each after the same gap, with the list ending
            // at the parent end.
            set.connect(R.id.siaGoogleIcon, 6, 0, 6);
            if (this.zza) {
                // Here the title's vertical position follows the list, and the icon follows the
                // title.
                set.connect(R.id.siaSearchSuggestionTitle, 6, R.id.siaGoogleIcon, 7,
                        resources.getDimensionPixelSize(R.dimen.sia_search_suggestions_carousel_google_icon_chips_space));
                set.connect(R.id.siaGoogleIcon, 3, R.id.siaSearchSuggestionTitle, 3);
                set.connect(R.id.siaGoogleIcon, 4, R.id.siaSearchSuggestionTitle, 4);
                set.connect(R.id.siaSearchSuggestionChipGroup, 6, R.id.siaSearchSuggestionTitle, 7,
                        resources.getDimensionPixelSize(R.dimen.sia_search_suggestions_carousel_google_icon_chips_space));
                set.connect(R.id.siaSearchSuggestionTitle, 3, R.id.siaSearchSuggestionChipGroup, 3);
                set.connect(R.id.siaSearchSuggestionTitle, 4, R.id.siaSearchSuggestionChipGroup, 4);
            } else {
                // Without a title the list is pinned to the parent top and the icon is aligned to
                // its top and bottom.
                set.connect(R.id.siaSearchSuggestionChipGroup, 6, R.id.siaGoogleIcon, 7,
                        resources.getDimensionPixelSize(R.dimen.sia_search_suggestions_carousel_google_icon_chips_space));
                set.connect(R.id.siaGoogleIcon, 3, R.id.siaSearchSuggestionChipGroup, 3);
                set.connect(R.id.siaGoogleIcon, 4, R.id.siaSearchSuggestionChipGroup, 4);
                set.connect(R.id.siaSearchSuggestionChipGroup, 3, 0, 3);
            }
            set.connect(R.id.siaSearchSuggestionChipGroup, 7, 0, 7);
        }
        set.applyTo(container);
    }

    public View populateView(Context context) {
        // The outer layout's theme is fixed here; later updateView calls change only the inner
        // container's theme.
        ConstraintLayout constraintLayout = new ConstraintLayout(new ContextThemeWrapper(context, zzb(this.zze.getTheme())));
        // Transparent background, full parent width and wrapped height.
        constraintLayout.setBackgroundColor(0);
        constraintLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        zzc(constraintLayout, context);
        return constraintLayout;
    }

    public void updateView(View view, Context context) {
        // Only a ConstraintLayout, such as the one populateView returns, is refreshed; any other
        // view is left untouched.
        if (!(view instanceof ConstraintLayout)) {
            return;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Clearing first keeps repeated updates from stacking one container on another.
        constraintLayout.removeAllViews();
        zzc(constraintLayout, context);
    }

    /**
     * Static accessor for package code to read the current options.
     */
    static SearchSuggestionsViewOptions zza(SearchSuggestionsViewGenerator generator) {
        return generator.zze;
    }

    public SearchSuggestionsViewOptions getViewOptions() {
        return this.zze;
    }

    public void setViewOptions(SearchSuggestionsViewOptions searchSuggestionsViewOptions) {
        this.zze = searchSuggestionsViewOptions;
    }

    /**
     * Package-private, so instances are made only by package code, such as the zza runnable.
     */
    SearchSuggestionsViewGenerator(boolean showsTitle, List list, SearchSuggestionsViewOptions searchSuggestionsViewOptions, String compactTitle, String title) {
        this.zza = showsTitle;
        this.zzb = list;
        this.zze = searchSuggestionsViewOptions;
        this.zzc = compactTitle;
        this.zzd = title;
    }
}
