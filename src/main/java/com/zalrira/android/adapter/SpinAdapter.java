package com.zalrira.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalrira.android.model.User;

/** The states or cities of the location spinners: each row shows the name, getItem gives its key. */
public class SpinAdapter extends ArrayAdapter<User> {

    public SpinAdapter(Context context, int resource, User[] users) {
        super(context, resource, users);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView label = (TextView) super.getView(position, convertView, parent);
        label.setText(getItem(position).getName());
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView label = (TextView) super.getDropDownView(position, convertView, parent);
        label.setText(getItem(position).getName());
        return label;
    }
}
