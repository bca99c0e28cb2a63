/*
 * Holds the settings for a trending-searches view: the trend limit passed into the request and the
 * display options passed on with the callback, with chainable setters.
 */
package com.google.android.libraries.searchinapps;

public final class GetTrendingSearchesViewOptions {
    /**
     * Stays -1 unless setMaxNumTrends is called, and is forwarded to the request unchanged.
     */
    private int zza = -1;
    private SearchSuggestionsViewOptions zzb;

    public GetTrendingSearchesViewOptions() {
        this.zzb = new SearchSuggestionsViewOptions();
    }

    public GetTrendingSearchesViewOptions setMaxNumTrends(int maxNumTrends) {
        this.zza = maxNumTrends;
        return this;
    }

    public GetTrendingSearchesViewOptions setTrendingSearchesViewOptions(SearchSuggestionsViewOptions searchSuggestionsViewOptions) {
        this.zzb = searchSuggestionsViewOptions;
        return this;
    }

    final int zza() {
        return this.zza;
    }

    final SearchSuggestionsViewOptions zzb() {
        return this.zzb;
    }
}
