// Stand-in for the Search in Apps client internals (com.google.android.gms.internal.searchinapps, obfuscated,
// shipped only inside Google's searchinapps AAR, which is not served); only the members the bundled
// com.google.android.libraries.searchinapps calls.
package com.google.android.gms.internal.searchinapps;

/** The two titles of a response: the compact-carousel title (zzz) and the full title (zzA). */
public final class zzhk {
    private final String zza;
    private final String zzb;

    zzhk(String compactTitle, String title) {
        this.zza = compactTitle;
        this.zzb = title;
    }

    public final String zzz() {
        return this.zza;
    }

    public final String zzA() {
        return this.zzb;
    }
}
