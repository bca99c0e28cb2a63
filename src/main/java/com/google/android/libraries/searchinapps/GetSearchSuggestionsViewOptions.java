/*
 * Holds the request settings for a search-suggestions view: the text context sent with the query
 * and the display options that are later handed to the view generator, with setters that return
 * this for chaining.
 */
package com.google.android.libraries.searchinapps;

import java.util.Arrays;
import java.util.List;

public final class GetSearchSuggestionsViewOptions {
    /**
     * Defaults to a one-element list holding an empty string, so a caller that never sets context
     * still supplies a non-empty list.
     */
    private List zza = Arrays.asList("");
    private SearchSuggestionsViewOptions zzb;

    public GetSearchSuggestionsViewOptions() {
        this.zzb = new SearchSuggestionsViewOptions();
    }

    public GetSearchSuggestionsViewOptions setSearchSuggestionsViewOptions(SearchSuggestionsViewOptions searchSuggestionsViewOptions) {
        this.zzb = searchSuggestionsViewOptions;
        return this;
    }

    public GetSearchSuggestionsViewOptions setTextContext(List<String> textContext) {
        this.zza = textContext;
        return this;
    }

    final SearchSuggestionsViewOptions zza() {
        return this.zzb;
    }

    final List zzb() {
        return this.zza;
    }
}
