// Stand-in for the Search in Apps client internals (com.google.android.gms.internal.searchinapps, obfuscated,
// shipped only inside Google's searchinapps AAR, which is not served); only the members the bundled
// com.google.android.libraries.searchinapps calls.
package com.google.android.gms.internal.searchinapps;

/** A response's display header, holding its titles. */
public final class zzhm {
    private final zzhk zza;

    zzhm(zzhk titles) {
        this.zza = titles;
    }

    public final zzhk zzx() {
        return this.zza;
    }
}
