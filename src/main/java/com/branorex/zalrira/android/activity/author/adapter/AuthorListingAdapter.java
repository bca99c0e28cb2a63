/*
 * Shows podcast entries in a RecyclerView, each row with a circular thumbnail, the title and a
 * "minutes | date | " line, all using one layout and one view type. Items are stored as Object and
 * cast to PodcastDoc at bind time, so the list may hold only PodcastDoc instances. Tapping the
 * share area or the length text builds the same share message and hands it to Helper.sharePodcast.
 * Tapping the main row starts ActivityPodcastPlayer with the item's title, image URL, audio URL
 * and id as extras.
 */
package com.branorex.zalrira.android.activity.author.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastPlayer;
import com.branorex.zalrira.android.activity.podcast.model.PodcastDoc;
import com.branorex.zalrira.android.activity.utils.CircleTransform;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.OnItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AuthorListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, kept by reference rather than copied, so changes made by the caller show up
     * after the next notify call; a null list gives zero rows.
     */
    private final ArrayList<Object> articleList;
    private final OnItemClickListener listener;
    /**
     * The only view type; getItemViewType returns it for every position, so onCreateViewHolder
     * never needs to look at viewType.
     */
    private final int VIEW_ITEM = 1;
    private final Context mContext;

    public AuthorListingAdapter(ArrayList<Object> articles, final Context context, OnItemClickListener listener) {
        super();
        articleList = articles;
        this.mContext = context;
        this.listener = listener;
    }


    /**
     * Caches the row's child views once per inflated row so binding does not repeat findViewById.
     */
    public class PodcastViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ImageView ivThumb;
        public TextView tvLength;
        public LinearLayout linearLayout;
        public LinearLayout linearLayoutShare;

        public PodcastViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tv_podcast_title);
            tvLength = (TextView) v.findViewById(R.id.tv_podcast_length);
            ivThumb = (ImageView) v.findViewById(R.id.iv_podcast_thumb);
            linearLayout = (LinearLayout) v.findViewById(R.id.ll_main);
            linearLayoutShare = (LinearLayout) v.findViewById(R.id.ll_share);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Inflating with attachToRoot false lets the RecyclerView attach and recycle the row
        // itself.
        v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_podcast_home_listing_item, parent, false);
        return new PodcastViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PodcastViewHolder) {
            // Throws ClassCastException if the entry at this position is not a PodcastDoc.
            final PodcastDoc singleArticle = (PodcastDoc) articleList.get(position);
            PodcastViewHolder podcastHolder = (PodcastViewHolder) holder;
            podcastHolder.tvTitle.setText(singleArticle.getTitle());
            String pDate = Helper.convertDate(singleArticle.getPublishedUtc());
            // Rounds the duration to a whole number of seconds; Locale.ENGLISH keeps ASCII digits
            // with no grouping so Long.parseLong on the next line can read the result.
            String dSec = String.format(Locale.ENGLISH, "%.0f", singleArticle.getDurationSeconds());
            // Converts to whole minutes, dropping the remainder: 754.6 seconds formats as "755",
            // which becomes 12 minutes.
            long diffMin = TimeUnit.SECONDS.toMinutes(Long.parseLong(dSec));
            // Produces text such as "12 min | <converted date> | ", including the trailing
            // separator.
            podcastHolder.tvLength.setText(diffMin + " min | " + pDate + " | ");

            // Listeners are set again on every bind, so a recycled row always shares the item it
            // currently shows.
            podcastHolder.linearLayoutShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String shareMessage = singleArticle.getTitle() + "\n\nClick the Link\n" + singleArticle.getAudioUrl() + "\n\nTo know more. Listen on Sample Podcast";
                    Helper.sharePodcast(mContext, shareMessage);
                }
            });

            // The length text gets the same share action as the share area.
            podcastHolder.tvLength.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String shareMessage = singleArticle.getTitle() + "\n\nClick the Link\n" + singleArticle.getAudioUrl() + "\n\nTo know more. Listen on Sample Podcast";
                    Helper.sharePodcast(mContext, shareMessage);
                }
            });

            // The launcher icon is shown while the image loads and stays in place if the load
            // fails; the circle transform is applied before the image is shown.
            Picasso.get()
                    .load(singleArticle.getImageUrl()).transform(new CircleTransform(44, 0))
                    .placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)
                    .into(podcastHolder.ivThumb);
            podcastHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (singleArticle != null) {
                        Intent i = new Intent(mContext, ActivityPodcastPlayer.class);
                        // Marks this launch as coming from the list and not from a notification.
                        i.putExtra("isfromnotification", false);
                        i.putExtra("title", singleArticle.getTitle());
                        i.putExtra("image_url", singleArticle.getImageUrl());
                        i.putExtra("audio_url", singleArticle.getAudioUrl());
                        i.putExtra("mediaId", singleArticle.getId());
                        // Sets the audio URL as the intent's action, so launches for different
                        // episodes carry different actions.
                        i.setAction(singleArticle.getAudioUrl());
                        mContext.startActivity(i);
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Returns 0 for a null list instead of throwing.
        return articleList != null ? articleList.size() : 0;
    }
    @Override
    public int getItemViewType(int position) {
        return VIEW_ITEM;
    }
}
