/*
 * Binds a list of PodcastDoc items to cards in a RecyclerView. Each card shows the title and a
 * thumbnail loaded by Picasso. A tap reports the item and the holder's current position to the
 * OnPodcastClickListener given at construction. A null list shows as empty.
 */
package com.branorex.zalrira.android.activity.podcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.podcast.model.PodcastDoc;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The podcast slider of a home listing (design type "podcast"): one card per episode, a tap hands
 * the episode and its position to the listener, which opens the player.
 */
public class AdapterPodcast extends RecyclerView.Adapter<AdapterPodcast.ViewHolder> {

    /**
     * Called on the main thread from a card's click listener.
     */
    public interface OnPodcastClickListener {
        void onPodcastClick(PodcastDoc data, int position);
    }

    private final ArrayList<PodcastDoc> podcastDocs;
    private final Context mContext;
    private final OnPodcastClickListener listener;

    public AdapterPodcast(ArrayList<PodcastDoc> podcastDocs, Context context, OnPodcastClickListener listener) {
        this.podcastDocs = podcastDocs;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_podcast_featured_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PodcastDoc doc = podcastDocs.get(position);
        holder.tvTitle.setText(doc.getTitle());
        // The launcher icon shows while the image loads and stays if loading fails. Picasso
        // cancels any earlier request on a recycled ImageView, so a slow old image cannot land on
        // a reused row.
        Picasso.get().load(doc.getImageUrl()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(holder.ivThumb);
        // The position is read at tap time rather than taken from bind time, so it follows later
        // inserts and removals.
        holder.itemView.setOnClickListener(v -> listener.onPodcastClick(doc, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called with it.
        return podcastDocs == null ? 0 : podcastDocs.size();
    }

    /**
     * Looks up its views once per inflated row, so binding does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivThumb;

        ViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tv_podcast_headline);
            ivThumb = v.findViewById(R.id.tv_podcast_thumb);
        }
    }
}
