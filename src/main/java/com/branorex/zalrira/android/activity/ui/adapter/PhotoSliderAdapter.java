/*
 * Shows gallery slides as cards, each with a title and a small version of its thumbnail. Tapping a
 * card's image opens PhotoGalleryDetailsActivity with that slide's items, starting at index 0.
 * There is only one view type, so every position binds from photoList. The extra list, position
 * and category name passed to the constructor are kept in fields.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.GallerySlide;
import com.branorex.zalrira.android.activity.ui.activity.PhotoGalleryDetailsActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PhotoSliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list; its size is the item count, so it must not be null.
     */
    private ArrayList<GallerySlide> photoList;
    Context mContext;
    private List<Object> mNewsList;
    private String mCategoryName;

    private int mPostion;

    /**
     * The only view type, returned for every position.
     */
    private final int VIEW_SLIDER = 1;

    /**
     * Views of one slide card, found once for each created holder.
     */
    public class ViewHolderRow extends RecyclerView.ViewHolder {
        public TextView tvNewsTitle, news_Time;
        public ImageView imNewsImage;
        public CardView mCardView;

        public ViewHolderRow(View v) {
            super(v);
            tvNewsTitle = (TextView) v.findViewById(R.id.news_slider_label);
            imNewsImage = (ImageView) v.findViewById(R.id.im_news_slider_image);
            mCardView = v.findViewById(R.id.articleCard);

        }
    }

    public PhotoSliderAdapter(ArrayList<GallerySlide> moviesList, Context context, int pos, List<Object> mMixList, String catName) {
        this.photoList = moviesList;
        this.mNewsList = mMixList;
        this.mContext = context;
        this.mPostion = pos;
        this.mCategoryName = catName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_SLIDER) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_slider_row, parent, false);
            viewHolder = new ViewHolderRow(itemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof ViewHolderRow) {

            // The slide is final, so the click listener below opens the slide bound here.
            final GallerySlide photoSlide = photoList.get(i);
            ViewHolderRow holder = (ViewHolderRow) viewHolder;
            holder.tvNewsTitle.setText(photoSlide.getTitle());
            if (!TextUtils.isEmpty(photoSlide.getThumbnail())) {
                // Asks for the small variant by inserting "_s" before each ".jpg", so "g/p1.jpg"
                // becomes "g/p1_s.jpg"; a name without ".jpg" is used unchanged.
                String str = photoSlide.getThumbnail().replace(".jpg", "_s.jpg");
                Picasso.get().load(Constant.Config.BASE_URL_IMAGE + str).into(holder.imNewsImage);
            } else {
                // Cancel and clear, so a recycled card shows no image from an earlier slide.
                Picasso.get().cancelRequest(holder.imNewsImage);
                holder.imNewsImage.setImageDrawable(null);
            }
            // The listener is on the image, not the card, so only taps on the image open the
            // details.
            holder.imNewsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent PhotoGalleryIntent = new Intent(mContext, PhotoGalleryDetailsActivity.class);
                    PhotoGalleryIntent.putExtra("selected_cat", "title");
                    PhotoGalleryIntent.putExtra("index", 0);
                    PhotoGalleryIntent.putParcelableArrayListExtra("list", photoSlide.getSlideItems());
                    mContext.startActivity(PhotoGalleryIntent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Relies on photoList being non-null at construction.
        return photoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_SLIDER;
    }
}
