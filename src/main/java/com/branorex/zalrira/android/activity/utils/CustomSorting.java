package com.branorex.zalrira.android.activity.utils;

import com.branorex.zalrira.android.activity.data.model.Docs;

import java.util.Comparator;

public class CustomSorting implements Comparator<Docs> {

    /*This function will sort the docs by modification date, newest first*/

    @Override
    public int compare(Docs o1, Docs o2) {
        // Comparing o2 to o1 reverses the natural order, so the newest modification date sorts
        // first.
        return o2.mModifiedDate.compareTo(o1.mModifiedDate);
    }
}
