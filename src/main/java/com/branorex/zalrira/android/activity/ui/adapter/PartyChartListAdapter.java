/*
 * Shows a party seat chart in a RecyclerView built from one mixed list. PartyChartModel entries
 * become rows with a name, seat count, percentage text and progress bar, and PartyHeader entries
 * become a static header row. getItemViewType maps each entry's class to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only the party rows.
 * The caller's list is stored as given, not copied.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.electionstate.PartyChartModel;
import com.branorex.zalrira.android.activity.data.model.electionstate.PartyHeader;

import java.util.List;

public class PartyChartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entries may be PartyChartModel, PartyHeader or any other object; the class of each entry
     * decides its row type.
     */
    List<Object> mList;
    private Context mContext;
    /**
     * View type ids; any entry that is neither a model nor a header maps to VIEW_PROG.
     */
    private final int VIEW_PROG = 0;
    private final int HEADER_ITEM = 2;
    private final int VIEW_ITEM = 1;

    public PartyChartListAdapter(List<Object> partychartList, final Context context) {
        this.mList = partychartList;
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Model is checked first, then header; for example, a PartyHeader at position 0 returns 2.
        if (mList.get(position) instanceof PartyChartModel)
            return VIEW_ITEM;
        else if (mList.get(position) instanceof PartyHeader) {
            return HEADER_ITEM;
        } else
            return VIEW_PROG;
    }

    /**
     * Only the item and header types inflate a layout here.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.party_chart_layout, parent, false);
            viewHolder = new NewsViewHolder(view);
        } else if (viewType == HEADER_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.party_chart_header, parent, false);
            viewHolder = new PartyHeaderViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // Header holders carry no views, so they need no binding.
        if (holder instanceof NewsViewHolder) {
            PartyChartModel partyChart = (PartyChartModel) mList.get(position);
            NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
            newsViewHolder.tvPartyName.setText(partyChart.getPartyName());
            newsViewHolder.tvPartySeat.setText(partyChart.getPartySeat());
            // A non-empty percentage gets a suffix, so "42" shows as "42 %"; a null or empty value
            // shows blank.
            newsViewHolder.tvPartySeatPercentage.setText(partyChart.getPartySeatPercantage() != null && !partyChart.getPartySeatPercantage().equalsIgnoreCase("") ? partyChart.getPartySeatPercantage() + " %" : "");
            // The bar is made INVISIBLE rather than GONE, so the row keeps the same layout space
            // with or without a percentage.
            if (partyChart.getPartySeatPercantage() != null && !partyChart.getPartySeatPercantage().equalsIgnoreCase("")) {
                newsViewHolder.pbChart.setVisibility(View.VISIBLE);
                // parseInt needs a whole-number string; "42" sets the bar's progress to 42.
                newsViewHolder.pbChart.setProgress(Integer.parseInt(partyChart.getPartySeatPercantage()));
            } else {
                newsViewHolder.pbChart.setVisibility(View.INVISIBLE);
            }
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the four views of a party row, looked up once when the row is created.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView tvPartySeat, tvPartyName, tvPartySeatPercentage;
        ProgressBar pbChart;

        public NewsViewHolder(View v) {
            super(v);
            tvPartySeat = v.findViewById(R.id.tvPartySeat);
            tvPartyName = v.findViewById(R.id.tvPartyName);
            tvPartySeatPercentage = v.findViewById(R.id.tvPartySeatPercentage);
            pbChart = v.findViewById(R.id.pbChart);
        }
    }

    /**
     * The header row has nothing to bind, so it only wraps the inflated view.
     */
    public class PartyHeaderViewHolder extends RecyclerView.ViewHolder {
        public PartyHeaderViewHolder(View v) {
            super(v);
        }
    }
}
