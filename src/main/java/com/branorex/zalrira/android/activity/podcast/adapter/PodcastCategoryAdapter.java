/*
 * Shows a list of Program entries as RecyclerView rows, each with the program name and
 * circle-cropped artwork. Tapping a row opens ActivityPodcastAurPadhe and passes that program's
 * artwork URL, name, description and id as extras. PodcastHomeAdapter creates one of these for
 * each category section and lays it out as a three-column grid. Every element of the list must be
 * a Program, because each bind casts to that type.
 */
package com.branorex.zalrira.android.activity.podcast.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.interfaces.OnItemClickListener;
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastAurPadhe;
import com.branorex.zalrira.android.activity.podcast.model.programs.Program;
import com.branorex.zalrira.android.activity.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PodcastCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list itself, since the constructor stores the reference without copying
     * it. Any element that is not a Program throws ClassCastException in onBindViewHolder.
     */
    private final ArrayList<Object> articleList;
    private final Context mContext;
    /**
     * getItemViewType returns this for every position, so the adapter has only one row type.
     */
    private final int VIEW_ITEM = 1;
    private final OnItemClickListener listener;

    public PodcastCategoryAdapter(final ArrayList<Object> articleList, final Context context, OnItemClickListener listener) {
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
                .inflate(R.layout.row_podcast_category_item, parent, false);
        // Inflates the same row layout whatever viewType is passed in.
        return new PodcastViewHolder(view);

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PodcastViewHolder) {
            // The element at this position is cast to Program. The click listener below captures
            // it, so a tap always opens the program bound at this moment.
            final Program singleArticle = (Program) articleList.get(position);
            ((PodcastViewHolder) holder).tvTitle.setText(singleArticle.getName());
            // The artwork is cropped to a circle. The same placeholder shows while the image loads
            // and stays if the load fails or there is no artwork (Picasso rejects an empty path).
            Picasso.get().load(TextUtils.isEmpty(singleArticle.getArtworkUrl()) ? null : singleArticle.getArtworkUrl())
                    .transform(new CircleTransform(44,0))
                    .placeholder(R.drawable.ic_placeholder_podcast)
                    .error(R.drawable.ic_placeholder_podcast)
                    .into(((PodcastViewHolder) holder).ivThumb);

            ((PodcastViewHolder) holder).linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // FLAG_ACTIVITY_CLEAR_TOP makes Android clear any activities above an existing
                    // ActivityPodcastAurPadhe and deliver the intent to that instance, instead of
                    // stacking a second copy. The extra keys must match the ones the destination
                    // reads.
                    mContext.startActivity(new Intent(mContext, ActivityPodcastAurPadhe.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("thumb",singleArticle.getArtworkUrl())
                            .putExtra("title",singleArticle.getName())
                            .putExtra("description",singleArticle.getDescription())
                            .putExtra("id",singleArticle.getId()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the list is never dereferenced.
        if (articleList != null) {
            return articleList.size();
        }
        return 0;
    }

    /**
     * Looks up the title, thumbnail and clickable root once when the row is inflated, so each bind
     * reuses them.
     */
    public class PodcastViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public ImageView ivThumb;
        public RelativeLayout linearLayout;

        public PodcastViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tv_category_name);
            ivThumb = (ImageView) v.findViewById(R.id.iv_podcast_category_thumb);
            linearLayout = v.findViewById(R.id.ll_main);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_ITEM;
    }

}
