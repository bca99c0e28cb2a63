package tech.jalvalor.core_sdk.core;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Sorts by p, highest first.
public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Arguments are swapped for descending order; if getP returns null, that entry sorts last.
        return ComparisonsKt.compareValues(((InAppBid) t2).getBidPrice(), ((InAppBid) t).getBidPrice());
    }
}
