/*
 * Reads the client ID and API key from the app's manifest meta-data, then issues suggestion and
 * trending-search requests tagged with the first locale of the resource configuration. Each
 * request method creates a Handler on the main looper and passes it, the caller's callback and the
 * options to an object handed over with the request. Neither method returns a result. The static
 * zza helper turns raw suggestion records into zzh items, each given the service's zza field.
 */
package com.google.android.libraries.searchinapps;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.os.HandlerCompat;

import com.google.android.gms.internal.searchinapps.zzci;
import com.google.android.gms.internal.searchinapps.zzcm;
import com.google.android.gms.internal.searchinapps.zzjb;

import java.util.ArrayList;
import java.util.List;

public class SearchInAppsService {
    private final Context zzb;
    private final com.google.android.gms.internal.searchinapps.zza zza;
    private final com.google.android.gms.internal.searchinapps.zze zzc;

    private SearchInAppsService(Context context) {
        this.zzb = context;
        this.zza = new com.google.android.gms.internal.searchinapps.zza(context);
        String metadataString = zzc(context, "com.google.searchinapps.CLIENT_ID");
        if (metadataString == null) {
            Log.e("SearchInAppsService", "Client ID missing. Must set key as metadata in your manifest with name com.google.searchinapps.CLIENT_ID");
        }
        // A missing key only logs an error; an empty string is substituted so construction still
        // succeeds, and requests are then built with the empty value.
        String str = metadataString == null ? "" : metadataString;
        String metadataString2 = zzc(context, "com.google.searchinapps.API_KEY");
        if (metadataString2 == null) {
            Log.e("SearchInAppsService", "API key missing. Must set key as metadata in your manifest with name com.google.searchinapps.API_KEY");
        }
        this.zzc = new com.google.android.gms.internal.searchinapps.zze(str, metadataString2 == null ? "" : metadataString2, "0.2.0");
    }

    public static SearchInAppsService create(Context context) {
        // Each call builds a new instance and reads the manifest meta-data again.
        return new SearchInAppsService(context);
    }

    /**
     * Keeps input order and size; an empty list yields an empty list.
     */
    static List zza(SearchInAppsService service, List list) {
        List result = new ArrayList<>();
        for (zzjb suggestion : (List<zzjb>) list) {
            result.add(new zzh(suggestion.zzy(), suggestion.zzz(), service.zza));
        }
        return result;
    }

    private final String zzb() {
        // Only the first locale in the configuration's list is used, as a BCP 47 tag such as
        // "en-US".
        return this.zzb.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
    }

    /**
     * Returns null when the app has no meta-data bundle or the key is absent; failing to find the
     * app's own package is raised as an AssertionError.
     */
    private static String zzc(Context context, String str) {
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if (bundle == null) {
                return null;
            }
            return bundle.getString(str);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public void getSearchSuggestionsView(GetSearchSuggestionsViewOptions getSearchSuggestionsViewOptions, GetSearchSuggestionsViewGeneratorCallback getSearchSuggestionsViewGeneratorCallback) {
        // A new asynchronous Handler on the main looper is made per call; its messages are not
        // held back by synchronous barriers.
        Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
        zzci.zza(this.zzc.zza(getSearchSuggestionsViewOptions.zzb(), zzb()), new zzc(this, handler, getSearchSuggestionsViewGeneratorCallback, getSearchSuggestionsViewOptions), zzcm.zza());
    }

    /**
     * Same flow as getSearchSuggestionsView, but the request is built from the maximum trend count
     * instead of the text context.
     */
    public void getTrendingSearchesView(GetTrendingSearchesViewOptions getTrendingSearchesViewOptions, GetSearchSuggestionsViewGeneratorCallback getSearchSuggestionsViewGeneratorCallback) {
        Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
        zzci.zza(this.zzc.zzb(getTrendingSearchesViewOptions.zza(), zzb()), new zzf(this, handler, getSearchSuggestionsViewGeneratorCallback, getTrendingSearchesViewOptions), zzcm.zza());
    }
}
