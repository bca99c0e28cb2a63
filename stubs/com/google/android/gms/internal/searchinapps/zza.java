// Stand-in for the Search in Apps client internals (com.google.android.gms.internal.searchinapps, obfuscated,
// shipped only inside Google's searchinapps AAR, which is not served); only the members the bundled
// com.google.android.libraries.searchinapps calls.
package com.google.android.gms.internal.searchinapps;

import android.content.ComponentName;
import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/** Connection to the device's Custom Tabs browser service, used to open a chip's URL. */
public final class zza {
    private final Context zza;
    private CustomTabsServiceConnection zzb;

    public zza(Context context) {
        this.zza = context;
    }

    /** Binds to the Custom Tabs provider; false when the device has none or binding fails. */
    public final boolean zzd(final zzd callback) {
        String packageName = CustomTabsClient.getPackageName(this.zza, null);
        if (packageName == null) {
            return false;
        }
        this.zzb = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                callback.zza(client);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                callback.zzb();
            }
        };
        return CustomTabsClient.bindCustomTabsService(this.zza, packageName, this.zzb);
    }

    /** Unbinds after the URL is launched. */
    public final void zzc() {
        if (this.zzb != null) {
            this.zza.unbindService(this.zzb);
            this.zzb = null;
        }
    }
}
