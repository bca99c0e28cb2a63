/*
 * Binds each VideoSeriesSub to a row that shows its label and a circle-transformed image loaded by
 * Picasso. Tapping the image opens WebSeriesActivity for that item. The click handler copies the
 * item's sub key, key type, key source and label into intent extras, so the opened screen gets the
 * item only through those four extras.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.VideoSeriesSub;
import com.branorex.zalrira.android.activity.ui.activity.WebSeriesActivity;
import com.branorex.zalrira.android.activity.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SeriesSubSliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    ArrayList<VideoSeriesSub> videoSeriesSubs;
    /**
     * Stores the given list reference as it is. Later changes to that list only show after a
     * notify call on this adapter.
     */
    public SeriesSubSliderAdapter(Context mcontext, ArrayList<VideoSeriesSub> videoSeriesSubs) {
        this.mContext = mcontext;
        this.videoSeriesSubs = videoSeriesSubs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_series_slider, parent, false);
        return new ViewHolderSeriesSub(v);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolderSeriesSub viewHolderSeriesSub = (ViewHolderSeriesSub) holder;
        viewHolderSeriesSub.titleTV.setText(videoSeriesSubs.get(position).subLabel);
        // The same drawable serves as placeholder and error image. CircleTransform is applied to
        // the loaded image before Picasso sets it on videoImageView.
        Picasso.get()
                .load(videoSeriesSubs.get(position).imageURL)
                .placeholder(mContext.getResources().getDrawable(R.mipmap.news_detail_image))
                .error(mContext.getResources().getDrawable(R.mipmap.news_detail_image))
                .transform(new CircleTransform(25,0))
                .into(viewHolderSeriesSub.videoImageView);
        // The listener looks the item up by the position given to this bind. When tapped, it reads
        // whatever item sits at that index in the list at that moment.
        viewHolderSeriesSub.videoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebSeriesActivity.class);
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
        // The list must be non-null, since size() is called on it directly.
        return videoSeriesSubs.size();
    }

    class ViewHolderSeriesSub extends RecyclerView.ViewHolder {
        public TextView titleTV;
        public ImageView videoImageView;
        public ViewHolderSeriesSub(View view) {
            super(view);
            titleTV = view.findViewById(R.id.tv_title);
            videoImageView = view.findViewById(R.id.iv_video);
        }
    }
}
