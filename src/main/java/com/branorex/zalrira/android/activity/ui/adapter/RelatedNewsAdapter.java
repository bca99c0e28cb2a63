/*
 * Feeds related news items into a card slider, where each card shows a headline in an asset font
 * and a thumbnail. The thumbnail's base URL is one of two, chosen by baseUrlStatus. Tapping a card
 * reads the bound position back from the title's tag and opens RelatedNewsDetailsActivity with the
 * whole list, that position, category names read from NewsDetailsActivity's static fields and the
 * same base-URL flag. The detail screen can then page through the same items the slider showed.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderAdapter;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.activity.RelatedNewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class RelatedNewsAdapter extends CardSliderAdapter<RelatedNewsAdapter.MyViewHolder> {
    private Context mContext;
    private final int VIEW_ITEM = 1;
    private ArrayList<Docs> mRelatedNewsList;
    private String mSubCategoryName;
    /**
     * True selects Constant.Config.BASE_URL_IMAGE for thumbnails and false selects
     * BASE_URL_IMAGE_ND; the flag is also forwarded to the detail screen as "baseUrl_status".
     */
    private boolean baseUrlStatus;

    public RelatedNewsAdapter(Context con, ArrayList<Docs> listRelatedNews, boolean urlflag, String subcatName) {
        mContext = con;
        baseUrlStatus = urlflag;
        mRelatedNewsList = listRelatedNews;
        mSubCategoryName = subcatName;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder vh = null;
        View view;
        // getItemViewType returns VIEW_ITEM for every position, so this branch runs and a holder
        // is returned.
        if (viewType == VIEW_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.related_list_row, parent, false);
            vh = new RelatedNewsAdapter.MyViewHolder(view);
        }
        return vh;
    }

    @Override
    public void bindVH(@androidx.annotation.NonNull MyViewHolder holder, int position) {
        if (holder instanceof RelatedNewsAdapter.MyViewHolder) {
            // Forces the card to MATCH_PARENT in both directions so it fills the slider page
            // whatever size the row layout gives it.
            ViewGroup.LayoutParams layoutParams = holder.articleCard.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.articleCard.setLayoutParams(layoutParams);
            Docs hModel = mRelatedNewsList.get(position);
            // Appending "" turns a null headline into the text "null" instead of passing null to
            // setText.
            holder.title.setText(hModel.mHeadline + "");
            // The position is kept on the title because the click listener is set once per holder
            // in the constructor and must find which item the recycled holder now shows.
            holder.title.setTag(position);
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
            holder.title.setTypeface(typeface);
            if (hModel.mImgThumb1 != null && hModel.mImgThumb1.length() > 0) {
                String imageBaseUrl;
                if (baseUrlStatus) {
                    imageBaseUrl = Constant.Config.BASE_URL_IMAGE;
                } else {
                    imageBaseUrl = Constant.Config.BASE_URL_IMAGE_ND;
                }
                // Both memory policies and both network policies are added, so Picasso neither
                // reads nor writes its caches and fetches the thumbnail again on every bind. The
                // news_list_image mipmap shows while loading and on error.
                Picasso.get().load(imageBaseUrl + hModel.mImgThumb1).memoryPolicy(MemoryPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).
                        networkPolicy(NetworkPolicy.NO_STORE).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(holder.mNewsImage);
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero cards.
        return (mRelatedNewsList != null && mRelatedNewsList.size() > 0) ? mRelatedNewsList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_ITEM;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView mNewsImage;
        public MontTextView title;
        public LinearLayout articleCard;

        public MyViewHolder(View view) {
            super(view);
            mNewsImage = (ImageView) view.findViewById(R.id.im_news_image);
            title = (MontTextView) view.findViewById(R.id.tv_article_title);
            articleCard = (LinearLayout) view.findViewById(R.id.ll_aurpadhe_row);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Clears the shared Constant.refreshonResume flag before the detail screen is
                    // started.
                    Constant.refreshonResume = false;
                    // the bound position is stored as the title's tag
                    final int itemPosition = Integer.parseInt(MyViewHolder.this.title.getTag().toString());
                    final Intent intent = new Intent(view.getContext(), RelatedNewsDetailsActivity.class);
                    intent.putParcelableArrayListExtra("newsList", mRelatedNewsList);
                    intent.putExtra("clickPostion", itemPosition);
                    intent.putExtra("category_name", NewsDetailsActivity.categoryName);
                    // mSubCategoryName must be non-null here. When it equals "Notification" or
                    // "Bookmark", ignoring case, both the English category and subcategory extras
                    // become "RelatedNews". Otherwise the English category comes from
                    // NewsDetailsActivity and the subcategory is passed through. The "source"
                    // extra is "RelatedNews" either way.
                    if (mSubCategoryName.equalsIgnoreCase("Notification") || mSubCategoryName.equalsIgnoreCase("Bookmark")) {
                        intent.putExtra("category_name_en", "RelatedNews");
                        intent.putExtra("subcategory_name", "RelatedNews");
                        intent.putExtra("source", "RelatedNews");
                    } else {
                        intent.putExtra("category_name_en", NewsDetailsActivity.categoryNameEn);
                        intent.putExtra("subcategory_name", mSubCategoryName);
                        intent.putExtra("source", "RelatedNews");
                    }
                    intent.putExtra("baseUrl_status", baseUrlStatus);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
