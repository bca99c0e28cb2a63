/*
 * Spinner adapter that shows each election state by its getStateNameHn text and hides any entry
 * whose id is "0" (ignoring case). It hides the entry by returning a zero-height TextView marked
 * GONE, both in the closed spinner and in its drop-down list. Items are read straight from the
 * list given to the constructor, which is also the list handed to ArrayAdapter, so getCount,
 * getItem and getPosition all see the same entries.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.electionstate.ElectionStateresponse;

import java.util.List;

public class ElectionStateSpinnerAdapter extends ArrayAdapter<ElectionStateresponse> {

        private Context context;
        private List<ElectionStateresponse> data;
LayoutInflater inflater;
public ElectionStateSpinnerAdapter(Context mContext, int textViewResourceId, List<ElectionStateresponse> itemList) {
        super(mContext, textViewResourceId, itemList);
        context = mContext;
        data = itemList;
        inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

@Override
public int getCount() {
        return data.size();
        }

@Override
public ElectionStateresponse getItem(int position) {
        return data.get(position);
        }

@Override
public long getItemId(int position) {
        // Returns the index of the first element equal to the item, so with duplicate entries a
        // later position reports the earlier index.
        return data.indexOf(getItem(position));
        }

@Override
public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The view built by super is discarded; only the view built below is returned.
        super.getDropDownView(position, convertView, parent);
        View spinView;
        if (data.get(position).getId()!=null && data.get(position).getId().equalsIgnoreCase("0")) {
        TextView tvView = new TextView(context);
        spinView = tvView;
        tvView.setVisibility(View.GONE);
        tvView.setHeight(0);
        spinView.setVisibility(View.GONE);
        }else{
        // Both this and getCustomView inflate a fresh view each time rather than reusing
        // convertView.
        spinView = inflater.inflate(R.layout.spinner_dropdown_layout, parent, false);
TextView tv = (TextView) spinView.findViewById(android.R.id.text1);
        tv.setText(data.get(position).getStateNameHn());
        }

        return spinView;
        }

public int getPosition(ElectionStateresponse category) {
        return super.getPosition(category);
        }

public int indexOfItem(ElectionStateresponse category) {
        return getPosition(category);
        }

@Override
public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
        }

public View getCustomView(int position, View convertView, ViewGroup parent) {
        View spinView;
        if (data.get(position).getId()!=null && data.get(position).getId().equalsIgnoreCase("0")) {
        TextView tvView = new TextView(context);
        spinView = tvView;
        tvView.setVisibility(View.GONE);
        tvView.setHeight(0);
        spinView.setVisibility(View.GONE);
        }else{
        spinView = inflater.inflate(R.layout.spinner_layout, parent, false);
TextView tv = (TextView) spinView.findViewById(android.R.id.text1);
        tv.setText(data.get(position).getStateNameHn());
        tv.setVisibility(View.VISIBLE);
        tv.setText(data.get(position).getStateNameHn());
        tv.setTextColor(context.getResources().getColor(R.color.black));
        spinView.setTag(data.get(position));
        // The parent also carries the item as its tag, so after a layout pass it holds whichever
        // visible item was bound last.
        parent.setTag(data.get(position));
        }
        return spinView;
        }
}
