/*
 * Relays the outcome of an asynchronous search-suggestions request to a
 * GetSearchSuggestionsViewGeneratorCallback on the thread of a given Handler. A failure is wrapped
 * in a zzb runnable. A success is wrapped in a zza runnable that carries the list
 * SearchInAppsService.zza builds from the response.
 */
package com.google.android.libraries.searchinapps;

import android.os.Handler;

import com.google.android.gms.internal.searchinapps.zzcg;
import com.google.android.gms.internal.searchinapps.zzhz;

final class zzc implements zzcg {
    final Handler zza;
    final GetSearchSuggestionsViewGeneratorCallback zzb;
    final GetSearchSuggestionsViewOptions zzc;
    final SearchInAppsService zzd;

    @Override
    public final void zza(Throwable th) {
        // Posting rather than calling directly means the callback runs on the handler's thread,
        // not on the thread that finished the request.
        this.zza.post(new zzb(th, this.zzb));
    }

    @Override
    public final void zzb(Object obj) {
        // Throws ClassCastException if the result is not a zzhz; only the shape of this response
        // is handled here.
        zzhz response = (zzhz) obj;
        this.zza.post(new zza(this.zzb, SearchInAppsService.zza(this.zzd, response.zzA()), this.zzc, response));
    }

    zzc(SearchInAppsService searchInAppsService, Handler handler, GetSearchSuggestionsViewGeneratorCallback getSearchSuggestionsViewGeneratorCallback, GetSearchSuggestionsViewOptions getSearchSuggestionsViewOptions) {
        this.zza = handler;
        this.zzb = getSearchSuggestionsViewGeneratorCallback;
        this.zzc = getSearchSuggestionsViewOptions;
        this.zzd = searchInAppsService;
    }
}
