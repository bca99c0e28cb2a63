/*
 * Mutable, chainable display settings read by the view generator: the layout (default
 * COMPACT_CAROUSEL), the theme (default DAY_NIGHT) and a Custom Tabs builder that stays null until
 * set and is passed to the carousel adapter.
 */
package com.google.android.libraries.searchinapps;

import androidx.browser.customtabs.CustomTabsIntent;

public final class SearchSuggestionsViewOptions {
    private CustomTabsIntent.Builder zzc;
    private Layout zza = Layout.COMPACT_CAROUSEL;
    private Theme zzb = Theme.DAY_NIGHT;

    public enum Layout {
        COMPACT_CAROUSEL,
        CAROUSEL,
        TILING
    }

    /**
     * The generator maps themes by ordinal (1 to Day, 2 to Night, anything else to DayNight), so
     * reordering these constants changes the styles chosen.
     */
    public enum Theme {
        DAY_NIGHT,
        DAY,
        NIGHT
    }

    public final CustomTabsIntent.Builder getCustomTabsIntentBuilder() {
        return this.zzc;
    }

    public final Layout getLayout() {
        return this.zza;
    }

    public final Theme getTheme() {
        return this.zzb;
    }

    public final SearchSuggestionsViewOptions setCustomTabsIntentBuilder(CustomTabsIntent.Builder builder) {
        this.zzc = builder;
        return this;
    }

    public final SearchSuggestionsViewOptions setLayout(Layout layout) {
        this.zza = layout;
        return this;
    }

    public final SearchSuggestionsViewOptions setTheme(Theme theme) {
        this.zzb = theme;
        return this;
    }
}
