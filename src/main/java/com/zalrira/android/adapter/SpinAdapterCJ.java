package com.zalrira.android.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The state and city names of the citizen-journalist location spinners. */
public class SpinAdapterCJ extends ArrayAdapter<String> {

    public SpinAdapterCJ(Context context, int resource, String[] names) {
        super(context, resource, names);
    }
}
