/*
 * Relays the outcome of an asynchronous trending-searches request onto the thread of a given
 * Handler. Failures become zzd runnables that report an error string. Successes become zze
 * runnables carrying the list that SearchInAppsService.zza builds from the zzif response.
 */
package com.google.android.libraries.searchinapps;

import android.os.Handler;

import com.google.android.gms.internal.searchinapps.zzcg;
import com.google.android.gms.internal.searchinapps.zzif;

final class zzf implements zzcg {
    final Handler zza;
    final GetSearchSuggestionsViewGeneratorCallback zzb;
    final GetTrendingSearchesViewOptions zzc;
    final SearchInAppsService zzd;

    @Override
    public final void zza(Throwable th) {
        // Posting defers the callback to the handler's thread instead of running it on the thread
        // that reported the failure.
        this.zza.post(new zzd(th, this.zzb));
    }

    @Override
    public final void zzb(Object obj) {
        // A result of any other type throws ClassCastException before anything is posted.
        zzif response = (zzif) obj;
        this.zza.post(new zze(this.zzb, SearchInAppsService.zza(this.zzd, response.zzA()), this.zzc, response));
    }

    zzf(SearchInAppsService searchInAppsService, Handler handler, GetSearchSuggestionsViewGeneratorCallback getSearchSuggestionsViewGeneratorCallback, GetTrendingSearchesViewOptions getTrendingSearchesViewOptions) {
        this.zza = handler;
        this.zzb = getSearchSuggestionsViewGeneratorCallback;
        this.zzc = getTrendingSearchesViewOptions;
        this.zzd = searchInAppsService;
    }
}
