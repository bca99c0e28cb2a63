/*
 * Represents one suggestion as a label and a URL, and opens that URL when asked. It first tries a
 * custom tab through its connection object, passing a zzg callback. If that call returns false, it
 * falls back to a plain VIEW intent.
 */
package com.google.android.libraries.searchinapps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;

final class zzh {
    private final com.google.android.gms.internal.searchinapps.zza zzc;
    private final String zza;
    private final String zzb;

    final boolean zzd(Context context) {
        // Sets the tab's starting height to 95% of the screen height, truncated to an int; for
        // example, 2000 px gives 1900 px.
        return zze(context, new CustomTabsIntent.Builder().setInitialActivityHeightPx((int) (context.getResources().getDisplayMetrics().heightPixels * 0.95)));
    }

    final boolean zze(Context context, CustomTabsIntent.Builder builder) {
        // An empty or null URL launches nothing and reports false.
        if (TextUtils.isEmpty(this.zzb)) {
            return false;
        }
        // Falls back to a plain VIEW intent when no custom tabs session can be set up.
        if (!this.zzc.zzd(new zzg(this, builder, context))) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.zzb));
            intent.addFlags(268435456);
            context.startActivity(intent);
        }
        // Returns true once a launch has been attempted by either path, even when the custom tab
        // opens later through zzg.
        return true;
    }

    zzh(String str, String str2, com.google.android.gms.internal.searchinapps.zza customTabsConnection) {
        this.zza = str;
        this.zzb = str2;
        this.zzc = customTabsConnection;
    }

    static com.google.android.gms.internal.searchinapps.zza zza(zzh urlLauncher) {
        return urlLauncher.zzc;
    }

    static String zzb(zzh urlLauncher) {
        return urlLauncher.zzb;
    }

    /**
     * Returns the label, which zzl shows as the chip text.
     */
    final String zzc() {
        return this.zza;
    }
}
