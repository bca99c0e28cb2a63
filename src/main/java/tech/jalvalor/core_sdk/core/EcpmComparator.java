package tech.jalvalor.core_sdk.core;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Sorts by eCPM, highest first.
public final class EcpmComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Comparing second before first gives descending eCPM; a null eCPM sorts after every value.
        return ComparisonsKt.compareValues(((CachedAd) second).getAd().getPrice(), ((CachedAd) first).getAd().getPrice());
    }
}
