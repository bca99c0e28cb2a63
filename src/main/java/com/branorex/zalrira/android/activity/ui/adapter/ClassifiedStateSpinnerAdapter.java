/*
 * Feeds a spinner with AppCategory entries and shows each entry's label in a closed layout and a
 * drop-down layout. getView and getDropDownView inflate a fresh row on every call and ignore
 * convertView. getView also tags both the row and its parent with the item shown.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.classifiedstate.AppCategory;

import java.util.List;

public class ClassifiedStateSpinnerAdapter extends ArrayAdapter<AppCategory> {
    LayoutInflater inflater;
    private List< AppCategory > data;
    private Context context;

    public ClassifiedStateSpinnerAdapter(Context context, int layout, List<AppCategory> data){
        // The same list is passed to the ArrayAdapter base, so its getPosition searches the list
        // that getCount and getItem read.
        super(context,layout,data);
        this.context = context;
        this.data = data;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public AppCategory getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf returns the first equal element, so duplicates share an id; with entries A, B,
        // A, position 2 gets id 0.
        return data.indexOf(getItem(position));
    }


    @Override
    public android.view.View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        super.getDropDownView(position, convertView, parent);
        View row = inflater.inflate(R.layout.spinner_dropdown_layout, parent, false);
        TextView tv = row.findViewById(android.R.id.text1);
        tv.setText(data.get(position).getLabel());
        return row;
    }


    @Override
    public int getPosition(@Nullable AppCategory item) {
        return super.getPosition(item);
    }

    public int indexOfItem(AppCategory item){
        // Returns -1 when the item is not in the list, as ArrayAdapter.getPosition does.
        return getPosition(item);
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {
        View row = inflater.inflate(R.layout.spinner_layout, parent, false);
        TextView tv = row.findViewById(android.R.id.text1);
        tv.setText(data.get(position).getLabel());
        row.setTag(data.get(position));
        // The parent's tag is overwritten on every call, so it holds the item from the most recent
        // getView.
        parent.setTag(data.get(position));
        return row;
    }
}
