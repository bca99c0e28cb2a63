package com.zalrira.android.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.branorex.zalrira.android.activity.R;

import java.util.List;

/** The rashiphal (horoscope) texts, one row each, in the row layout's daily_rashi text. */
public class RashiphalAdapter extends ArrayAdapter<String> {

    public RashiphalAdapter(Context context, int resource, List<String> rashi) {
        super(context, resource, R.id.daily_rashi, rashi);
    }
}
