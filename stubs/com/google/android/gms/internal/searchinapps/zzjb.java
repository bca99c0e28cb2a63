// Stand-in for the Search in Apps client internals (com.google.android.gms.internal.searchinapps, obfuscated,
// shipped only inside Google's searchinapps AAR, which is not served); only the members the bundled
// com.google.android.libraries.searchinapps calls.
package com.google.android.gms.internal.searchinapps;

/** One suggested search: its chip label (zzy) and the URL the chip opens (zzz). */
public final class zzjb {
    private final String zza;
    private final String zzb;

    zzjb(String label, String url) {
        this.zza = label;
        this.zzb = url;
    }

    public final String zzy() {
        return this.zza;
    }

    public final String zzz() {
        return this.zzb;
    }
}
