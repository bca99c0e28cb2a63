/*
 * Serves as the connection callback that opens a zzh's URL in a custom tab once a CustomTabsClient
 * is available. It attaches a new session to the caller's builder and launches the URL.
 */
package com.google.android.libraries.searchinapps;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

final class zzg implements com.google.android.gms.internal.searchinapps.zzd {
    final CustomTabsIntent.Builder zza;
    final Context zzb;
    final zzh zzc;

    zzg(zzh urlLauncher, CustomTabsIntent.Builder builder, Context context) {
        this.zzc = urlLauncher;
        this.zza = builder;
        this.zzb = context;
    }

    @Override
    public final void zza(CustomTabsClient customTabsClient) {
        // The session is created with a null callback and set on the caller's builder before
        // build(), so the launched tab is tied to that session.
        this.zza.setSession(customTabsClient.newSession(null)).build().launchUrl(this.zzb, Uri.parse(zzh.zzb(this.zzc)));
        // Runs only after launchUrl has returned; zzc() is then called on the same connection
        // object that zzh holds.
        zzh.zza(this.zzc).zzc();
    }

    @Override
    public final void zzb() {
    }
}
