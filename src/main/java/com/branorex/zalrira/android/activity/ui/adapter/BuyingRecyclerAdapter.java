/*
 * Shows buying posts in a RecyclerView with two row types: a post row with price, title and image,
 * and a loading row with a progress bar. The row type is decided per entry, so an entry that is
 * not a BuyingPostList, such as null, shows the loading row at that position.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.buying.BuyingPostList;
import com.branorex.zalrira.android.activity.interfaces.OnViewClickListener;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BuyingRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_LOAD_MORE = 2;
    List<BuyingPostList> postList;
    private Context mContext;
    private OnViewClickListener listener;

    public BuyingRecyclerAdapter(List<BuyingPostList> postList, Context mContext, OnViewClickListener listener) {
        this.postList = postList;
        this.mContext = mContext;
        this.listener = listener;


    }

    @Override
    public int getItemViewType(int position) {
        // The list is typed as BuyingPostList, so only a null entry fails instanceof and becomes
        // the loading row.
        return postList.get(position) instanceof BuyingPostList ? VIEW_ITEM : VIEW_LOAD_MORE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // holder stays null for any other view type; getItemViewType only produces the two handled
        // here.
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.buying_item_layout, parent, false);
            holder = new NewsViewHolder(view);
        } else if (viewType == VIEW_LOAD_MORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            holder = new ViewHolderLoadMore(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NewsViewHolder) {
            NewsViewHolder newsHolder = (NewsViewHolder) holder;
            // The text is the ruppee string resource, a space, then the post's price.
            newsHolder.tvAdPrice.setText(mContext.getText(R.string.ruppee) + " " + postList.get(position).getPrice());
            newsHolder.tvAdTitle.setText(postList.get(position).getTitle());
            String imgUrl = postList.get(position).getImage();

            // Each policy call adds a flag, so the image skips memory and disk caches for both
            // reading and writing and is downloaded on every bind; a failed load shows the
            // news_list_image mipmap.
            Picasso.get().load(imgUrl)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_STORE)
                    .error(R.mipmap.news_list_image)
                    .into(newsHolder.im_news_image);


        } else if (holder instanceof ViewHolderLoadMore) {
            ((ViewHolderLoadMore) holder).layout_progress_bar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (postList != null) {
            return postList.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds the views of a post row, looked up once when the row is inflated.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {

        public ImageView im_news_image, ivAdsNotification;
        public TextView tvAdPrice, tvAdTitle;

        public NewsViewHolder(View view) {
            super(view);
            tvAdPrice = (TextView) view.findViewById(R.id.tvAdPrice);
            tvAdTitle = (TextView) view.findViewById(R.id.tvAdTitle);
            ivAdsNotification = (ImageView) view.findViewById(R.id.ivAdsNotification);
            im_news_image = (ImageView) view.findViewById(R.id.im_news_image);
        }

    }

    /**
     * Holds the loading row's views; binding only makes layout_progress_bar visible.
     */
    public class ViewHolderLoadMore extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public LinearLayout layout_progress_bar;

        public ViewHolderLoadMore(View view) {
            super(view);
            layout_progress_bar = (LinearLayout) view.findViewById(R.id.layout_progress_bar);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        }
    }


}
