// Stand-in for the Search in Apps client internals (com.google.android.gms.internal.searchinapps, obfuscated,
// shipped only inside Google's searchinapps AAR, which is not served); only the members the bundled
// com.google.android.libraries.searchinapps calls.
// Google's service is not reached: suggestions are the most frequent words of the text context a
// request gives, and trending searches are the words most often suggested so far in this process.
package com.google.android.gms.internal.searchinapps;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/** The request client: zza asks for suggestions for a text context, zzb for trending searches. */
public final class zze {
    private static final int zza = 10;
    /** Every suggested word so far (lower-cased key → [label, times suggested]), in first-seen order. */
    private static final Map<String, Object[]> zzb = new LinkedHashMap<>();
    private final String zzc;
    private final String zzd;

    public zze(String clientId, String apiKey, String version) {
        this.zzc = clientId;
        this.zzd = apiKey;
    }

    public final Future<Object> zza(List<String> textContext, String languageTag) {
        return zzc(() -> {
            Locale locale = Locale.forLanguageTag(languageTag);
            Map<String, Object[]> counts = new LinkedHashMap<>();
            for (String text : textContext) {
                if (text == null) {
                    continue;
                }
                for (String word : text.split("[^\\p{L}\\p{M}\\p{N}]+")) {
                    if (word.codePointCount(0, word.length()) >= 4) {
                        Object[] entry = counts.computeIfAbsent(word.toLowerCase(locale), k -> new Object[]{word, 0});
                        entry[1] = (Integer) entry[1] + 1;
                    }
                }
            }
            List<Object[]> top = zzd(counts, zza);
            synchronized (zzb) {
                for (Object[] entry : top) {
                    Object[] seen = zzb.computeIfAbsent(((String) entry[0]).toLowerCase(locale), k -> new Object[]{entry[0], 0});
                    seen[1] = (Integer) seen[1] + 1;
                }
            }
            return new zzhz(new zzhm(new zzhk("Related searches", "Related searches on Google")), zze(top, languageTag));
        });
    }

    public final Future<Object> zzb(int maxNumTrends, String languageTag) {
        return zzc(() -> {
            List<Object[]> top;
            synchronized (zzb) {
                top = zzd(zzb, maxNumTrends < 0 ? zza : maxNumTrends);
            }
            return new zzif(new zzhm(new zzhk("Trending", "Trending searches on Google")), zze(top, languageTag));
        });
    }

    /** Runs a request at once; it fails, as the service would, when the client ID or API key is empty. */
    private Future<Object> zzc(Callable<Object> request) {
        FutureTask<Object> task = new FutureTask<>(() -> {
            if (this.zzc.isEmpty()) {
                throw new IllegalStateException("Client ID missing");
            }
            if (this.zzd.isEmpty()) {
                throw new IllegalStateException("API key missing");
            }
            return request.call();
        });
        task.run();
        return task;
    }

    /** The entries with the highest counts, at most max; ties keep first-seen order. */
    private static List<Object[]> zzd(Map<String, Object[]> counts, int max) {
        List<Object[]> entries = new ArrayList<>(counts.values());
        entries.sort((a, b) -> (Integer) b[1] - (Integer) a[1]);
        return new ArrayList<>(entries.subList(0, Math.min(max, entries.size())));
    }

    /** One chip per entry, opening a Google search for its word. */
    private static List<zzjb> zze(List<Object[]> entries, String languageTag) {
        List<zzjb> suggestions = new ArrayList<>();
        for (Object[] entry : entries) {
            String label = (String) entry[0];
            suggestions.add(new zzjb(label, Uri.parse("https://www.google.com/search").buildUpon()
                    .appendQueryParameter("q", label).appendQueryParameter("hl", languageTag).build().toString()));
        }
        return suggestions;
    }
}
