/*
 * Shows the categories as a reorderable list. Pressing a row's drag handle asks the
 * StartDragListener to start dragging that row. Titles use the English or the local label,
 * depending on the selected language, and colours follow Helper.getTheme. When ItemMoveCallback
 * reports a move, the adapter reorders its list in place and notifies the RecyclerView. If the
 * host is PersonalizeActivity, it also copies the new order into that activity's
 * mChangedCategoryList. The personalized set is read from preferences once, in the constructor.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.interfaces.StartDragListener;
import com.branorex.zalrira.android.activity.ui.activity.PersonalizeActivity;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.ItemMoveCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public class PersonalizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        ItemMoveCallback.ItemTouchHelperContract {

    /**
     * Loaded once from preferences under key_selectedPersonalized when the adapter is built.
     */
    Set<String> mSetPersonalized;
    private final int VIEW_ITEM = 1;
    /**
     * Held by reference and reordered in place by onRowMoved, so the caller's list sees each new
     * order.
     */
    private ArrayList<Category> categoryList;
    private Activity mContext;
    private final StartDragListener mStartDragListener;

    public PersonalizeAdapter(ArrayList<Category> articles, final Activity context, StartDragListener startDragListener) {
        categoryList = articles;
        mContext = context;
        mStartDragListener = startDragListener;
        mSetPersonalized = Helper.getSetValuefromPrefs(context, "key_selectedPersonalized");

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns VIEW_ITEM, so the null return below is not reached.
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.personalize_adapter_list_row, parent, false);
            return new RowHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RowHolder) {
            Category category = categoryList.get(position);
            // Helper.isSelectedLanguageEnglish picks labelEn; otherwise the row shows label.
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((RowHolder) holder).tvTitle.setText(category.labelEn);
            } else {
                ((RowHolder) holder).tvTitle.setText(category.label);
            }

            // Colours are set on every bind, so a recycled row takes the current theme. getColor
            // with a theme argument needs API level 23 or higher.
            if (Helper.getTheme(mContext)) {

                ((RowHolder) holder).tvTitle.setTextColor(mContext.getResources().getColor(R.color.white,null));
                ((RowHolder) holder).ll_personalized_layout.setBackgroundColor(mContext.getResources().getColor(R.color.black,null));
                ((RowHolder) holder).iv_drag.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
            } else {
                ((RowHolder) holder).tvTitle.setTextColor(mContext.getResources().getColor(R.color.black,null));
                ((RowHolder) holder).ll_personalized_layout.setBackgroundColor(mContext.getResources().getColor(R.color.white,null));
                ((RowHolder) holder).iv_drag.setColorFilter(ContextCompat.getColor(mContext, R.color.black), PorterDuff.Mode.SRC_IN);
            }
            ((RowHolder) holder).iv_drag.setOnTouchListener(new View.OnTouchListener() {
                // A touch-down on the handle asks the listener to drag this holder. Returning
                // false lets the touch continue to other handlers.
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mStartDragListener.requestDrag(holder);
                    }
                    return false;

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

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Moves one item by adjacent swaps, so the items between shift by one. For example, moving
        // from 1 to 3 swaps (1,2) then (2,3), turning A B C D into A C D B.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(categoryList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(categoryList, i, i - 1);
            }
        }
        // notifyItemMoved with the original endpoints matches this single-item move, so the list
        // animates instead of reloading.
        notifyItemMoved(fromPosition, toPosition);
        // Copies the whole new order into the host's list after each move; any other Activity, or
        // a null one, is skipped by the instanceof test.
        if (mContext != null && mContext instanceof PersonalizeActivity) {
            ((PersonalizeActivity) mContext).mChangedCategoryList.clear();
            ((PersonalizeActivity) mContext).mChangedCategoryList.addAll(categoryList);
        }
    }

    /**
     * Required by ItemTouchHelperContract; nothing changes on a row when a drag starts or ends.
     */
    @Override
    public void onRowSelected(RowHolder myViewHolder) {

    }

    @Override
    public void onRowClear(RowHolder myViewHolder) {
    }



    @Override
    public int getItemViewType(int position) {
        return VIEW_ITEM;

    }


    public class RowHolder extends RecyclerView.ViewHolder {
        public MontTextView tvTitle;
        ImageView imNewsThumbailImage, mPersonalizeIcon;
        RelativeLayout personalizedLayout;
        AppCompatImageView iv_drag;
        LinearLayout ll_personalized_layout;

        public RowHolder(View v) {
            super(v);
            tvTitle = (MontTextView) v.findViewById(R.id.tv_article_title);
            imNewsThumbailImage = (ImageView) v.findViewById(R.id.im_news_image);
            personalizedLayout = (RelativeLayout) v.findViewById(R.id.personalizedLayout);
            ll_personalized_layout = (LinearLayout) v.findViewById(R.id.ll_personalized_layout);
            mPersonalizeIcon = (ImageView) v.findViewById(R.id.im_personalized_cat_icon);
            iv_drag = (AppCompatImageView) v.findViewById(R.id.iv_drag);

        }
    }
}
