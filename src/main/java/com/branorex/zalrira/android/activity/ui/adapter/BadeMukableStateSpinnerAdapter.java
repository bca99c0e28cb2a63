/*
 * Supplies the rows of a Spinner of BadeMukableStateData items, showing each state's name in the
 * chosen language and in a text color picked by the theme flag. getView and getDropDownView each
 * build a new row from a layout and read the item at that position from the list given to the
 * constructor. They choose getStateNameEn or getStateName through
 * Helper.isSelectedLanguageEnglish. The closed view also tags itself and its parent with the bound
 * item.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.electionnative.BadeMukableStateData;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.List;

public class BadeMukableStateSpinnerAdapter extends ArrayAdapter<BadeMukableStateData> {
    private Context context;
    LayoutInflater inflater;
    private List<BadeMukableStateData> data;

    public BadeMukableStateSpinnerAdapter(Context mContext, int Id, List<BadeMukableStateData> itemList) {
        super(mContext, Id, itemList);
        context = mContext;
        data = itemList;
        // The inflater is taken from the given context once here and is shared by both row
        // builders.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public BadeMukableStateData getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // indexOf returns the first equal element, so with duplicates the id points to the
        // earliest copy: for [A, B, A] with equal A's, getItemId(2) is 0.
        return (long) data.indexOf(getItem(i));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        super.getDropDownView(position, convertView, parent);
        View row;
        // A fresh row is inflated on each call and convertView is not used, so every drop-down row
        // gets the text color and language chosen below.
        row = inflater.inflate(R.layout.spinner_dropdown_layout, parent, false);
        TextView txtCategory = (TextView) row.findViewById(android.R.id.text1);
        if (Helper.getTheme(context)) {
            txtCategory.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            txtCategory.setTextColor(context.getResources().getColor(R.color.black));
        }
        if (Helper.isSelectedLanguageEnglish(context)) {
            txtCategory.setText(data.get(position).getStateNameEn());
        } else {
            txtCategory.setText(data.get(position).getStateName());
        }

        return row;
    }

    @Override
    public int getPosition(BadeMukableStateData item) {
        return super.getPosition(item);
    }

    public int indexOfItem(BadeMukableStateData item) {
        // Delegates to ArrayAdapter.getPosition, which gives -1 when the item is not in the
        // adapter's list.
        return getPosition(item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {

        View mView = inflater.inflate(R.layout.spinner_layout, parent, false);
        TextView txtCategory = (TextView) mView.findViewById(android.R.id.text1);
        if (Helper.isSelectedLanguageEnglish(context)) {
            txtCategory.setText(data.get(position).getStateNameEn());
        } else {
            txtCategory.setText(data.get(position).getStateName());
        }
        txtCategory.setVisibility(View.VISIBLE);

        if (Helper.getTheme(context)) {
            txtCategory.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            txtCategory.setTextColor(context.getResources().getColor(R.color.black));
        }

        mView.setTag(data.get(position));
        // The parent's tag is overwritten on every call, so it holds the item of the most recent
        // getView.
        parent.setTag(data.get(position));
        return mView;
    }

}
