/*
 * Lists bookmarked items in a ListView, each row a title with a checkbox mirroring the item's
 * isBookmark flag. Toggling a checkbox writes the new state straight back into the item inside the
 * list passed to the constructor. The caller holds that same list, so the choices can be read back
 * from it.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.DocsBooks;

import java.util.ArrayList;
import java.util.List;

public class BookmarksAdapter extends BaseAdapter {
    public Context mContext;
    public List<DocsBooks> data = new ArrayList<DocsBooks>();
    private LayoutInflater inflater = null;

    public BookmarksAdapter(Context mContext, List<DocsBooks> mData) {
        this.mContext = mContext;
        // Stores the caller's list rather than the empty default, so edits land in it.
        data = mData;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the DocsBooks item; code that needs the item indexes data
        // directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final ViewHolder holder;
        // Rows are recycled: a view is inflated only when none is offered, and its holder is kept
        // in the view's tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.inflate_book_marks, parent, false);

            holder = new ViewHolder();
            holder.tv_Title = (TextView) view.findViewById(R.id.tv_title_bookmark);
            holder.checkBox = (CheckBox) view.findViewById(R.id.chbox_bookmark);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }
        DocsBooks mData = data.get(position);
        holder.tv_Title.setText(mData.mHeadline);
        // The tag is set before setChecked because a recycled box still carries its old listener,
        // which fires on setChecked and must read this row's position, writing back the value the
        // row already has.
        holder.checkBox.setTag(position);


        if (mData.isBookmark) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        holder.checkBox
                .setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        CheckBox mCheckBox = (CheckBox) buttonView
                                .findViewById(R.id.chbox_bookmark);
                        // Reads the position from the tag instead of the captured one, so it stays
                        // correct after the view is rebound.
                        int position = Integer.parseInt(mCheckBox.getTag()
                                .toString());
                        if (isChecked) {
                            DocsBooks mDocsBooks = data.get(position);
                            mDocsBooks.isBookmark = true;
                            data.set(position, mDocsBooks);
                        } else {
                            DocsBooks mDocsBooks = data.get(position);
                            mDocsBooks.isBookmark = false;
                            data.set(position, mDocsBooks);
                        }
                    }
                });

        return view;
    }

    public static class ViewHolder {
        TextView tv_Title;
        CheckBox checkBox;
    }

}
