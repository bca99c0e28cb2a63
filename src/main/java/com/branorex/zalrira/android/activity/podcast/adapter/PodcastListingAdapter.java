/*
 * Binds podcast episodes from a caller-supplied list into RecyclerView rows, all built from one
 * layout. Each bind fills in the title, the whole-minute length and the formatted publish date,
 * and loads a circular thumbnail with Picasso. It then attaches three click handlers: two share
 * the same text through Helper, and the row itself opens ActivityPodcastPlayer after stopping the
 * shared player in ActivityBase. The list is kept by reference, so callers that change it must
 * notify the adapter themselves.
 */
package com.branorex.zalrira.android.activity.podcast.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.interfaces.OnItemClickListener;
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastPlayer;
import com.branorex.zalrira.android.activity.podcast.model.PodcastDoc;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase;
import com.branorex.zalrira.android.activity.utils.CircleTransform;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PodcastListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Every element must be a PodcastDoc, because onBindViewHolder casts without checking and any
     * other type throws ClassCastException. The reference is stored as given, not copied.
     */
    private final ArrayList<Object>  articleList;
    private final OnItemClickListener listener;
    /**
     * This is the only view type: getItemViewType returns it for every position and
     * onCreateViewHolder ignores the type, so every row uses row_podcast_home_listing_item.
     */
    private final int VIEW_ITEM = 1;

    public PodcastListingAdapter(ArrayList<Object>  articleList,Context mContext, OnItemClickListener listener) {
        this.articleList = articleList;
        this.mContext = mContext;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_podcast_home_listing_item, parent, false);
        return new PodcastViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PodcastViewHolder) {
            // The click listeners below capture singleArticle, so each acts on the episode bound
            // at this moment; rebinding a recycled holder replaces them with listeners for the new
            // episode.
            PodcastDoc singleArticle = (PodcastDoc) articleList.get(position);
            PodcastViewHolder podcastViewHolder = (PodcastViewHolder) holder;
            podcastViewHolder.tvTitle.setText(singleArticle.getTitle());
            String date=Helper.convertDate(singleArticle.getPublishedUtc());
            // The duration is formatted with no decimals, which rounds half up, and then parsed to
            // a long; TimeUnit then truncates to whole minutes. Example: 179.6 s becomes "180",
            // then 3 min; 119.4 s becomes 119 s, then 1 min. Locale.ENGLISH keeps the digits in a
            // form parseLong accepts.
            long timeInSec=Long.parseLong(String.format(Locale.ENGLISH, "%.0f", singleArticle.getDurationSeconds()));
            long minutes = TimeUnit.SECONDS.toMinutes(timeInSec);
            // The text reads like "3 min | <date> | ", ending with a separator.
            podcastViewHolder.tvLength.setText(minutes+" min | "+date+" | ");
            podcastViewHolder.linearLayoutShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String message=singleArticle.getTitle()+"\n\nClick the Link\n"+singleArticle.getAudioUrl()+"\n\nTo know more. Listen on Zalrira Podcast";
                    Helper.sharePodcast(mContext,message);
                }
            });
            // Tapping the length text shares exactly as the share button does, with the same
            // message built from the title and audio URL.
            podcastViewHolder.tvLength.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String message=singleArticle.getTitle()+"\n\nClick the Link\n"+singleArticle.getAudioUrl()+"\n\nTo know more. Listen on Zalrira Podcast";
                    Helper.sharePodcast(mContext,message);
                }
            });
            // The launcher icon shows while the image loads and stays if the load fails.
            Picasso.get().load(singleArticle.getImageUrl()).transform(new CircleTransform(44, 0)).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(podcastViewHolder.ivThumb);
            podcastViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // When GlobalList holds a non-empty podcast list, the shared player is stopped
                    // first. Any exception from the binder is printed and the player still opens.
                    if (singleArticle != null) {

                        // Stop any podcast that is currently playing before opening the player
                        if (GlobalList.getInstance().getPodcastItemList()!=null && GlobalList.getInstance().getPodcastItemList().size()>0){
                            try{
                                if (ActivityBase.serviceBinder != null && ActivityBase.serviceBinder.getSimpleExoPlayerInstance() != null) {
                                    ActivityBase.serviceBinder.getSimpleExoPlayerInstance().stop();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        // The episode is passed as extras, and its audio URL is also set as the
                        // intent action; isfromnotification is false for launches from this list.
                        Intent intent = new Intent(mContext, ActivityPodcastPlayer.class);
                        intent.putExtra("isfromnotification", false);
                        intent.putExtra("title", singleArticle.getTitle());
                        intent.putExtra("image_url", singleArticle.getImageUrl());
                        intent.putExtra("audio_url", singleArticle.getAudioUrl());
                        intent.putExtra("mediaId",singleArticle.getId());
                        intent.setAction(singleArticle.getAudioUrl());
                        mContext.startActivity(intent);


                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView shows no rows instead of failing.
        return articleList!=null?articleList.size():0;
    }


    @Override
    public int getItemViewType(int position) {

        return VIEW_ITEM;

    }

    /**
     * As an inner class, each holder keeps a reference to its adapter; the views are looked up
     * once here and reused on every rebind.
     */
    public class PodcastViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle,tvLength;
        public ImageView ivThumb;
        public LinearLayout linearLayout,linearLayoutShare;

        public PodcastViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tv_podcast_title);
            tvLength = v.findViewById(R.id.tv_podcast_length);
            ivThumb = v.findViewById(R.id.iv_podcast_thumb);
            linearLayout = v.findViewById(R.id.ll_main);
            linearLayoutShare = v.findViewById(R.id.ll_share);

        }
    }
}
