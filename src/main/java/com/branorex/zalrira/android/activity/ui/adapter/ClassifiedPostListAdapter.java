/*
 * Lists classified posts with price, title and image, and can include a progress row for paging.
 * getItemViewType decides for each position whether the row is a post or a loading placeholder.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills a post row or shows
 * the spinner. A tap on a post opens ClassifiedDescriptionActivity and passes the post's
 * identifiers in a Bundle. The list is the caller's own, held by reference.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.classifiedpostlist.PostList;
import com.branorex.zalrira.android.activity.ui.activity.ClassifiedDescriptionActivity;
import com.branorex.zalrira.android.activity.utils.OnItemClickListener;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ClassifiedPostListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<PostList> postList;

    private Context mContext;
    private final int VIEW_ITEM = 1;
    private final int VIEW_LOAD_MORE=2;
    private OnItemClickListener listener;

    public ClassifiedPostListAdapter(
            List<PostList> postList,
            Context mContext,OnItemClickListener listener) {
        this.postList = postList;
        this.mContext = mContext;
        this.listener = listener;

    }

    @Override
    public int getItemViewType(int position) {
        // instanceof is false only for a null element, so a null entry in the list becomes the
        // progress row and every other entry is a post.
        if (postList.get(position) instanceof PostList) {
            return VIEW_ITEM;
        } else {
            return VIEW_LOAD_MORE;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View v ;
        if (viewType == VIEW_ITEM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_list_item, parent, false);
            return new NewsViewHolder(v);
        } else if (viewType == VIEW_LOAD_MORE) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            return new ViewHolderLoadMore(v);
        }
        // Not reached, because getItemViewType returns only the two types handled above.
        return null;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof NewsViewHolder) {

            NewsViewHolder newsViewHolder = (NewsViewHolder) holder;

              // The price is shown as given after a fixed "Rs " prefix; for example, a price of
              // 500 reads "Rs 500".
              newsViewHolder.tvCategory.setText("Rs "+postList.get(position).getPrice());
              newsViewHolder.tvTitle.setText(postList.get(position).getTitle());

            // The replaceAll pattern is the regex \\, which matches one literal backslash, so a
            // stored value like img\/a.jpg becomes img/a.jpg before loading.
            String str = postList.get(position).getImage();
            // strip escaping backslashes from the image URL
            str = str.replaceAll("\\\\", "");

            // The chained policies skip both the memory cache and the disk cache for reading and
            // writing, and the list placeholder image appears if loading fails.
            Picasso.get().load(str).memoryPolicy(MemoryPolicy.NO_CACHE).
                    memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_STORE).
                    error(R.mipmap.news_list_image).into(((NewsViewHolder) holder).iv_post_image);


            newsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The four values travel inside one Bundle stored under the extra key
                    // "bundle", so the receiving activity has to read that Bundle first and then
                    // the keys categoryId, postid, type and postUserId.
                    Intent i = new Intent(mContext, ClassifiedDescriptionActivity.class);
                    Bundle b = new Bundle();
                    b.putString("categoryId",postList.get(position).getCategoryId());
                    b.putString("postid",postList.get(position).getId());
                    b.putString("type",postList.get(position).getType());
                    b.putString("postUserId",postList.get(position).getUserId());
                    i.putExtra("bundle",b);
                    mContext.startActivity(i);
                }
            });
        }else if( holder instanceof ViewHolderLoadMore){
            ((ViewHolderLoadMore) holder).layout_progress_bar.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so getItemViewType and onBindViewHolder are never asked for
        // a position.
        if (postList != null) {
            return postList.size();
        } else {
            return 0;
        }
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {

        public TextView tvCategory,tvTitle;
        public ImageView iv_post_image;

        public NewsViewHolder(View view) {
            super(view);

            tvCategory = (TextView) view.findViewById(R.id.tvCategory);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            iv_post_image = (ImageView) view.findViewById(R.id.iv_post_image);

        }
    }

    public class ViewHolderLoadMore extends RecyclerView.ViewHolder  {

        public LinearLayout layout_progress_bar;
        public ProgressBar progressBar;


        public ViewHolderLoadMore(View view) {
            super(view);


            layout_progress_bar =(LinearLayout) view.findViewById(R.id.layout_progress_bar);
            progressBar=(ProgressBar) view.findViewById(R.id.progressBar);

        }
    }
}
