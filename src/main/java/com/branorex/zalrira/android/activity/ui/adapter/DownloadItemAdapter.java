/*
 * Shows downloaded items in a RecyclerView whose list can mix AdsBanner, EditionInfo and other
 * entries. getItemViewType sorts each element into ad, e-paper or article, and onCreateViewHolder
 * inflates a layout for each kind, with ads getting an empty view. For e-paper rows, the bind step
 * shows the edition date and name and keeps the checkbox in step with isSelected. It also reports
 * toggles to an optional OnSelectionChangedListener and opens the latest edition URL in
 * OpenDownloadFileWebViewActivity on tap.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.EditionInfo;
import com.branorex.zalrira.android.activity.ui.activity.OpenDownloadFileWebViewActivity;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

import java.util.List;

public class DownloadItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type codes: ads are 0, articles are 1 and e-papers are 2.
     */
    private final int VIEW_ADS = 0;
    private final int VIEW_ARTICLE = 1;
    private final int VIEW_EPAPER = 2;
    /**
     * The caller's list is held by reference; checkbox toggles write selection state into its
     * EditionInfo elements.
     */
    List<Object> mResultList;
    private OnSelectionChangedListener selectionChangedListener;
    private Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_ARTICLE) {
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_book_marks, parent, false);
            return new ViewHolderRow(mView);
        } else if (viewType == VIEW_EPAPER) {
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_epaper_downloaded, parent, false);
            return new ViewHolderEpaperRow(mView);
        }
        // Ad entries get an empty placeholder row, since this list shows no ad content.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    public DownloadItemAdapter(List<Object> mResultList, Context context, OnSelectionChangedListener selectionChangedListener) {
        this.mResultList = mResultList;
        this.context = context;
        this.selectionChangedListener = selectionChangedListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof ViewHolderRow) {

        } else if (holder instanceof ViewHolderEpaperRow) {

            // getItemViewType routes only EditionInfo elements to ViewHolderEpaperRow, so this
            // cast matches the element at pos.
            final EditionInfo result = (EditionInfo) mResultList.get(pos);
            ViewHolderEpaperRow mViewHolder = (ViewHolderEpaperRow) holder;
            mViewHolder.tv_eppaer_date.setText(result.getTodaysDate());
            mViewHolder.tv_eppaer_title.setText(result.getEditionName());
            // The position is stored on the checkbox and the old listener is removed before
            // setChecked, so restoring a recycled row's state does not report a change.
            mViewHolder.chbox_epaper.setTag(pos);
            mViewHolder.chbox_epaper.setOnCheckedChangeListener(null);
            mViewHolder.chbox_epaper.setChecked(result.isSelected());

            mViewHolder.chbox_epaper.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int pos = (int) buttonView.getTag();
                    // The element at the stored position is checked again at toggle time; if it is
                    // null or not an EditionInfo, the toggle changes nothing and the listener is
                    // not called.
                    if (mResultList.get(pos) != null && mResultList.get(pos) instanceof EditionInfo) {
                        EditionInfo obj = (EditionInfo) mResultList.get(pos);
                        obj.isSelected = isChecked;
                        mResultList.set(pos, obj);

                        if (selectionChangedListener != null) {
                            // The "epaper" tag lets a listener shared with other row kinds tell
                            // which kind of item changed.
                            selectionChangedListener.onSelectionChange(pos, isChecked, "epaper");
                        }
                    }
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TextUtils.isEmpty also covers null, so the file opens only when there is a
                    // non-empty latest edition URL; otherwise a toast is shown.
                    if (result.getLatest_edition() != null && !TextUtils.isEmpty(result.getLatest_edition())) {
                        Intent mIntent = new Intent(context, OpenDownloadFileWebViewActivity.class);
                        // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the
                        // task, the activities above it are closed instead of a new copy being
                        // stacked.
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mIntent.putExtra("coming_4mWebview", true);
                        mIntent.putExtra("directoryname", "ZalriraEpaper");
                        mIntent.putExtra("downloadurl", result.getLatest_edition());
                        mIntent.putExtra("tag", "EPaper");
                        context.startActivity(mIntent);
                    } else
                        Toast.makeText(context, "Pdf is not available", Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {

        // AdsBanner is tested first, then EditionInfo, and everything else counts as an article;
        // for example, an EditionInfo at position 3 returns 2 and is inflated from
        // row_epaper_downloaded.
        if (mResultList.get(position) instanceof AdsBanner) {
            return VIEW_ADS;
        } else if (mResultList.get(position) instanceof EditionInfo) {
            return VIEW_EPAPER;
        } else {
            return VIEW_ARTICLE;
        }

    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mResultList != null ? mResultList.size() : 0;

    }

    /**
     * Uses the same row layout and view ids as the bookmark rows in DownloadArticleAdapter.
     */
    class ViewHolderRow extends RecyclerView.ViewHolder {
        TextView tv_Title;
        CheckBox checkBox;

        public ViewHolderRow(View itemView) {
            super(itemView);
            tv_Title = (TextView) itemView.findViewById(R.id.tv_title_bookmark);
            checkBox = (CheckBox) itemView.findViewById(R.id.chbox_bookmark);
        }
    }

    class ViewHolderEpaperRow extends RecyclerView.ViewHolder {
        public MontTextViewBig tv_eppaer_title;
        MontTextView tv_eppaer_date;
        CheckBox chbox_epaper;

        public ViewHolderEpaperRow(@NonNull View view) {
            super(view);
            tv_eppaer_title = (MontTextViewBig) view.findViewById(R.id.tv_eppaer_title);
            tv_eppaer_date = (MontTextView) view.findViewById(R.id.tv_eppaer_date);
            chbox_epaper = view.findViewById(R.id.chbox_epaper);
        }
    }

    /**
     * Receives the item position, its new checked state and a tag naming the kind of item.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChange(int pos, boolean set, String tag);
    }
}
