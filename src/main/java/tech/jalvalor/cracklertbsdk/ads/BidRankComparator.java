/*
 * Compares two EndCard objects by looking up each one's MIME type in a caller-supplied map of
 * integer ranks, so sorting with it puts lower ranks first.
 */
package tech.jalvalor.cracklertbsdk.ads;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;
import tech.jalvalor.cracklertbsdk.vast.EndCard;

// Orders by rank; entries missing from the rank map sort last.
public final class BidRankComparator implements Comparator {

    public final Map rankMap;

    public BidRankComparator(LinkedHashMap linkedHashMap) {
        rankMap = linkedHashMap;
    }

    @Override
    public int compare(Object a, Object b) {
        EndCard first = (EndCard) a;
        Integer orderA = (Integer) rankMap.get(first.getMimeType());
        // Integer.MAX_VALUE is used for an unranked type: with ranks {video/mp4=0}, an mp4 card
        // scores 0 and any other MAX_VALUE, so mp4 sorts first and two unranked cards tie.
        if (orderA == null) {
            orderA = Integer.MAX_VALUE;
        }
        EndCard second = (EndCard) b;
        Integer orderB = (Integer) rankMap.get(second.getMimeType());
        if (orderB == null) {
            orderB = Integer.MAX_VALUE;
        }
        return ComparisonsKt.compareValues(orderA, orderB);
    }
}
