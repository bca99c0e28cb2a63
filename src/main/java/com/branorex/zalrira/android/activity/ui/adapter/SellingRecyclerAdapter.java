/*
 * Shows selling ads, each with price, title, status label and image, and can include a progress
 * row for paging. A null list entry becomes the load-more row and every other entry becomes an ad.
 * Taps on the price, delete and edit controls take no action here. Each tap goes to the
 * OnViewClickListener with the control's id and the row's current index, and the caller decides
 * what follows.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.selling.SellingPostList;
import com.branorex.zalrira.android.activity.interfaces.OnViewClickListener;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SellingRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference from the constructor; getItemCount treats null as an empty list.
     */
    List<SellingPostList> postList;

    private Context mContext;
    private final int VIEW_ITEM = 1;
    private final int VIEW_LOAD_MORE = 2;
    private OnViewClickListener listener;

    public SellingRecyclerAdapter(
            List<SellingPostList> list,
            Context mContext,
            OnViewClickListener listener) {
        this.postList = list;
        this.mContext = mContext;
        this.listener = listener;

    }


    @Override
    public int getItemViewType(int position) {
        // instanceof is false only for null, so a null entry is shown as the progress row.
        if (postList.get(position) instanceof SellingPostList) {
            return VIEW_ITEM;
        } else {
            return VIEW_LOAD_MORE;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if (viewType == VIEW_ITEM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.selling_item_layout, parent, false);
            return new NewsViewHolder(v);
        } else if (viewType == VIEW_LOAD_MORE) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            return new ViewHolderLoadMore(v);
        }
        // Not reached, since getItemViewType returns only these two types.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof NewsViewHolder) {
            final NewsViewHolder newsViewHolder = (NewsViewHolder) holder;

            // The currency symbol comes from the string resource and is joined to the price with a
            // space; for a price of 500 the text is the symbol, a space, then 500.
            newsViewHolder.tvAdPrice.setText(mContext.getText(R.string.ruppee)+" " +postList.get(position).getPrice());
            newsViewHolder.tvAdTitle.setText(postList.get(position).getTitle());
            // map the ad status code to its label
            if(postList.get(position).getStatus().equalsIgnoreCase("1")){
                // Code "1" is tested in its own if, so the chain for codes 2 to 5 still runs
                // afterwards but matches nothing, and the label stays "Active". A code outside 1
                // to 5 sets no label, so the view keeps the text it had from its layout or from an
                // earlier bind.
                newsViewHolder.tvAdStatus.setText("Active");
            }if(postList.get(position).getStatus().equalsIgnoreCase("2")){
                newsViewHolder.tvAdStatus.setText("Pending");
            }else if(postList.get(position).getStatus().equalsIgnoreCase("3")){
                newsViewHolder.tvAdStatus.setText("Pending for payment");
            }else if(postList.get(position).getStatus().equalsIgnoreCase("4")){
                newsViewHolder.tvAdStatus.setText("Reject");
            }else if(postList.get(position).getStatus().equalsIgnoreCase("5")){
                newsViewHolder.tvAdStatus.setText("Inactive");
            }

            // Unlike the classified post list, the image string is used as given, with no
            // backslashes removed.
            String imageurl = postList.get(position).getImage();

            // The chained policies skip the memory and disk caches for both reading and writing,
            // so the image is fetched again on each bind, and the list placeholder shows if
            // loading fails.
            Picasso.get().load(imageurl).memoryPolicy(MemoryPolicy.NO_CACHE).
                    memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_STORE).
                    error(R.mipmap.news_list_image).into(((NewsViewHolder) holder).im_news_image);

            // Each tap reports its own view id, so the caller tells price, delete and edit apart
            // by id. The row's index is read at the tap, so a row moved up by a removal reports
            // its new index.
            newsViewHolder.tvAdPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is tapped
                    // while the adapter's data is changing, and the listener receives that value
                    // unchanged.
                    listener.onViewClick(R.id.tvAdPrice, newsViewHolder.getAdapterPosition());

                }
            });
            newsViewHolder.tvAdDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewClick(R.id.tvAdDelete, newsViewHolder.getAdapterPosition());
                }
            });
            newsViewHolder.ivAdsEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewClick(R.id.ivAdsEdit, newsViewHolder.getAdapterPosition());
                }
            });

        } else if (holder instanceof ViewHolderLoadMore) {
            ((ViewHolderLoadMore) holder).layout_progress_bar.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        if (postList != null) {
            return postList.size();
        } else {
            return 0;
        }
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivAdsEdit, im_news_image, ivAdsNotification;
        public TextView tvAdDelete, tvAdPrice, tvAdTitle, tvAdStatus;


        public NewsViewHolder(View view) {
            super(view);

            // Each view is looked up once per inflated row, and onBindViewHolder reuses these
            // fields on every bind.
            tvAdPrice = (TextView) view.findViewById(R.id.tvAdPrice);
            tvAdTitle = (TextView) view.findViewById(R.id.tvAdTitle);
            tvAdStatus = (TextView) view.findViewById(R.id.tvAdStatus);
            tvAdDelete = (TextView) view.findViewById(R.id.tvAdDelete);

            ivAdsNotification = (ImageView) view.findViewById(R.id.ivAdsNotification);
            ivAdsEdit = (ImageView) view.findViewById(R.id.ivAdsEdit);
            im_news_image = (ImageView) view.findViewById(R.id.im_news_image);

        }
    }

    public class ViewHolderLoadMore extends RecyclerView.ViewHolder {

        public LinearLayout layout_progress_bar;
        public ProgressBar progressBar;


        /**
         * Uses the shared progress layout; onBindViewHolder only makes its container visible.
         */
        public ViewHolderLoadMore(View view) {
            super(view);


            layout_progress_bar = (LinearLayout) view.findViewById(R.id.layout_progress_bar);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        }
    }
}
