// Stand-in for the Search in Apps client internals (com.google.android.gms.internal.searchinapps, obfuscated,
// shipped only inside Google's searchinapps AAR, which is not served); only the members the bundled
// com.google.android.libraries.searchinapps calls.
package com.google.android.gms.internal.searchinapps;

import androidx.browser.customtabs.CustomTabsClient;

/** Told when the Custom Tabs service connects (zza) or disconnects (zzb). */
public interface zzd {
    void zza(CustomTabsClient customTabsClient);

    void zzb();
}
