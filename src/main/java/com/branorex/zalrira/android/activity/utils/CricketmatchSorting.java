package com.branorex.zalrira.android.activity.utils;

import com.branorex.zalrira.android.activity.data.model.CricketScoreLive;

import java.util.Comparator;

public class CricketmatchSorting implements Comparator<CricketScoreLive> {

    /*This function will sort the matches according to their position */

    @Override
    public int compare(CricketScoreLive lhs, CricketScoreLive rhs) {
        // Ascending by position, using the natural ordering of the position value.
        return lhs.getPosition().compareTo(rhs.getPosition());
    }
}
