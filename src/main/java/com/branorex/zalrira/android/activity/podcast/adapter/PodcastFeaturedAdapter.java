/*
 * Shows PodcastDoc episodes as featured RecyclerView rows, each with a title and a circle-cropped
 * image. Tapping a row starts ActivityPodcastPlayer with the episode's title, image URL, audio URL
 * and id. Before that, if the host context is ActivityPodcastHome and GlobalList holds podcast
 * items, any running playback is stopped through ActivityBase.serviceBinder. PodcastHomeAdapter
 * creates one of these for the "Featured" section and lays it out as a two-column grid.
 */
package com.branorex.zalrira.android.activity.podcast.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.interfaces.OnItemClickListener;
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastHome;
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastPlayer;
import com.branorex.zalrira.android.activity.podcast.model.PodcastDoc;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase;
import com.branorex.zalrira.android.activity.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PodcastFeaturedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, kept by reference. Every element is cast to PodcastDoc when it is bound.
     */
    private final ArrayList<Object> articleList;
    private final Context mContext;
    private final int VIEW_ITEM = 1;
    private final OnItemClickListener listener;

    public PodcastFeaturedAdapter(final ArrayList<Object> articleList, final Context context, OnItemClickListener listener) {
        this.articleList = articleList;
        mContext = context;
        this.listener = listener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_podcast_featured_item, parent, false);
        // Inflates one featured row layout for every view type.
        return new PodcastViewHolder(view);

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PodcastViewHolder) {
            // The element is cast to PodcastDoc and captured as a final local, so the click
            // handler uses the episode bound to this row.
            final PodcastDoc singleArticle = (PodcastDoc) articleList.get(position);
            ((PodcastViewHolder) holder).tvTitle.setText(singleArticle.getTitle());
            // The image URL goes to Picasso unchanged. The launcher icon shows while the image
            // loads and stays if the load fails.
            Picasso.get().load(singleArticle.getImageUrl())
                    .transform(new CircleTransform(44,0))
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(((PodcastViewHolder) holder).ivThumb);

            ((PodcastViewHolder) holder).constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The cast can produce null when the list holds a null entry. In that case the
                    // tap does nothing.
                    if (singleArticle != null) {
                        // Playback is stopped only when two things are true: the adapter lives in
                        // ActivityPodcastHome, and GlobalList has at least one podcast item. From
                        // any other context the player simply opens.
                        if (mContext != null && (mContext instanceof ActivityPodcastHome)) {
                          if(GlobalList.getInstance().getPodcastItemList() != null && GlobalList.getInstance().getPodcastItemList().size() >0)
                          {
                              // Both the binder and its ExoPlayer must exist. The player is
                              // stopped first and closePodcast is called next. Any exception is
                              // printed and ignored, so the player screen still opens.
                              if (ActivityBase.serviceBinder != null && ActivityBase.serviceBinder.getSimpleExoPlayerInstance() != null) {
                                  try {
                                      ActivityBase.serviceBinder.getSimpleExoPlayerInstance().stop();
                                      ActivityBase.serviceBinder.closePodcast();
                                  } catch (Exception e) {
                                      e.printStackTrace();
                                  }
                              }
                          }


                        }

                        // The player receives isfromnotification set to false, along with the
                        // episode's title, image, audio URL and id.
                        Intent intent = new Intent(mContext, ActivityPodcastPlayer.class);
                        intent.putExtra("isfromnotification", false);
                        intent.putExtra("title", singleArticle.getTitle());
                        intent.putExtra("image_url", singleArticle.getImageUrl());
                        intent.putExtra("audio_url", singleArticle.getAudioUrl());
                        intent.putExtra("mediaId", singleArticle.getId());
                        // The audio URL also becomes the intent action, so intents for different
                        // episodes differ by action as well as by extras.
                        intent.setAction(singleArticle.getAudioUrl());
                        mContext.startActivity(intent);
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (articleList != null) {
            return articleList.size();
        }
        return 0;
    }

    public class PodcastViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public ImageView ivThumb;
        public ConstraintLayout constraintLayout;

        public PodcastViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tv_podcast_headline);
            ivThumb = (ImageView) v.findViewById(R.id.tv_podcast_thumb);
            constraintLayout = v.findViewById(R.id.cl_main);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_ITEM;
    }

}
