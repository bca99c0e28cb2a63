/*
 * Backs a ListView of DocsBooks, where each row shows a headline and a bookmark checkbox. getView
 * reuses row views through a ViewHolder stored as the view's tag, then shows the item's headline
 * and bookmark state. When the checkbox is toggled, the new state is written into the matching
 * element of data, and the optional listener is told the position and the new value.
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

import java.util.List;

public class DownloadArticleAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Public and held as the caller's list; the checkbox handler writes isBookmark back into its
     * elements.
     */
    public List<DocsBooks> data;
    private OnBookmarkChangeListener bookmarkChangeListener;

    public DownloadArticleAdapter(Context context, List<DocsBooks> listItemList, OnBookmarkChangeListener listener) {
        mContext = context;
        data = listItemList;
        this.bookmarkChangeListener = listener;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes if items before it are removed or inserted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // A view is inflated only when no recycled one is offered; the holder is kept as its tag
        // so later binds skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.inflate_book_marks, parent, false);
            holder = new ViewHolder();

            holder.tv_Title = (TextView) convertView.findViewById(R.id.tv_title_bookmark);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.chbox_bookmark);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DocsBooks itemModel = data.get(position);
        holder.tv_Title.setText(itemModel.mHeadline);
        // The row's position is stored on the checkbox and read back in the handler, so a recycled
        // checkbox reports the row it is currently bound to.
        holder.checkBox.setTag(position);
        // The old listener is removed before setChecked, so restoring this row's state does not
        // fire a listener from a previous binding and change another item's bookmark.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(itemModel.isBookmark);
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int pos = (int) buttonView.getTag();
                DocsBooks obj = data.get(pos);
                obj.isBookmark = isChecked;
                // The element was already changed in place; set stores the same object back at its
                // position.
                data.set(pos, obj);
                // The listener is optional; with null, only the list element is updated.
                if (bookmarkChangeListener != null) {
                    bookmarkChangeListener.onBookmarkChange(pos, isChecked);
                }
            }
        });
        return convertView;
    }


    public static class ViewHolder {
        TextView tv_Title;
        CheckBox checkBox;

    }

    public interface OnBookmarkChangeListener {
        void onBookmarkChange(int pos, boolean set);
    }
}
