package com.zalrira.android.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.branorex.zalrira.android.activity.R;

import java.util.List;

/** The trending topics, one row each, in the row layout's text1 text. */
public class TrendingListAdapter extends ArrayAdapter<String> {

    public TrendingListAdapter(Context context, int resource, List<String> topics) {
        super(context, resource, R.id.text1, topics);
    }
}
