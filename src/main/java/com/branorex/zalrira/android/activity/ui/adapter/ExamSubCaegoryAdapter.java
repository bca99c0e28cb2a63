/*
 * Lists exam sub-categories with a single row type, each labelled in the language stored in
 * preferences. A row tap writes the row's one-based index to shared preferences and then passes
 * the tapped item to the OnItemClickListener.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.ExamSubCategory;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.OnItemClickListener;

import java.util.ArrayList;

public class ExamSubCaegoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_ITEM = 1;
    private ArrayList<ExamSubCategory> articleList;

    private Context mContext;

    private OnItemClickListener listener;

    public ExamSubCaegoryAdapter(ArrayList<ExamSubCategory> articles, final Context context, OnItemClickListener listener) {
        this.articleList = articles;
        this.mContext = context;
        this.listener=listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_row_new, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Copied into a final local so the click listener can use the bound position.
        final int pos=position;

        if (holder instanceof NewsViewHolder) {
            final ExamSubCategory singleArticle = articleList.get(position);

            // A stored language value of 1 selects name; any other value selects name_hindi.
            if(Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE)==1)
                ((NewsViewHolder) holder).tvTitle.setText(singleArticle.name);
            else
                ((NewsViewHolder) holder).tvTitle.setText(singleArticle.name_hindi);

            (((NewsViewHolder) holder).relativeLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is stored one-based, so tapping the first row saves 1. It is
                    // written before the listener is called.
                    Helper.saveIntValueInPrefs(mContext, Constant.AppPrefences.EXAM_SELECTED_INDEX, pos+1);
                    listener.onItemClick(singleArticle);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return (articleList != null ? articleList.size() : 0);
    }

    /**
     * There is a single view type, so every holder is a NewsViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return VIEW_ITEM;
    }

    /**
     * relativeLayout holds the tappable LinearLayout whose id is relativeLayout1.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public LinearLayout relativeLayout;

        public NewsViewHolder(View v) {
            super(v);
            tvTitle = (TextView)v.findViewById(R.id.title);
            relativeLayout=(LinearLayout)v.findViewById(R.id.relativeLayout1);
        }
    }
}
