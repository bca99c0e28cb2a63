/*
 * Handles a chip click by opening its zzh URL, using the adapter's themed context and its optional
 * tab builder.
 */
package com.google.android.libraries.searchinapps;

import android.view.View;

final class zzj implements View.OnClickListener {
    final zzh zza;
    final zzl zzb;

    zzj(zzl chipAdapter, zzh urlLauncher) {
        this.zza = urlLauncher;
        this.zzb = chipAdapter;
    }

    @Override
    public final void onClick(View view) {
        if (zzl.zzc(this.zzb) == null) {
            // Without a builder from the adapter, zzh.zzd makes a default one at 95% of screen
            // height.
            this.zza.zzd(zzl.zzb(this.zzb));
        } else {
            this.zza.zze(zzl.zzb(this.zzb), zzl.zzc(this.zzb));
        }
    }
}
