/*
 * Shows at most one related-news banner, built from the first item of the list. The banner has a
 * fixed Hindi label, the item's headline and a thumbnail from one of two image base URLs picked by
 * baseUrlStatus. Tapping the banner opens RelatedNewsDetailsActivity with the whole list, the
 * tapped position and category names read from NewsDetailsActivity's static fields. The detail
 * screen therefore starts at the first item but receives the rest as well.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.activity.RelatedNewsDetailsActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class RelatedNewsFirstAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private final int VIEW_ITEM = 1;
    private ArrayList<Docs> mRelatedNewsList;
    private String mSubCategoryName;
    /**
     * True selects Constant.Config.BASE_URL_IMAGE and false selects BASE_URL_IMAGE_ND; the flag is
     * also forwarded to the detail screen as "baseUrl_status".
     */
    private boolean baseUrlStatus;

    public RelatedNewsFirstAdapter(Context con, ArrayList<Docs> listRelatedNews, boolean urlflag, String subcatName) {
        mContext = con;
        baseUrlStatus = urlflag;
        mRelatedNewsList = listRelatedNews;
        mSubCategoryName = subcatName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View view;
        // getItemViewType returns VIEW_ITEM for every position, so this branch runs and a holder
        // is returned.
        if (viewType == VIEW_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_slider_banner_row, parent, false);
            vh = new RelatedNewsFirstAdapter.MyViewHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RelatedNewsFirstAdapter.MyViewHolder) {
            // getItemCount caps the count at one, so position is 0 here and only the list's first
            // item is bound. That position is also stored on the title's tag for the click
            // listener.
            Docs hModel = mRelatedNewsList.get(position);
            ((MyViewHolder) holder).tv_Webcategory_f_url.setText("यह भी पढ़ें");
            ((MyViewHolder) holder).title.setText(hModel.mHeadline + "");
            ((MyViewHolder) holder).title.setTag(position);
            ((MyViewHolder) holder).articleCardAurPadhe.setVisibility(View.VISIBLE);

            // An item with a null or empty thumbnail path starts no image load.
            if (hModel.mImgThumb1 != null && hModel.mImgThumb1.length() > 0) {
                String imageBaseUrl;
                if (baseUrlStatus) {
                    imageBaseUrl = Constant.Config.BASE_URL_IMAGE;
                } else {
                    imageBaseUrl = Constant.Config.BASE_URL_IMAGE_ND;
                }
                // Both memory policies and both network policies are added, so Picasso bypasses
                // its caches and downloads the thumbnail on each bind. news_list_image shows while
                // loading and on failure.
                Picasso.get().load(imageBaseUrl + hModel.mImgThumb1).memoryPolicy(MemoryPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).
                        networkPolicy(NetworkPolicy.NO_STORE).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((MyViewHolder) holder).mNewsImage);
            }
        }
    }

    // only the first related item is shown
    @Override
    public int getItemCount() {
        // For example, a list of five related items gives 1, and a null or empty list gives 0.
        return (mRelatedNewsList != null && mRelatedNewsList.size() > 0) ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_ITEM;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView mNewsImage;
        public TextView title;
        public RelativeLayout articleCardAurPadhe;
        public TextView tv_Webcategory_f_url;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            articleCardAurPadhe = (RelativeLayout) view.findViewById(R.id.articleCardAurPadhe);
            tv_Webcategory_f_url = (TextView) view.findViewById(R.id.tv_Webcategory_f_url);
            mNewsImage = (ImageView) view.findViewById(R.id.im_news_list_image);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {

                    // Clears the shared Constant.refreshonResume flag before launching the detail
                    // screen.
                    Constant.refreshonResume = false;
                    // Reads the position stored on the title during binding. With a single banner
                    // this is 0, so the detail screen opens at the list's first item.
                    final int itemPosition = Integer.parseInt(MyViewHolder.this.title.getTag().toString());
                    final Intent intent = new Intent(view.getContext(), RelatedNewsDetailsActivity.class);
                    intent.putParcelableArrayListExtra("newsList", mRelatedNewsList);
                    intent.putExtra("clickPostion", itemPosition);
                    intent.putExtra("category_name", NewsDetailsActivity.categoryName);
                    // Unlike the card slider adapter, this one passes the English category and the
                    // subcategory unchanged. It makes no "Notification"/"Bookmark" substitution
                    // and adds no "source" extra.
                    intent.putExtra("category_name_en", NewsDetailsActivity.categoryNameEn);
                    intent.putExtra("subcategory_name", mSubCategoryName);
                    intent.putExtra("baseUrl_status", baseUrlStatus);
                    mContext.startActivity(intent);

                }
            });
        }
    }

}
