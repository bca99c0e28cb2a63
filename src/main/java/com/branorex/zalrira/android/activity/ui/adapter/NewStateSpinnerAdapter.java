/*
 * Backs a Spinner with a list of State items and draws both the closed view and the dropdown rows
 * from custom layouts. Text colour follows Helper.getTheme. A State whose id is "0" is drawn as a
 * zero-height, GONE TextView in both places, so it stays in the list and keeps its index but is
 * not seen. The list is held by reference, and count, item and id lookups all read it directly.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dto.electionnative.PmWinningListOld.modal.State;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.List;

public class NewStateSpinnerAdapter extends ArrayAdapter<State> {


    private Context context;

    private List<State> data;
    LayoutInflater inflater;


    public NewStateSpinnerAdapter(Context mContext, int textViewResourceId, List<State> itemList) {
        super(mContext,textViewResourceId, itemList);
        this.context = mContext;
        this.data=itemList;
        // Built once from the constructor's Context and reused for every row.
        inflater    = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public State getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i){
        // Returns the index of the first State equal to the one at i. This equals i unless an
        // equal State appears earlier; if positions 1 and 3 hold equal states, getItemId(3)
        // returns 1.
        return data.indexOf(getItem(i));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The base class result is discarded; only the row built below is returned.
        super.getDropDownView(position, convertView, parent);
        View row;
        // A null id falls through to the visible branch; only an id of "0", compared ignoring
        // case, is hidden.
        if (data.get(position).getId()!=null && data.get(position).getId().equalsIgnoreCase("0")){
            row = new TextView(context);
            row.setVisibility(View.GONE);

            ((TextView) row).setHeight(0);
            row.setVisibility(View.GONE);
        }else {
            row = inflater.inflate(R.layout.spinner_dropdown_layout, parent, false);
            TextView names = row.findViewById(android.R.id.text1);
            if (Helper.getTheme(context)) {
                names.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                names.setTextColor(context.getResources().getColor(R.color.black));
            }
            names.setText(data.get(position).getName());
        }
        return row;
    }

    @Override
    public int getPosition(State item) {
        return super.getPosition(item);
    }

    public int indexOfItem(State category) {
        // Delegates to ArrayAdapter.getPosition, which returns -1 when the State is not in the
        // list.
        return  getPosition(category);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Builds a new view on every call without reusing convertView. It tags both the row and the
     * parent with the shown State, so the parent's tag holds whichever State this method drew
     * last.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {

        View row;
        if (data.get(position).getId()!=null && data.get(position).getId().equalsIgnoreCase("0")){
            row = new TextView(context);
            row.setVisibility(View.GONE);

            ((TextView) row).setHeight(0);
            row.setVisibility(View.GONE);
        }else {
            row = inflater.inflate(R.layout.spinner_layout, parent, false);
            TextView names = row.findViewById(android.R.id.text1);
            names.setText(data.get(position).getName());
            names.setVisibility(View.VISIBLE);

            if (Helper.getTheme(context)) {
                names.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                names.setTextColor(context.getResources().getColor(R.color.black));
            }
            row.setTag(data.get(position));
            parent.setTag(data.get(position));
        }





        return row;
    }
}
