/*
 * Lists related videos as rows with a title, a play icon and a YouTube thumbnail derived from each
 * item's embed code. Tapping a row clears the related-video list held by the GlobalList singleton.
 * It then opens VideoDetailActivity for that video's id, tagged with the "related_video" category.
 * Thumbnails bypass Picasso's caches, and rows without an embed code get the placeholder image
 * instead.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.videohome.VideoRowsItem;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.VideoDetailActivity;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class RelatedVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private final int VIEW_ITEM = 1;
    /**
     * Holds the caller's VideoRowsItem entries, read by position on each bind.
     */
    private ArrayList<VideoRowsItem> mRelatedNewsList;

    public RelatedVideosAdapter(Context con, ArrayList<VideoRowsItem> listRelatedNews) {
        mContext = con;
        mRelatedNewsList = listRelatedNews;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View view;
        // VIEW_ITEM is the only type getItemViewType returns, so a holder is created for every
        // row.
        if (viewType == VIEW_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_slider_row, parent, false);
            vh = new RelatedVideosAdapter.MyViewHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RelatedVideosAdapter.MyViewHolder) {
            final VideoRowsItem model = mRelatedNewsList.get(position);
            ((MyViewHolder) holder).title.setText(model.getTitle() + "");
            ((MyViewHolder) holder).title.setTag(position);
            if (model.getEmbedCode() != null && model.getEmbedCode().length() > 0) {
                // YouTube thumbnail for the embedded video
                final String videoImgUrl = "https://img.youtube.com/vi/" + model.getEmbedCode() + "/0.jpg";
                Picasso.get().load(videoImgUrl).memoryPolicy(MemoryPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).
                        networkPolicy(NetworkPolicy.NO_STORE).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((MyViewHolder) holder).mNewsImage);

            } else {
                // Cancelling any pending load and then setting the placeholder stops a recycled
                // row from keeping, or later receiving, the previous video's thumbnail.
                Picasso.get().cancelRequest(((MyViewHolder) holder).mNewsImage);
                ((MyViewHolder) holder).mNewsImage.setImageResource(R.mipmap.news_list_image);
            }
            ((MyViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (model != null) {
                        Intent intent = new Intent(mContext, VideoDetailActivity.class);
                        // The id is sent as a String built by concatenation, and the "position"
                        // extra is always 0.
                        intent.putExtra("videoID", "" + model.getId());
                        intent.putExtra("position", 0);
                        intent.putExtra("isfromnotification", false);
                        intent.putExtra("category", "related_video");
                        // Replaces the singleton's related-video list with a new empty list before
                        // the detail screen starts.
                        GlobalList.getInstance().setmRelatedVideoList(new ArrayList<>());
                        mContext.startActivity(intent);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields no rows.
        return (mRelatedNewsList != null && mRelatedNewsList.size() > 0) ? mRelatedNewsList.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        return VIEW_ITEM;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView mNewsImage, im_play;
        public TextView title;
        public CardView articleCard;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.news_slider_label);
            mNewsImage = (ImageView) view.findViewById(R.id.im_news_slider_image);
            im_play = (ImageView) view.findViewById(R.id.im_play);
            articleCard = (CardView) view.findViewById(R.id.articleCard);
            // The play icon is made visible on every row this adapter creates.
            im_play.setVisibility(View.VISIBLE);
        }
    }


}
