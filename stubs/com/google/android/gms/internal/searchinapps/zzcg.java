// Stand-in for the Search in Apps client internals (com.google.android.gms.internal.searchinapps, obfuscated,
// shipped only inside Google's searchinapps AAR, which is not served); only the members the bundled
// com.google.android.libraries.searchinapps calls.
package com.google.android.gms.internal.searchinapps;

/** Outcome of a request: zza on failure, zzb with the response on success. */
public interface zzcg {
    void zza(Throwable th);

    void zzb(Object obj);
}
