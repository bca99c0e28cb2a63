/*
 * Adapts Edition items for a spinner-style widget. Each call builds a new black, centered TextView
 * showing the edition name in the djfeatureuni font asset. The collapsed view also tags itself
 * with the edition key, and the drop-down view adds a white background, 16sp text and a fixed
 * height. add, addAll and getItem only delegate to ArrayAdapter.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.data.model.Edition;

import java.util.Collection;

public class EditionAdapter extends ArrayAdapter<Edition> {

    Context mContext;
    int layoutID;

    public EditionAdapter(Context context, int layoutResourceId) {
        super(context, layoutResourceId);
        this.mContext = context;
        this.layoutID = layoutResourceId;
    }

    @Override
    public void add(Edition object) {
        super.add(object);
    }

    @Override
    public void addAll(Collection<? extends Edition> collection) {
        super.addAll(collection);
    }

    @Override
    public Edition getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call creates a new TextView.
        TextView view = new TextView(mContext);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);

        view.setText(getItem(position).getName());
        // The edition key is stored as an Integer tag so code holding the selected view can read
        // it back.
        view.setTag(Integer.valueOf(getItem(position).getKey()));

        // The typeface is loaded from assets again on every call.
        view.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/djfeatureuni.ttf"));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = new TextView(mContext);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.WHITE);
        view.setText(getItem(position).getName());
        view.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/djfeatureuni.ttf"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        view.setGravity(Gravity.CENTER);
        // setHeight takes pixels, so drop-down rows are 100 px tall whatever the screen density.
        view.setHeight(100);
        return view;
    }
}
