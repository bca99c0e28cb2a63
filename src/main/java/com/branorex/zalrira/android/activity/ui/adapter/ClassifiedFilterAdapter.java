/*
 * Shows classified categories as clickable cards, each with a label and an icon loaded by Picasso.
 * onCreateViewHolder inflates one card layout, and onBindViewHolder fills it from the category at
 * that position. A tap turns the card grey and passes the card id and position to the
 * OnViewClickListener given to the constructor. The holder remembers the card's starting
 * background, so each bind can undo the grey that an earlier tap left on a recycled card.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.classifiedcategory.Category;
import com.branorex.zalrira.android.activity.interfaces.OnViewClickListener;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ClassifiedFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor stores the caller's list by reference, and getItemCount and onBindViewHolder
     * read it directly; a null list shows no rows.
     */
    List<Category> categoryList;

    private Context mContext;
    private final int VIEW_ITEM = 1;
    private OnViewClickListener listener;

    public ClassifiedFilterAdapter(
            List<Category> categoryList,
            Context mContext,OnViewClickListener listener) {
        this.categoryList = categoryList;
        this.mContext = mContext;
        this.listener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View v ;
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item_layout, parent, false);
            return new NewsViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same card layout, so this one type is returned for all positions.
        return VIEW_ITEM;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof NewsViewHolder) {


            final NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
              newsViewHolder.tvCategory.setText(categoryList.get(position).getLabel());
              // The colour is reset first so that a recycled card, tapped while it showed another
              // category, does not stay grey.
              newsViewHolder.filter_card.setCardBackgroundColor(newsViewHolder.defaultCardColor);

            // The chained policies combine, so the icon skips Picasso's memory cache and the disk
            // cache for both reading and storing, and the fixed list image is shown if loading
            // fails.
            Picasso.get().load(categoryList.get(position).getIcon480()).memoryPolicy(MemoryPolicy.NO_CACHE).
                    memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_STORE).
                    error(R.mipmap.news_list_image).into(((NewsViewHolder) holder).iv_category);


               newsViewHolder.filter_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ((NewsViewHolder) holder).filter_card.setCardBackgroundColor(mContext.getResources().getColor(R.color.grey));
                    // position is the value captured when this row was bound, so the listener
                    // receives the index the row had at its last bind.
                    listener.onViewClick(R.id.filter_card,position);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        if (categoryList != null) {
            return categoryList.size();
        } else {
            return 0;
        }
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {

        public TextView tvCategory;
        public ImageView iv_category;
        public CardView filter_card;
        private final ColorStateList defaultCardColor;

        public NewsViewHolder(View view) {
            super(view);

            tvCategory = (TextView) view.findViewById(R.id.tvCategory);
            iv_category = (ImageView) view.findViewById(R.id.iv_category);
            filter_card = (CardView) view.findViewById(R.id.filter_card);
            // Read once from the freshly inflated layout, before any tap can change it, and reused
            // by every later bind of this holder.
            defaultCardColor = filter_card.getCardBackgroundColor();

        }
    }

}
