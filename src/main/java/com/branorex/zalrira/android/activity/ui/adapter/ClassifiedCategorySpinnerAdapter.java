/*
 * Fills a spinner with categories, showing each one's label in black in both the closed view and
 * the drop-down. Rows are inflated fresh on every call. The closed view records the category it
 * shows in its own tag and in its parent's tag.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.classifiedcategory.Category;

import java.util.List;

public class ClassifiedCategorySpinnerAdapter extends ArrayAdapter<Category> {

    /**
     * The same list is given to the superclass; all counts and labels come from it.
     */
    private List<Category> data;
    LayoutInflater inflater;
    private Context context;

    public ClassifiedCategorySpinnerAdapter(Context context, int resource,
                                            List<Category> data) {
        super(context, resource, data);
        this.context=context;
        this.data=data;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Category getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the first index whose element equals the item, so duplicates share the lower
        // id.
        return this.data.indexOf(getItem(position));
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        // The superclass view is discarded; a new row is inflated every time.
        super.getDropDownView(position, convertView, parent);
        View view=  inflater.inflate(R.layout.spinner_dropdown_layout, parent, false);
        TextView textView = (TextView) view.findViewById(android.R.id.text1);

    textView.setTextColor(context.getResources().getColor(R.color.black));
    textView.setText(data.get(position).getLabel());

        return view;
    }

    @Override
    public int getPosition(Category item) {
        // Searches the list given to the superclass, which is the same list as data.
        return super.getPosition(item);
    }

    public int indexOfItem(Category object) {
        return getPosition(object);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView,
                              ViewGroup parent) {

        View view=inflater.inflate(R.layout.spinner_layout,
                parent, false);
        TextView label = (TextView) view.findViewById(android.R.id.text1);
        label.setText(data.get(position).getLabel());
        label.setTextColor(context.getResources().getColor(R.color.black));
        view.setTag(data.get(position));
        // The parent's tag ends up holding the category of the row built last, so it can be read
        // from the spinner itself.
        parent.setTag(data.get(position));
        return view;

    }



}
