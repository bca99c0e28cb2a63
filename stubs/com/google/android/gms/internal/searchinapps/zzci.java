// Stand-in for the Search in Apps client internals (com.google.android.gms.internal.searchinapps, obfuscated,
// shipped only inside Google's searchinapps AAR, which is not served); only the members the bundled
// com.google.android.libraries.searchinapps calls.
package com.google.android.gms.internal.searchinapps;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class zzci {
    /** Hands the request's result (or its failure's cause) to the callback through the executor. */
    public static void zza(final Future<Object> future, final zzcg callback, Executor executor) {
        executor.execute(() -> {
            Object result;
            try {
                result = future.get();
            } catch (ExecutionException e) {
                callback.zza(e.getCause());
                return;
            } catch (InterruptedException e) {
                callback.zza(e);
                return;
            }
            callback.zzb(result);
        });
    }
}
