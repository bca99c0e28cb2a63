/*
 * Shows a list of Docs as breaking-news cards, each with its headline. Every position reports the
 * same view type, so each row is built from one card layout. Tapping a card whose ID is non-empty
 * stores the whole list in the GlobalList singleton and opens NewsDetailsActivity with the tapped
 * position and the category name.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class BreakingNewsBudgetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Docs> videosList;
    private List<Object> mFeedMixList;
    Context mContext;
    private int mPostion;
    private final int VIEW_SLIDER = 1;
    private String mCategoryName;

    public BreakingNewsBudgetAdapter(ArrayList<Docs> moviesList, Context context, int pos, List<Object> mMixList, String catName) {
        videosList = moviesList;
        mContext = context;
        mPostion = pos;
        mFeedMixList = mMixList;
        mCategoryName = catName;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Stays null only for a view type other than VIEW_SLIDER, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder viewholder = null;

        if (viewType == VIEW_SLIDER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.breaking_news_item, parent, false);
            viewholder = new ViewHolderRow(view);
        }
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolderRow) {
            // The position indexes videosList directly, so the row count and the item lookup both
            // come from the same list.
            Docs docs = videosList.get(position);
            ViewHolderRow viewHolderRow = (ViewHolderRow) holder;
            viewHolderRow.wv_live_blog.setText(docs.mHeadline);
            viewHolderRow.articleCardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A card whose document has a null or empty ID ignores the tap and opens
                    // nothing.
                    if(videosList.get(position).mID != null && !videosList.get(position).mID.isEmpty()) {
                        // The list is stored before the intent is built, because clickPostion
                        // below is an index into this same list. For example, tapping the third
                        // card sends 2.
                        GlobalList.getInstance().setData(videosList);
                        Intent intent = new Intent(v.getContext(), NewsDetailsActivity.class);
                        intent.putExtra("clickPostion", position);
                        intent.putExtra("category_name", mCategoryName);
                        // Both category extras carry the same name.
                        intent.putExtra("category_name_en", mCategoryName);
                        // If NewsDetailsActivity is already in the task, the activities above it
                        // are closed rather than a second copy being stacked on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(intent);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null. An empty list shows no rows.
        return videosList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Both branches return VIEW_SLIDER, so the whole list has a single view type.
        if (position == 0) {
            return VIEW_SLIDER;
        } else {
            return VIEW_SLIDER;
        }
    }

    /**
     * Caches the headline text and its card, so binding a row does not repeat the view lookups.
     */
    public class ViewHolderRow extends RecyclerView.ViewHolder {
        public TextView wv_live_blog;
        public CardView articleCardLayout;


        public ViewHolderRow(View v) {
            super(v);
            wv_live_blog = v.findViewById(R.id.wv_live_blog);
            articleCardLayout = v.findViewById(R.id.articleCardLayout);
        }

    }
}
