/*
 * Shows news categories that the user picks in order. selectedItems is an ordered list of category
 * IDs shared with the caller. A selected row shows its 1-based place in that list as a badge on a
 * highlight color, and other rows take colors based on Helper.getTheme. Each tap toggles the ID,
 * rebinds all rows so the badge numbers stay consistent, and then hands the same list to
 * OnItemCountChangeListener.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.NewsCategoryItem;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class SelectCategoryAdapter extends RecyclerView.Adapter<SelectCategoryAdapter.ViewHolder> {

    private final List<NewsCategoryItem> categoryList;
    private final List<String> selectedItems;
    /**
     * Called after every toggle with the current selectedItems list. It must be non-null whenever
     * selectedItems is non-null, because it is invoked without a check.
     */
    private final OnItemCountChangeListener onItemCountChangeListener;
    Context context;

    public interface OnItemCountChangeListener {
        void onItemCountChange(List<String> selectedItems);
    }

    public SelectCategoryAdapter(Context context, List<NewsCategoryItem> categoryList, OnItemCountChangeListener onItemCountChangeListener, ArrayList<String> selectedItems) {
        this.context = context;
        this.categoryList = categoryList;
        // The caller's list object itself is kept, so toggles here change it directly and the
        // caller sees each change.
        this.selectedItems = selectedItems;
        this.onItemCountChangeListener = onItemCountChangeListener;
    }

    @Override
    public SelectCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_select_category, viewGroup, false);
        return new SelectCategoryAdapter.ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final SelectCategoryAdapter.ViewHolder viewHolder, int i) {

        NewsCategoryItem category = categoryList.get(i);

        if (category.getName() != null && !category.getName().isEmpty()) {
            // For example, "sPORTS" becomes "Sports". Names that are null or empty skip setting
            // the text.
            String capitalizedText = category.getName().substring(0, 1).toUpperCase() + category.getName().substring(1).toLowerCase();
            viewHolder.tv_category_name.setText(capitalizedText);
        }

        Glide.with(context).load(category.getImageurl()).fitCenter().into(viewHolder.iv_category_icon);

        // The badge number is the ID's place in selection order. With selectedItems ["7", "3"],
        // category "3" shows 2.
        if (selectedItems != null && selectedItems.contains(category.getCategoryId())) {
            int index = selectedItems.indexOf(category.getCategoryId());
            if (index >= 0) {
                viewHolder.tv_count.setText(String.valueOf(index + 1));
                viewHolder.tv_count.setVisibility(View.VISIBLE);
                viewHolder.card_category.setCardBackgroundColor(context.getResources().getColor(R.color.selected_bg_color, null));
                viewHolder.tv_category_name.setTextColor(context.getColor(R.color.black));
            } else {
                viewHolder.tv_count.setText("");
                viewHolder.tv_count.setVisibility(View.GONE);
                if(Helper.getTheme(context))
                {
                    viewHolder.card_category.setCardBackgroundColor(context.getResources().getColor(R.color.bDark,null));
                    viewHolder.tv_category_name.setTextColor(context.getColor(R.color.white));
                }
                else
                {
                    viewHolder.card_category.setCardBackgroundColor(context.getResources().getColor(R.color.white, null));
                    viewHolder.tv_category_name.setTextColor(context.getColor(R.color.black));
                }
            }
        } else {
            // Unselected rows get no badge, and so do all rows when selectedItems is null. When
            // Helper.getTheme returns true they get a bDark card with white text, otherwise a
            // white card with black text.
            viewHolder.tv_count.setText("");
            viewHolder.tv_count.setVisibility(View.GONE);
            if(Helper.getTheme(context))
            {
                viewHolder.card_category.setCardBackgroundColor(context.getResources().getColor(R.color.bDark,null));
                viewHolder.tv_category_name.setTextColor(context.getColor(R.color.white));
            }
            else
            {
                viewHolder.card_category.setCardBackgroundColor(context.getResources().getColor(R.color.white, null));
                viewHolder.tv_category_name.setTextColor(context.getColor(R.color.black));
            }
        }

        viewHolder.itemView.setOnClickListener(view -> {
            //toggle selected status
            if (selectedItems != null) {
                if (selectedItems.contains(category.getCategoryId())) {
                    selectedItems.remove(category.getCategoryId());
                    viewHolder.tv_count.setText("");
                    viewHolder.tv_count.setVisibility(View.GONE);
                    if (Helper.getTheme(context)) {
                        viewHolder.card_category.setCardBackgroundColor(context.getResources().getColor(R.color.dark_dark_background, null));
                    } else {
                        viewHolder.card_category.setCardBackgroundColor(context.getResources().getColor(R.color.white, null));
                    }
                } else {
                    // An ID is added only when absent, so each ID appears at most once and indexOf
                    // gives a unique place. A new pick goes to the end and shows the next number.
                    selectedItems.add(category.getCategoryId());
                    viewHolder.tv_count.setText(String.valueOf(selectedItems.indexOf(category.getCategoryId()) + 1));
                    viewHolder.tv_count.setVisibility(View.VISIBLE);
                    viewHolder.card_category.setCardBackgroundColor(context.getResources().getColor(R.color.selected_bg_color, null));
                }
                // Removing an ID shifts the later ones down, which is why every row is rebound.
                // For example, deselecting "7" from ["7", "3"] leaves ["3"], and the rebind
                // renumbers category "3" from 2 to 1.
                notifyDataSetChanged();
                onItemCountChangeListener.onItemCountChange(selectedItems);
            }
        });
    }

    @Override
    public int getItemCount() {
        // categoryList must be non-null; its size is the row count.
        return this.categoryList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_category_name, tv_count;
        public ImageView iv_category_icon;
        public CardView card_category;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            tv_category_name = itemLayoutView.findViewById(R.id.tv_category_name);
            iv_category_icon = itemLayoutView.findViewById(R.id.iv_category_icon);
            tv_count = itemLayoutView.findViewById(R.id.tv_count);
            card_category = itemLayoutView.findViewById(R.id.card_category);
        }
    }
}
