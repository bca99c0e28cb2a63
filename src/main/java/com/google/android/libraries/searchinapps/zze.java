package com.google.android.libraries.searchinapps;

import com.google.android.gms.internal.searchinapps.zzif;

import java.util.List;

/**
 * Delivers a trending-searches result by handing the callback a new
 * SearchSuggestionsViewGenerator. The generator is built from the prepared list, a value from the
 * options, and two values read from the raw response.
 */
public final class zze implements Runnable {
    public final GetSearchSuggestionsViewGeneratorCallback zza;
    public final List zzb;
    public final GetTrendingSearchesViewOptions zzc;
    public final zzif zzd;

    public zze(GetSearchSuggestionsViewGeneratorCallback getSearchSuggestionsViewGeneratorCallback, List list, GetTrendingSearchesViewOptions getTrendingSearchesViewOptions, zzif response) {
        this.zza = getSearchSuggestionsViewGeneratorCallback;
        this.zzb = list;
        this.zzc = getTrendingSearchesViewOptions;
        this.zzd = response;
    }

    @Override
    public final void run() {
        // The first argument is fixed to true here. The last two arguments both come from the same
        // nested response object, zzd.zzz().zzx().
        this.zza.onSuccess(new SearchSuggestionsViewGenerator(true, this.zzb, this.zzc.zzb(), this.zzd.zzz().zzx().zzz(), this.zzd.zzz().zzx().zzA()));
    }
}
