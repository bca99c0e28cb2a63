/*
 * Shows VideoSeriesSub entries as rows, each with its label and an image, and opens
 * WebSeriesActivity for the tapped entry. Every row uses the same layout. Each bind loads imageURL
 * through Picasso with CircleTransform(10, 0), using a bundled image as both placeholder and error
 * image. The click handler passes the entry's subKey, keyType, keySource and subLabel as the
 * extras "sub_key", "key_type", "key_source" and "title".
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.VideoSeriesSub;
import com.branorex.zalrira.android.activity.ui.activity.WebSeriesActivity;
import com.branorex.zalrira.android.activity.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VideoSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    List<VideoSeriesSub> videoSeriesSubs;


    /**
     * The list is held by reference and must be non-null, because getItemCount calls size() on it
     * without a check.
     */
    public VideoSeriesAdapter(Context mContext, List<VideoSeriesSub> videoSeriesSubs) {
        this.mContext = mContext;
        this.videoSeriesSubs = videoSeriesSubs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_series_list, parent, false);
        // viewType is ignored, since this adapter has only one kind of row.
        return new ViewHolderVideo(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolderVideo headerHolder = (ViewHolderVideo) holder;
        headerHolder.titleTV.setText(videoSeriesSubs.get(position).subLabel);
        // The same bundled drawable is shown while loading and after a failed load, so a missing
        // imageURL still leaves an image in place.
        Picasso.get().load(videoSeriesSubs.get(position).imageURL).placeholder(mContext.getResources().getDrawable(R.mipmap.news_detail_image)).error(mContext.getResources().getDrawable(R.mipmap.news_detail_image))
                .transform(new CircleTransform(10, 0))
                .into(headerHolder.videoImageView);
        // The handler reads videoSeriesSubs.get(position) only when tapped. It therefore sends
        // whatever entry is at the bind-time index at that moment.
        headerHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebSeriesActivity.class);
                // The extras carry the entry's keys and label under fixed names, which the opened
                // screen has to read using the same names.
                intent.putExtra("sub_key", videoSeriesSubs.get(position).subKey);
                intent.putExtra("key_type", videoSeriesSubs.get(position).keyType);
                intent.putExtra("key_source", videoSeriesSubs.get(position).keySource);
                intent.putExtra("title", videoSeriesSubs.get(position).subLabel);
                mContext.startActivity(intent);

            }
        });
    }


    @Override
    public int getItemCount() {
        // Each entry is one row, with no header or footer rows.
        return videoSeriesSubs.size();
    }

    /**
     * Finds the title, image and clickable container once per inflated row.
     */
    class ViewHolderVideo extends RecyclerView.ViewHolder {
        public TextView titleTV;
        public ImageView videoImageView;
        public RelativeLayout container;

        public ViewHolderVideo(View view) {
            super(view);
            titleTV = view.findViewById(R.id.tv_headline);
            videoImageView = view.findViewById(R.id.iv_video);
            container = view.findViewById(R.id.container);
        }
    }
}
