/*
 * Shows a block of news headlines as numbered rows, each with a hashtag. Tapping a row opens
 * NewsDetailsActivity on a list that spans the whole parent feed, not just this block. To do that,
 * the tap flattens the mixed feed into one list of Docs and computes where the tapped row sits in
 * it. The count of flattened items before this block's entry is added to the row's position. The
 * flattened list goes through the GlobalList singleton, and only the index, category name and
 * base-URL flag go in the intent.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;

import java.util.ArrayList;
import java.util.List;

public class ListingNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean mBaseUrlFlag;
    /**
     * The whole parent feed, mixing Docs and SubCategory entries. It is read only on tap, to build
     * the detail list and the global index.
     */
    private List<Object> mALLNewsList;
    /**
     * Index in mALLNewsList of the entry that owns these rows. The entries before it give the
     * offset for the tap index.
     */
    private int mParentPostion;
    private ArrayList<Docs> docsList;
    Context mContext;
    /**
     * The only view type, because getItemViewType always returns it, so onCreateViewHolder always
     * inflates a row here.
     */
    private final int VIEW_SLIDER = 1;
    private String mCategoryName;

    public ListingNumberAdapter(ArrayList<Docs> moviesList, Context context, int parentPostion, List<Object> allNewsList, String CatName, boolean baseUrlFlag) {
        this.docsList = moviesList;
        this.mContext = context;
        this.mCategoryName = CatName;
        this.mALLNewsList = allNewsList;
        this.mParentPostion = parentPostion;
        this.mBaseUrlFlag = baseUrlFlag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_SLIDER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_row_listing_number, parent, false);
            return new ViewHolderRow(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderRow) {
            Log.e("TAG", docsList.get(position).mHeadline);
            Docs docs = docsList.get(position);
            ((ViewHolderRow) holder).tvNewsTitle.setText(docs.mHeadline);
            // The hashtag is chosen in this order: the item's trending topic, then the favourite
            // city, or the favourite state when the city is "सभी", then the favourite state. If
            // every source is empty, the text is cleared.
            if (!TextUtils.isEmpty(docs.trendingtopic)) {
                ((ViewHolderRow) holder).tvHashTag.setText("#"+docs.trendingtopic);
            } else if (!TextUtils.isEmpty(AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY_HI))) {
                if(!AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY_HI).equals("सभी")){
                    ((ViewHolderRow) holder).tvHashTag.setText("#" + AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY_HI));
                } else {
                    ((ViewHolderRow) holder).tvHashTag.setText("#" + AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE_HI));
                }
            } else if (!TextUtils.isEmpty(AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE_HI))) {
                ((ViewHolderRow) holder).tvHashTag.setText("#" + AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE_HI));
            } else {
                ((ViewHolderRow) holder).tvHashTag.setText("");
            }
            ((ViewHolderRow) holder).tvNewsNumber.setText((String.valueOf(position+1)));
            ((ViewHolderRow) holder).mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ends as the tapped row's index in mFilterNewsArrayList.
                    int count = 0;
                    ArrayList<Docs> mFilterNewsArrayList = new ArrayList<>();
                    // Flattening keeps feed order. A Docs entry adds itself, a SubCategory whose
                    // designType is news_slider or Listing_number (any case) adds its whole
                    // sliderList, and any other entry adds nothing.
                    for (int i = 0; i < (mALLNewsList.size()); i++) {
                        if (mALLNewsList.get(i) instanceof Docs) {
                            Docs docs = (Docs) mALLNewsList.get(i);
                            mFilterNewsArrayList.add(docs);
                        } else if (mALLNewsList.get(i) instanceof SubCategory) {
                            SubCategory subCategory = (SubCategory) mALLNewsList.get(i);
                            // designType must be non-null on every SubCategory here, since
                            // equalsIgnoreCase is called on it.
                            if (subCategory.designType.equalsIgnoreCase("news_slider") || subCategory.designType.equalsIgnoreCase("Listing_number")) {
                                mFilterNewsArrayList.addAll(subCategory.sliderList);
                            }
                        }
                    }

                    //Static number calculation
                    for (int i = mParentPostion - 1; i >= 0; i--) {

                        if (mALLNewsList.get(i) instanceof Docs) {
                            count++;
                        } else if (mALLNewsList.get(i) instanceof SubCategory) {
                            SubCategory subCategory = (SubCategory) mALLNewsList.get(i);
                            if (subCategory.designType.equalsIgnoreCase("news_slider") || subCategory.designType.equalsIgnoreCase("Listing_number")) {
                                ArrayList<Docs> mSliderList = subCategory.sliderList;
                                int sliderSize = mSliderList.size();
                                count = count + sliderSize;
                            }
                        }
                    }

                    //Dynamic number calculation
                    count = count + position;
                    // Rows without a non-empty mID do nothing on tap, though the list and count
                    // have already been built.
                    if(docsList.get(position).mID!=null && !docsList.get(position).mID.isEmpty()) {
                        // The detail list travels through the singleton rather than the intent, so
                        // it must be set before the activity starts.
                        GlobalList.getInstance().setData(mFilterNewsArrayList);

                        Intent intent = new Intent(view.getContext(), NewsDetailsActivity.class);
                        intent.putExtra("clickPostion", count);
                        intent.putExtra("category_name", mCategoryName);
                        // Both category extras carry the same mCategoryName.
                        intent.putExtra("category_name_en", mCategoryName);
                        intent.putExtra("baseUrl_status", mBaseUrlFlag);
                        // With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing
                        // NewsDetailsActivity in the task are cleared instead of stacking.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return docsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_SLIDER;
    }

    /**
     * Holds the title, hashtag and number views and the tappable container of
     * news_row_listing_number.
     */
    public class ViewHolderRow extends RecyclerView.ViewHolder {
        public MontTextView tvNewsTitle,tvHashTag;
        public TextView tvNewsNumber;
        public ConstraintLayout mLayout;

        public ViewHolderRow(View v) {
            super(v);
            tvNewsTitle = v.findViewById(R.id.tv_trending_title);
            tvHashTag = v.findViewById(R.id.tv_hashtag);
            tvNewsNumber = v.findViewById(R.id.tv_trending_number);
            mLayout = v.findViewById(R.id.news_listing_number_container);
        }
    }
}
