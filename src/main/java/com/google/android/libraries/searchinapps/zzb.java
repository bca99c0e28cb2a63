package com.google.android.libraries.searchinapps;

/**
 * Delivers a failure to the callback when run.
 */
public final class zzb implements Runnable {
    public final Throwable zza;
    public final GetSearchSuggestionsViewGeneratorCallback zzb;

    @Override
    public final void run() {
        // A throwable with a null message is reported by its string form.
        String message = this.zza.getMessage();
        this.zzb.onError(message != null ? message : this.zza.toString());
    }

    public zzb(Throwable th, GetSearchSuggestionsViewGeneratorCallback getSearchSuggestionsViewGeneratorCallback) {
        this.zza = th;
        this.zzb = getSearchSuggestionsViewGeneratorCallback;
    }
}
