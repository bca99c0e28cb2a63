/*
 * Lists related news items as cards and, on a tap, opens RelatedNewsDetailsActivity with the whole
 * list and the tapped position. A parallel list of Cxense widget items, indexed like the news
 * list, is used to report each tap to the Cxense SDK; a failure there does not stop the launch.
 * onBindViewHolder stores each row's position in the title view's tag, and the click listener, set
 * up once per holder, reads it back. The sub-category passed in decides whether the launched
 * screen gets the current category or the fixed "RelatedNews" labels.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cxense.cxensesdk.CxenseSdk;
import com.cxense.cxensesdk.LoadCallback;
import com.cxense.cxensesdk.model.WidgetItem;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.activity.RelatedNewsDetailsActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PianoCRENewsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Sent whole with each tap, together with the tapped position.
     */
    private ArrayList<Docs> mRelatedNewsList;
    private Context mContext;
    /**
     * Forwarded unchanged as "baseUrl_status".
     */
    private boolean baseUrlStatus;
    private String mSubCategoryName;
    /**
     * Must line up with mRelatedNewsList by index, so click tracking reports the item that was
     * tapped.
     */
    private List<WidgetItem> mWidgetList;

    public PianoCRENewsDetailAdapter(Context con, ArrayList<Docs> listRelatedNews, boolean urlflag, String subcatName, List<WidgetItem> widgetList) {
        this.mContext = con;
        this.baseUrlStatus = urlflag;
        this.mRelatedNewsList = listRelatedNews;
        this.mSubCategoryName = subcatName;
        this.mWidgetList=widgetList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView title;
        public ImageView mNewsImage;
        public CardView articleCard;

        public MyViewHolder(View view) {
            super(view);
            title = (AppCompatTextView) view.findViewById(R.id.news_slider_label);
            mNewsImage = (ImageView) view.findViewById(R.id.im_news_slider_image);
            articleCard = (CardView) view.findViewById(R.id.articleCard);
            // Set once per holder; the current position comes from the title tag because the
            // holder is reused for other rows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Static flag cleared before this screen launches another.
                    Constant.refreshonResume = false;
                    // The tag is the Integer set in onBindViewHolder; tag 3 gives position 3.
                    int mClickPostion = Integer.parseInt(title.getTag().toString());
                    Intent mNewsDeatilsIntent = new Intent(v.getContext(), RelatedNewsDetailsActivity.class);
                    mNewsDeatilsIntent.putParcelableArrayListExtra("newsList", mRelatedNewsList);
                    mNewsDeatilsIntent.putExtra("clickPostion", mClickPostion);
                    mNewsDeatilsIntent.putExtra("category_name", NewsDetailsActivity.categoryName);

                    // pianocre tracking
                    try {
                        WidgetItem w1 = mWidgetList.get(mClickPostion);
                        CxenseSdk.getInstance().trackClick(w1, new LoadCallback() {
                            @Override
                            public void onSuccess(Object data) {
                            }
                            @Override
                            public void onError(Throwable throwable) {
                            }
                        });
                    } catch (Exception e) {
                    }

                    // The match ignores case; mSubCategoryName must be non-null here.
                    if (mSubCategoryName.equalsIgnoreCase("Notification") || mSubCategoryName.equalsIgnoreCase("Bookmark")) {
                        mNewsDeatilsIntent.putExtra("category_name_en", "RelatedNews");
                        mNewsDeatilsIntent.putExtra("subcategory_name", "RelatedNews");
                        mNewsDeatilsIntent.putExtra("source", "RelatedNews");
                    } else {
                        // Otherwise the category comes from the static fields of
                        // NewsDetailsActivity, and the sub-category is this adapter's own.
                        mNewsDeatilsIntent.putExtra("category_name_en", NewsDetailsActivity.categoryNameEn);
                        mNewsDeatilsIntent.putExtra("subcategory_name", mSubCategoryName);
                        mNewsDeatilsIntent.putExtra("source", "RelatedNews");
                    }

                    mNewsDeatilsIntent.putExtra("baseUrl_status", baseUrlStatus);
                    // Flags the launch as coming from this adapter.
                    mNewsDeatilsIntent.putExtra("is_from_pianocre", true);

                    mContext.startActivity(mNewsDeatilsIntent);
                }
            });
        }
    }

    /**
     * The only view type; getItemViewType returns it for every position, so onCreateViewHolder
     * always inflates a row.
     */
    private final int VIEW_ITEM = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_slider_row, parent, false);
            viewHolder = new MyViewHolder(itemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {

            // New params are made on each bind. The first card gets a 60 px left margin and every
            // other card gets 20 px on all sides; the values are pixels because setMargins takes
            // pixels.
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            if (position == 0)
                param.setMargins(60, 20, 20, 20);
            else
                param.setMargins(20, 20, 20, 20);

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.articleCard.setLayoutParams(param);
            Docs item = mRelatedNewsList.get(position);
            // Appending "" turns the headline into a String, and a null headline shows as the text
            // "null".
            myViewHolder.title.setText(item.mHeadline + "");
            // Read back by the click listener to find this row's index.
            myViewHolder.title.setTag(position);
            // With no thumbnail any earlier load is cancelled and the placeholder is shown. Otherwise the placeholder shows while loading
            // and also on error.
            if (item.mImgThumb1 != null && item.mImgThumb1.length() > 0) {
                Picasso.get().load(item.mImgThumb1).memoryPolicy(MemoryPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_STORE)
                        .placeholder(R.mipmap.news_list_image)
                        .error(R.mipmap.news_list_image)
                        .into(myViewHolder.mNewsImage);
            } else {
                Picasso.get().cancelRequest(myViewHolder.mNewsImage);
                myViewHolder.mNewsImage.setImageResource(R.mipmap.news_list_image);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0.
        return mRelatedNewsList != null && mRelatedNewsList.size() > 0 ? mRelatedNewsList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_ITEM;
    }
}
