/*
 * Shows a list of constituencies as one text row each, labelled with the English or Hindi name
 * according to the selected language, and opens a detail screen for the tapped row. The number of
 * rows is held apart from the list: the constructor takes it as a separate count, and filterList
 * replaces the list and the count together. Row styling depends on the hosting context. Inside
 * ConstituencyListActivity the rows are raised cards with alternating background colours; anywhere
 * else they are flat and transparent.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.election_native.constituency.model.DocsItem;
import com.branorex.zalrira.android.activity.election_native.constituency.view.ConstituencyDtailActivity;
import com.branorex.zalrira.android.activity.election_native.constituency.view.ConstituencyListActivity;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class RecyclerConstituencyAdapter extends RecyclerView.Adapter<RecyclerConstituencyAdapter.ViewHolder> {

    private List<DocsItem> phaseList;
    Context context;
    /**
     * Row count returned by getItemCount. It must not exceed phaseList.size(), because
     * onBindViewHolder reads the list by position. With a 50-item list and a count of 10, only the
     * first ten rows appear until filterList resets the count.
     */
    int mItemcount;

    public RecyclerConstituencyAdapter(Context context, List<DocsItem> phaseList, int count) {
        this.context = context;
        this.phaseList = phaseList;
        mItemcount = count;
    }


    @NonNull
    @Override
    public RecyclerConstituencyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //Inflate the layout, initialize the View Holder
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_phases, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables", "UseCompatLoadingForDrawables", "UseCompatLoadingForDrawables", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerConstituencyAdapter.ViewHolder viewHolder, final int position) {

        if (phaseList.get(position) instanceof DocsItem) {
            if (Helper.isSelectedLanguageEnglish(context)) {
                viewHolder.tv_phase_item.setText(phaseList.get(position).getVidhansabhaNameEn());
            } else {
                viewHolder.tv_phase_item.setText(phaseList.get(position).getVidhansabhaNameHn());
            }

            // The font is read from the app's assets on every bind and then applied to the label.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/djheaduni.ttf");
            viewHolder.tv_phase_item.setTypeface(typeface);

            // The one-argument setTextSize works in scaled pixels, so this is 16sp.
            viewHolder.tv_phase_item.setTextSize(16);

            if (context instanceof ConstituencyListActivity) {
                viewHolder.cvPhases.setElevation(5.0f);
                viewHolder.cvPhases.setUseCompatPadding(true);
                // setPadding takes raw pixels rather than dp, so the 80-pixel left inset takes up
                // less physical space on denser screens.
                viewHolder.tv_phase_item.setPadding(80, 20, 20, 20);

                // Stripes rows by position. Even positions such as 0 and 2 get the election layout
                // background, and odd positions get plain black or white. A true result from
                // Helper.getTheme picks the darker colour of each pair.
                if (viewHolder.getAbsoluteAdapterPosition() % 2 == 0) {
                    if (Helper.getTheme(context)) {
                        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.election_layout_dark_bg));
                    } else {
                        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.election_layout_light_bg));
                    }
                } else {
                    if (Helper.getTheme(context)) {
                        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                    } else {
                        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    }
                }
            } else {
                // Colour 0 is fully transparent, so the card and the row show whatever lies behind
                // them.
                viewHolder.cvPhases.setElevation(0.0f);
                viewHolder.cvPhases.setCardBackgroundColor(0);
                viewHolder.cvPhases.setUseCompatPadding(false);
                viewHolder.itemView.setBackgroundColor(0);
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The position used here is the one captured at bind time, so the ids sent
                        // as constituencyId and stateId come from the item bound to this row.
                        Intent intent = new Intent(context, ConstituencyDtailActivity.class);
                        intent.putExtra("constituencyId", phaseList.get(position).getId());
                        intent.putExtra("stateId", phaseList.get(position).getStateId());
                        context.startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Swaps in the given list by reference, without copying it, and sets the row count to its
     * size; an empty list gives zero rows. notifyDataSetChanged then rebinds every visible row.
     */
    public void filterList(ArrayList<DocsItem> filterllist) {
        phaseList = filterllist;
        mItemcount = phaseList.size();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItemcount;
    }

    /**
     * Holds the label and its enclosing card, looked up once in item_phases, so binding needs no
     * view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_phase_item;
        public CardView cvPhases;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            tv_phase_item = itemLayoutView.findViewById(R.id.tv_phase_item);
            cvPhases = itemLayoutView.findViewById(R.id.cvPhases);
        }
    }
}
