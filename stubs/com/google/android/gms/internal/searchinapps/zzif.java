// Stand-in for the Search in Apps client internals (com.google.android.gms.internal.searchinapps, obfuscated,
// shipped only inside Google's searchinapps AAR, which is not served); only the members the bundled
// com.google.android.libraries.searchinapps calls.
package com.google.android.gms.internal.searchinapps;

import java.util.List;

/** A trending-searches response: its header (zzz) and its suggestions in rank order (zzA). */
public final class zzif {
    private final zzhm zza;
    private final List<zzjb> zzb;

    zzif(zzhm header, List<zzjb> suggestions) {
        this.zza = header;
        this.zzb = suggestions;
    }

    public final zzhm zzz() {
        return this.zza;
    }

    public final List<zzjb> zzA() {
        return this.zzb;
    }
}
