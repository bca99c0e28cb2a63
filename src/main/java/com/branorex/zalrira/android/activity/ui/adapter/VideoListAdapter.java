/*
 * Lists videos in a RecyclerView as cards with headline, formatted date, category tag and
 * thumbnail, and can show a loading row. getItemViewType picks the card for Docs entries and the
 * progress row otherwise; onCreateViewHolder inflates the matching layout and onBindViewHolder
 * fills it. A card tap hands a copy of the whole list to GlobalList and opens
 * YoutubePlayerActivity at the tapped index. setMoreDataAvailable sets the flag that decides
 * whether bound progress rows collapse.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /*****************View***************************/
    private final int VIEW_ITEM = 1;
    private final int VIEW_ADD = 2;
    private final int VIEW_PROG = 3;
    /**
     * The caller's list itself, not a copy; the adapter reads it on every count and bind, so
     * changes show once the caller notifies the adapter.
     */
    private ArrayList<Docs> articleList;
    Context mContext;
    /************************Data*************************************/
    Boolean isMoreDataAvailable = true;

    public VideoListAdapter(Context context, ArrayList<Docs> news, RecyclerView recyclerView) {
        articleList = news;
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Since getItemCount returns the list size, every position is in range; a null entry fails
        // the instanceof test, so nulls in the list are what render as progress rows.
        return (position < articleList.size() && (articleList.get(position) instanceof Docs)) ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_row, parent, false);
            vh = new VideoViewHolder(view);
        } else if (viewType == VIEW_PROG) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            vh = new ProgressBarViewHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof VideoViewHolder) {
            Docs singleRow = articleList.get(position);
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.mTitle.setText(singleRow.mHeadline);

            videoViewHolder.mTime.setText(StringUtils.convertDate(singleRow.mModifiedDate));
            videoViewHolder.mVideoTag.setText(singleRow.mWebcategory_f_url);

            // The image is loaded only when a big-image path can be derived from mImgThumb1;
            // otherwise the image view shows the placeholder.
            if (!TextUtils.isEmpty(StringUtils.getBigImagePath(singleRow.mImgThumb1))) {
                Picasso.get()
                        .load(Constant.Config.BASE_URL_IMAGE + StringUtils.getBigImagePath(singleRow.mImgThumb1))
                        .placeholder(R.mipmap.news_list_image)
                        .error(R.mipmap.news_list_image)
                        .into(videoViewHolder.mVideoThumb);
            } else {
                // A recycled holder may still have a pending load from its previous row;
                // cancelling it keeps that image from replacing the placeholder set next.
                Picasso.get().cancelRequest(videoViewHolder.mVideoThumb);
                videoViewHolder.mVideoThumb.setImageResource(R.mipmap.news_list_image);
            }

            videoViewHolder.cardVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, YoutubePlayerActivity.class);
                    // position is the adapter index at bind time, and the copy below keeps
                    // articleList's order, so it indexes the tapped video in GlobalList.
                    intent.putExtra("position", position);
                    // The old shared list is cleared first, then GlobalList is given a copy of articleList.
                    if (GlobalList.getInstance().getData() != null) {
                        GlobalList.getInstance().getData().clear();
                    }
                    // Copying means the next tap's clear empties this copy rather than
                    // articleList.
                    GlobalList.getInstance().setData(new ArrayList<>(articleList));
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof ProgressBarViewHolder) {
            // When no more data is expected, the loading row collapses and takes no space.
            if (!isMoreDataAvailable) {
                ((ProgressBarViewHolder) holder).mLayoutContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested.
        return articleList != null ? articleList.size() : 0;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public TextView mTime;
        TextView mVideoTag;
        ImageView mVideoThumb;
        CardView cardVideo;

        public VideoViewHolder(View v) {
            super(v);
            mTitle = (TextView) v.findViewById(R.id.tv_video_title);
            mTime = (TextView) v.findViewById(R.id.tv_video_time);
            mVideoTag = (TextView) v.findViewById(R.id.tv_video_tag);
            mVideoThumb = (ImageView) v.findViewById(R.id.im_video_imgThumb);
            cardVideo = (CardView) v.findViewById(R.id.articleCardVideo);
        }
    }

    /**
     * Static because it needs nothing from the adapter, unlike VideoViewHolder, an inner class
     * that keeps a reference to its adapter.
     */
    public static class ProgressBarViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLayoutContainer;

        public ProgressBarViewHolder(View v) {
            super(v);
            mLayoutContainer = (LinearLayout) v.findViewById(R.id.layout_progress_bar);
        }

    }

    /**
     * Only rows bound after this call see the new value; progress rows already on screen change
     * when the adapter rebinds them.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }
}
