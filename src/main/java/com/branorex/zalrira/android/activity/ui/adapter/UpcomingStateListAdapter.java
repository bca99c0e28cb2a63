/*
 * Shows each UpcomingDataModel as a row with its phase date and its phase seat names. All rows use
 * one layout and one holder type, and getItemCount treats a null list as empty.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.upcomingstate.UpcomingDataModel;

import java.util.List;

public class UpcomingStateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<UpcomingDataModel> partychartList;
    private final int HEADER_ITEM = 2;
    private final int VIEW_ITEM = 1;

    @Override
    public int getItemViewType(int position) {

        // Because the list is typed UpcomingDataModel, any non-null entry gives VIEW_ITEM and only
        // a null entry gives HEADER_ITEM. Both types get the same layout in onCreateViewHolder.
        return (partychartList.get(position) instanceof UpcomingDataModel) ? VIEW_ITEM : HEADER_ITEM;
    }
    private Context mContext;

    /**
     * The list is stored as given. getItemCount returns 0 for a null list, so no lookup by
     * position happens in that case.
     */
    public UpcomingStateListAdapter(List<UpcomingDataModel> partychartList, Context con) {
        this.partychartList = partychartList;
        this.mContext = con;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upcoming_layout, parent, false);
         return new NewsViewHolder(view);

    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView tvUpcomingDate, tvUpcomingPlaces;

        public NewsViewHolder(View v) {
            super(v);
            tvUpcomingDate = (TextView) v.findViewById(R.id.tvUpcomingDate);
            tvUpcomingPlaces = (TextView) v.findViewById(R.id.tvUpcomingPlaces);
         }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        // Every holder comes from onCreateViewHolder as a NewsViewHolder, so this check passes for
        // all rows. Both texts are set on each bind, so recycled rows do not keep old values.
        if (holder instanceof NewsViewHolder ) {
            ((NewsViewHolder) holder).tvUpcomingDate.setText(partychartList.get(position).getPhaseDate());
            ((NewsViewHolder) holder).tvUpcomingPlaces.setText(partychartList.get(position).getPhaseSeatName());
        }

    }



    @Override
    public int getItemCount() {
        if (partychartList != null) {
            return partychartList.size();
        }
        return 0;
    }

    }
