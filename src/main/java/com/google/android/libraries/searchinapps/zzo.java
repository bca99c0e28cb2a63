/*
 * Handles a click on one suggestion by opening its URL with the custom tab builder taken from the
 * generator's options. If that builder is null, it uses zzh's default builder.
 */
package com.google.android.libraries.searchinapps;

import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

final class zzo implements View.OnClickListener {
    final zzh zza;
    final ContextThemeWrapper zzb;
    final SearchSuggestionsViewGenerator zzc;

    zzo(SearchSuggestionsViewGenerator searchSuggestionsViewGenerator, zzh urlLauncher, ContextThemeWrapper contextThemeWrapper) {
        this.zza = urlLauncher;
        this.zzb = contextThemeWrapper;
        this.zzc = searchSuggestionsViewGenerator;
    }

    @Override
    public final void onClick(View view) {
        // The builder is read at click time, so the value current in the generator's options is
        // the one used.
        CustomTabsIntent.Builder customTabsIntentBuilder = SearchSuggestionsViewGenerator.zza(this.zzc).getCustomTabsIntentBuilder();
        if (customTabsIntentBuilder == null) {
            this.zza.zzd(this.zzb);
        } else {
            this.zza.zze(this.zzb, customTabsIntentBuilder);
        }
    }
}
