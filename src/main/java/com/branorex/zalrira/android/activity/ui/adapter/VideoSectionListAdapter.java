/*
 * A vertical list whose rows are VideoSeries or VideoSubCategory objects, held together in one
 * untyped list. getItemViewType picks the row layout by the object's class. onBindViewHolder gives
 * each row a horizontal LinearLayoutManager and a nested adapter: SeriesSubSliderAdapter for
 * series and VideoSlider for sub-categories. Both row kinds share ViewHolderSection, which looks
 * up the title, the view-all text and the slider by id. Sub-category rows also wire the view-all
 * text to start WebSeriesActivity with the sub-category's key, type, source and label.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.VideoSeries;
import com.branorex.zalrira.android.activity.data.model.VideoSubCategory;
import com.branorex.zalrira.android.activity.ui.activity.WebSeriesActivity;

import java.util.ArrayList;

/**
 * The sections of the video screen (VideoActivity): a VideoSubCategory row shows its label and its
 * videos in a horizontal slider, with "view all" opening the whole list when read_more is "1"; a
 * VideoSeries row shows its label and its series in a horizontal slider.
 */
public class VideoSectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type codes. Any object that is not a VideoSeries gets VIEW_SUB_CATEGORY.
     */
    private final int VIEW_SUB_CATEGORY = 0;
    private final int VIEW_SERIES = 1;
    Context mContext;
    /**
     * Holds a mix of VideoSeries and VideoSubCategory objects. Any other type would fail the cast
     * to VideoSubCategory in onBindViewHolder.
     */
    ArrayList<Object> objects;

    public VideoSectionListAdapter(Context mContext, ArrayList<Object> objects) {
        this.mContext = mContext;
        this.objects = objects;
    }

    @Override
    public int getItemViewType(int position) {
        return objects.get(position) instanceof VideoSeries ? VIEW_SERIES : VIEW_SUB_CATEGORY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_SERIES) {
            // Series rows use their own layout. Both layouts are looked up through the same
            // holder, which reads tv_title, tv_view_all and recycler_slider.
            return new ViewHolderSection(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_series, parent, false));
        }
        return new ViewHolderSection(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderSection section = (ViewHolderSection) holder;
        // A new layout manager and a new nested adapter are set on every bind, so a recycled
        // holder shows only the current row's items, laid out horizontally.
        section.recyclerSlider.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        if (objects.get(position) instanceof VideoSeries) {
            VideoSeries series = (VideoSeries) objects.get(position);
            section.titleTV.setText(series.label);
            section.recyclerSlider.setAdapter(new SeriesSubSliderAdapter(mContext, series.seriesSubArrayList));
        } else {
            final VideoSubCategory subCategory = (VideoSubCategory) objects.get(position);
            section.titleTV.setText(subCategory.subLabel);
            section.recyclerSlider.setAdapter(new VideoSlider(mContext, subCategory.docsArrayList, subCategory.subLabel));
            // Only the exact string "1" shows view all. Any other value, including null, hides it;
            // calling equals on the literal needs no null check.
            section.viewAllTV.setVisibility("1".equals(subCategory.readMore) ? View.VISIBLE : View.GONE);
            // The listener is replaced on every bind and captures this row's subCategory, so a
            // recycled holder opens the row it is currently showing.
            section.viewAllTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extras carry the sub-category's key, type, source and label under these
                    // names. The opened screen has to read the same keys.
                    Intent intent = new Intent(mContext, WebSeriesActivity.class);
                    intent.putExtra("sub_key", subCategory.subKey);
                    intent.putExtra("key_type", subCategory.key_type);
                    intent.putExtra("key_source", subCategory.key_source);
                    intent.putExtra("title", subCategory.subLabel);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    class ViewHolderSection extends RecyclerView.ViewHolder {
        public TextView titleTV;
        public TextView viewAllTV;
        public RecyclerView recyclerSlider;

        public ViewHolderSection(View view) {
            super(view);
            titleTV = view.findViewById(R.id.tv_title);
            viewAllTV = view.findViewById(R.id.tv_view_all);
            recyclerSlider = view.findViewById(R.id.recycler_slider);
        }
    }
}
