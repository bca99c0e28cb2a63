package com.zalrira.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.util.LoadImage;

import java.util.List;

/** The videos of the video screen: title, date and thumbnail of each. */
public class VideoAdapter extends ArrayAdapter<ItemModel> {

    private final int rowResID;
    private final LoadImage imgldr;

    public VideoAdapter(Context context, int rowResID, List<ItemModel> videos) {
        super(context, rowResID, videos);
        this.rowResID = rowResID;
        imgldr = new LoadImage(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(rowResID, parent, false);
        }
        ItemModel item = getItem(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.publishedDate)).setText(item.getPublishDate());
        imgldr.DisplayImage(item.getThumbNailPath(), (ImageView) convertView.findViewById(R.id.thunbNail));
        return convertView;
    }
}
