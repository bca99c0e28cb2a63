/*
 * Shows related news items as rows with a headline and an image loaded by Picasso. Tapping any row
 * opens MiddayRelatedNewsActivity with the whole list and the tapped index. The index is stored on
 * the title view's tag at bind time and read back by a click listener created once per holder.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.MiddayDocs;
import com.branorex.zalrira.android.activity.ui.activity.MiddayRelatedNewsActivity;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MiddayRelatedNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_ITEM = 1;
    private ArrayList<MiddayDocs> mRelatedNewsList;
    private Context mContext;

    public MiddayRelatedNewsAdapter(Context con, ArrayList<MiddayDocs> relatedNewslist, boolean baseUrlFlag) {
        this.mContext = con;
        this.mRelatedNewsList = relatedNewslist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.related_news_slider_row, parent, false);
            return new MyViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {
            MiddayDocs docs = mRelatedNewsList.get(position);
            ((MyViewHolder) holder).title.setText("" + docs.mHeadline);
            ((MyViewHolder) holder).title.setTag(position);
            // A null or empty bigImage starts no load, and the image view shows the placeholder.
            if (docs.bigImage != null && docs.bigImage.length() > 0) {
                // Repeated policy calls combine their flags, so neither the memory cache nor the
                // network cache is read or written, and every bind fetches the image again.
                Picasso.get().load(docs.bigImage)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_STORE)
                        .placeholder(R.mipmap.news_list_image)
                        .error(R.mipmap.news_list_image)
                        .into(((MyViewHolder) holder).mNewsImage);
            } else {
                // Cancelling stops an earlier request on this recycled view from replacing the
                // placeholder with another item's image.
                Picasso.get().cancelRequest(((MyViewHolder) holder).mNewsImage);
                ((MyViewHolder) holder).mNewsImage.setImageResource(R.mipmap.news_list_image);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, the same as an empty one.
        if (mRelatedNewsList != null && mRelatedNewsList.size() > 0) {
            return mRelatedNewsList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_ITEM;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView mNewsImage;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.news_slider_label);
            mNewsImage = view.findViewById(R.id.im_news_slider_image);
            // Position is read from the title tag as text, which works only after onBindViewHolder
            // has set it.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int tag = Integer.parseInt(title.getTag().toString());
                    Intent intent = new Intent(view.getContext(), MiddayRelatedNewsActivity.class);
                    // The whole list goes in the intent as a parcelable extra, with the tapped
                    // index under "clickPostion".
                    intent.putParcelableArrayListExtra("newsList", mRelatedNewsList);
                    intent.putExtra("clickPostion", tag);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
