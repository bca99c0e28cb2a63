package com.google.android.libraries.searchinapps;

/**
 * Reports a failed request to the callback as a single error string, preferring the throwable's
 * message. It is posted as a runnable so that it runs on whichever thread the poster's handler
 * targets.
 */
public final class zzd implements Runnable {
    public final Throwable zza;
    public final GetSearchSuggestionsViewGeneratorCallback zzb;

    public zzd(Throwable th, GetSearchSuggestionsViewGeneratorCallback getSearchSuggestionsViewGeneratorCallback) {
        this.zza = th;
        this.zzb = getSearchSuggestionsViewGeneratorCallback;
    }

    @Override
    public final void run() {
        // A throwable with a null message is reported by its string form.
        if (this.zza.getMessage() != null) {
            // getMessage is read a second time here rather than reused from the check.
            this.zzb.onError(this.zza.getMessage());
        } else {
            this.zzb.onError(this.zza.toString());
        }
    }
}
