package com.zalrira.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.landevia.zalrira.db.DBAdapter;
import com.zalrira.android.model.ItemModel;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The bookmarks: title and date of each, and a checkbox that marks the bookmark for the delete
 * button (the bookmark table's delete column, by title).
 */
public class BookmarkAdapter extends ArrayAdapter<ItemModel> {

    private final int rowResID;
    private final DBAdapter db;
    private final Set<String> checkedTitles = new HashSet<String>();

    public BookmarkAdapter(Context context, int rowResID, List<ItemModel> bookmarks) {
        super(context, rowResID, bookmarks);
        this.rowResID = rowResID;
        db = new DBAdapter(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(rowResID, parent, false);
        }
        final ItemModel item = getItem(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.publishedDate)).setText(item.getPublishDate());
        CheckBox check = (CheckBox) convertView.findViewById(R.id.checkbox);
        check.setOnCheckedChangeListener(null);
        check.setChecked(checkedTitles.contains(item.getTitle()));
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedTitles.add(item.getTitle());
                } else {
                    checkedTitles.remove(item.getTitle());
                }
                try {
                    db.open();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                db.updateValue(isChecked ? "y" : "n", item.getTitle());
                db.close();
            }
        });
        return convertView;
    }
}
