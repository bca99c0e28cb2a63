package com.google.android.libraries.searchinapps;

/**
 * Delivers a failure to the callback when run.
 */
public final class zzb implements Runnable {
    public final Throwable zza;
    public final GetSearchSuggestionsViewGeneratorCallback zzb;

    @Override
    public final void run() {
        // A throwable with a null message is dropped, and onError is never called for it.
        if (this.zza.getMessage() != null) {
            this.zzb.onError(this.zza.getMessage());
        }
    }

    public zzb(Throwable th, GetSearchSuggestionsViewGeneratorCallback getSearchSuggestionsViewGeneratorCallback) {
        this.zza = th;
        this.zzb = getSearchSuggestionsViewGeneratorCallback;
    }
}
