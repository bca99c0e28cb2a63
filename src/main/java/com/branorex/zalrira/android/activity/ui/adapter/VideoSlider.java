/*
 * Shows Docs as slider cards, each with its headline and a YouTube thumbnail built from the video
 * code. Tapping a card's image copies the whole list into the GlobalList singleton. It then starts
 * YoutubePlayerActivity with the section title and the card's position. The player therefore gets
 * the full list and an index into it, not just the tapped item.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class VideoSlider extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    List<Docs> videoSeriesSubs;
    /**
     * The title is never shown on a card. It is only passed to the player as the "title" extra.
     */
    String title;

    public VideoSlider(Context mContext, List<Docs> videoSeriesSubs, String title) {
        this.mContext = mContext;
        this.videoSeriesSubs = videoSeriesSubs;
        this.title = title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is not checked, because every position uses row_video_slider.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_slider, parent, false);
            return new ViewHolderVideo(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            ViewHolderVideo headerHolder = (ViewHolderVideo) holder;
            headerHolder.titleTV.setText(videoSeriesSubs.get(position).mHeadline);
            String url = "https://img.youtube.com/vi/" + videoSeriesSubs.get(position).mVideoCode + "/maxresdefault.jpg";
            Picasso.get().load(url).placeholder(mContext.getResources().getDrawable(R.mipmap.news_detail_image)).error(mContext.getResources().getDrawable(R.mipmap.news_detail_image))
                    .into(headerHolder.videoImageView);
        // Only the image is clickable; tapping the headline does nothing.
        headerHolder.videoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, YoutubePlayerActivity.class);
                intent.putExtra("title", title);
                // The list is copied before it goes into GlobalList. Every adapter here clears
                // GlobalList's current data on tap, so storing videoSeriesSubs itself would let a
                // later tap elsewhere empty this adapter's list.
                ArrayList<Docs> articles=new ArrayList<>();
                articles.addAll(videoSeriesSubs);
                if (GlobalList.getInstance().getData()!=null){
                    GlobalList.getInstance().getData().clear();
                }
                GlobalList.getInstance().setData(articles);
                // The position is the card's index, and it matches the copied list because the
                // copy keeps the same order.
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because size() is called on it without a check.
        return videoSeriesSubs.size();
    }

    class ViewHolderVideo extends RecyclerView.ViewHolder {
        public TextView titleTV;
        public ImageView videoImageView;

        public ViewHolderVideo(View view) {
            super(view);
            titleTV = view.findViewById(R.id.tv_title);
            videoImageView = view.findViewById(R.id.iv_video);
        }
    }
}
