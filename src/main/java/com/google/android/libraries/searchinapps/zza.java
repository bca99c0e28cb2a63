/*
 * Runnable that turns a completed suggestions response into a view generator and hands it to the
 * caller's onSuccess. It reads a compact title and a regular title from nested response fields,
 * takes the display options from the request options, and passes false as the first argument, so
 * the compact carousel shows no title while the other layouts show the regular one.
 */
package com.google.android.libraries.searchinapps;

import com.google.android.gms.internal.searchinapps.zzhz;

import java.util.List;

public final class zza implements Runnable {
    public final GetSearchSuggestionsViewGeneratorCallback zza;
    public final List zzb;
    public final GetSearchSuggestionsViewOptions zzc;
    public final zzhz zzd;

    public zza(GetSearchSuggestionsViewGeneratorCallback getSearchSuggestionsViewGeneratorCallback, List list, GetSearchSuggestionsViewOptions getSearchSuggestionsViewOptions, zzhz response) {
        this.zza = getSearchSuggestionsViewGeneratorCallback;
        this.zzb = list;
        this.zzc = getSearchSuggestionsViewOptions;
        this.zzd = response;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzhz response = this.zzd;
        SearchSuggestionsViewOptions suggestionsViewOptions = this.zzc.zza();
        String compactTitle = response.zzz().zzx().zzz();
        String title = response.zzz().zzx().zzA();
        SearchSuggestionsViewGenerator searchSuggestionsViewGenerator = new SearchSuggestionsViewGenerator(false, this.zzb, suggestionsViewOptions, compactTitle, title);
        this.zza.onSuccess(searchSuggestionsViewGenerator);
    }
}
