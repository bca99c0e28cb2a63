/*
 * ListView adapter that shows each Docs headline next to a checkbox that reflects its isBookmark
 * flag. Toggling a checkbox writes the new state into that same Docs object, so the caller's list
 * holds the choices afterwards. Rows are reused through a ViewHolder stored in the view's tag.
 * Each checkbox carries its row position in its own tag, which is how the listener finds the item
 * it belongs to.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;

import java.util.ArrayList;
import java.util.List;

public class WidgetAdapter extends BaseAdapter {

    public Context mContext;
    /**
     * The empty list is replaced by the constructor's list, which is held by reference, not
     * copied.
     */
    public List<Docs> data = new ArrayList<>();

    private LayoutInflater inflater = null;

    public WidgetAdapter(Context mContext, List<Docs> data) {
        this.mContext = mContext;
        this.data = data;

        // The inflater is fetched once from the context and reused for every new row.
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }



    @Override
    public int getCount() {

        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // This returns the position, not the Docs. Callers that need the item must index data
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

            // A null convertView means there is no row to reuse, so one is inflated and its views
            // are cached in a ViewHolder tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.inflate_book_marks, parent, false);

                holder = new ViewHolder();

                holder.tv_Title = convertView.findViewById(R.id.tv_title_bookmark);
                holder.checkBox = convertView.findViewById(R.id.chbox_bookmark);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
        Docs widgetBookNews = data.get(position);
        holder.tv_Title.setText(widgetBookNews.mHeadline);
        // The tag is updated before setChecked runs. So if a recycled row's previous listener
        // fires during setChecked, it reads this position and writes back the value the item
        // already has.
        holder.checkBox.setTag(position);

        if (widgetBookNews.isBookmark) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The position comes back from the checkbox's tag as text. For example, a tag of 3
                // gives "3" and then 3. findViewById on the checkbox itself returns the checkbox,
                // because the id matches.
                int getPosition = Integer.parseInt((buttonView
                        .findViewById(R.id.chbox_bookmark)).getTag().toString());
                if (isChecked) {

                    // The flag is set on the shared Docs object, so the change is visible through
                    // data right away.
                    Docs doc = data.get(getPosition);
                    doc.isBookmark = true;

                    // doc is already the element at getPosition, so set stores the same object
                    // again.
                    data.set(getPosition, doc);
                } else {
                    Docs doc = data.get(getPosition);
                    doc.isBookmark = false;

                    data.set(getPosition, doc);

                }
            }
        });
        return convertView;
    }

    /**
     * Caches the title and checkbox of an inflated row so that reuse skips findViewById.
     */
    public static class ViewHolder {
        TextView tv_Title;
        CheckBox checkBox;
    }
}
