// Stand-in for the Search in Apps client internals (com.google.android.gms.internal.searchinapps, obfuscated,
// shipped only inside Google's searchinapps AAR, which is not served); only the members the bundled
// com.google.android.libraries.searchinapps calls.
package com.google.android.gms.internal.searchinapps;

import java.util.concurrent.Executor;

public final class zzcm {
    /** The direct executor: runs each task on the calling thread. */
    public static Executor zza() {
        return Runnable::run;
    }
}
