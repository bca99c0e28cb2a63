/*
 * Shows one row per party with its logo, its name and three seat figures: total, won and leading.
 * Logos load asynchronously through Picasso. A default icon shows while loading, on error, and
 * when no logo path is given. The name follows the selected language.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.tally.PartyList;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerResultSeatDetailsAdapter extends RecyclerView.Adapter<RecyclerResultSeatDetailsAdapter.ViewHolder> {

    private List<PartyList> partyList;
    Context context;

    public RecyclerResultSeatDetailsAdapter(Context context, List<PartyList> partyList) {
        this.context = context;
        this.partyList = partyList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //Inflate the layout, initialize the View Holder
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.result_seat_details, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // A null or empty logo path skips Picasso, which rejects empty paths, and sets the default
        // icon directly. This also replaces any logo left on a recycled holder.
        if (partyList.get(position).getPartyLogo()!=null && !partyList.get(position).getPartyLogo().isEmpty()){
            // Picasso cancels any earlier load aimed at the same ImageView, so a recycled row does
            // not end up showing another party's logo.
            Picasso.get().load(partyList.get(position).getPartyLogo()).placeholder(R.mipmap.default_icon).error(R.mipmap.default_icon).into(viewHolder.ivparty_logo);
        }else {
            viewHolder.ivparty_logo.setImageResource(R.mipmap.default_icon);
        }

        if (Helper.isSelectedLanguageEnglish(context)) {
            // The empty-string prefix makes a null name show as the text "null".
            viewHolder.tvparty_name.setText("" + partyList.get(position).getPartyNameEn());
        }else {
            viewHolder.tvparty_name.setText("" + partyList.get(position).getPartyName());
        }

        // The empty-string prefix turns each seat figure into text, so a number never reaches the
        // setText overload that treats an int as a resource id. A null value becomes the text
        // "null".
        viewHolder.tvparty_seat.setText("" + partyList.get(position).getPartyTotalSeat());
        viewHolder.tvparty_won_seat.setText("" + partyList.get(position).getPartyWonSeat());
        viewHolder.tvparty_leading_seat.setText("" + partyList.get(position).getPartyLeadingSeat());
    }

    @Override
    public int getItemCount() {
        return partyList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvparty_name, tvparty_seat,tvparty_won_seat,tvparty_leading_seat;
        public ImageView ivparty_logo;
        public View dividerView;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            tvparty_name = itemLayoutView.findViewById(R.id.tvparty_name);
            tvparty_seat = itemLayoutView.findViewById(R.id.tvparty_seat);
            tvparty_won_seat = itemLayoutView.findViewById(R.id.tvparty_won_seat);
            tvparty_leading_seat = itemLayoutView.findViewById(R.id.tvparty_leading_seat);
            ivparty_logo = itemLayoutView.findViewById(R.id.ivparty_logo);
        }
    }
}
