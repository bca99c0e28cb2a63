package tech.jalvalor.core_sdk.core;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Sorts by eCPM, highest first.
public final class EcpmComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Comparing t2 before t gives descending eCPM; a null eCPM sorts after every value.
        return ComparisonsKt.compareValues(((CachedAd) t2).getAd().getPrice(), ((CachedAd) t).getAd().getPrice());
    }
}
