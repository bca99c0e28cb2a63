/*
 * Builds a legend of parties. Each row shows the party name, in English or Hindi according to the
 * selected language, followed by its total seat count, next to a circle tinted with the party's
 * colour.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.utils.ColorTemplate;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.tally.PartyList;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.List;

public class RecyclerSeatListAdapter extends RecyclerView.Adapter<RecyclerSeatListAdapter.ViewHolder> {
    Context context;

    private final List<PartyList> partyList;

    public RecyclerSeatListAdapter(Context context, List<PartyList> partyList) {
        this.context = context;
        this.partyList = partyList;
    }

    @NonNull
    @Override
    public RecyclerSeatListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //Inflate the layout, initialize the View Holder
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.seat_count_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerSeatListAdapter.ViewHolder viewHolder, int position) {
        if (Helper.isSelectedLanguageEnglish(context)) {
            // Name and total are joined with a single space, so a party with 12 total seats shows
            // as its name followed by 12.
            viewHolder.tvTotalSeat.setText(partyList.get(position).getPartyNameEn() + " " + partyList.get(position).getPartyTotalSeat());
        }else {
            viewHolder.tvTotalSeat.setText(partyList.get(position).getPartyName() + " " + partyList.get(position).getPartyTotalSeat());
        }
        // ColorTemplate.rgb from MPAndroidChart parses the party's hex colour string into an
        // opaque colour int. setColorFilter then uses that colour to tint the circle image.
        int rgb = ColorTemplate.rgb(partyList.get(position).getParty_color());
        viewHolder.ivPartyCircle.setColorFilter(rgb);
    }

    @Override
    public int getItemCount() {
        return partyList.size();
    }

    /**
     * Holds the label and the circle image, found once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTotalSeat;
        public ImageView ivPartyCircle;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            tvTotalSeat = itemLayoutView.findViewById(R.id.tvTotalSeat);
            ivPartyCircle = itemLayoutView.findViewById(R.id.iv_party_circle);
        }
    }
}
