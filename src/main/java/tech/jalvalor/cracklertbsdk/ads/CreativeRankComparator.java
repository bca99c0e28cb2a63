/*
 * Compares two PrivacyIcon objects by the integer rank their MIME type has in a caller-supplied
 * map; a list sorted with it puts lower ranks first.
 */
package tech.jalvalor.cracklertbsdk.ads;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;
import tech.jalvalor.cracklertbsdk.vast.PrivacyIcon;

// Orders by rank; entries missing from the rank map sort last.
public final class CreativeRankComparator implements Comparator {

    /**
     * Holds the caller's map itself, so entries added to it later change how icons compare.
     */
    public final Map rankMap;

    public CreativeRankComparator(LinkedHashMap linkedHashMap) {
        rankMap = linkedHashMap;
    }

    @Override
    public int compare(Object a, Object b) {
        PrivacyIcon first = (PrivacyIcon) a;
        Integer orderA = (Integer) rankMap.get(first.getMimeType());
        // With ranks {image/png=1}, a png icon scores 1 and an unranked one MAX_VALUE, so the png
        // comes first.
        if (orderA == null) {
            orderA = Integer.MAX_VALUE;
        }
        PrivacyIcon second = (PrivacyIcon) b;
        Integer orderB = (Integer) rankMap.get(second.getMimeType());
        if (orderB == null) {
            orderB = Integer.MAX_VALUE;
        }
        return ComparisonsKt.compareValues(orderA, orderB);
    }
}
