package tech.jalvalor.core_sdk.core;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Sorts by bid price, highest first.
public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Arguments are swapped for descending order; if getBidPrice returns null, that entry sorts last.
        return ComparisonsKt.compareValues(((InAppBid) second).getBidPrice(), ((InAppBid) first).getBidPrice());
    }
}
