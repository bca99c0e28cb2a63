/*
 * Shows states as underlined text links and, instead of starting a screen itself, reports the
 * tapped state to a callback from MainListingAdapter. The label uses the English or Hindi state
 * name according to the selected language. Every row is styled flat and transparent so it reads as
 * a link rather than a card. The host decides what a tap does through the getStateCallback it
 * passes in.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.electionnative.StateListItem;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.List;

public class RecyclerMultipleTallyStatePhasesAdapter extends RecyclerView.Adapter<RecyclerMultipleTallyStatePhasesAdapter.ViewHolder> {

    private final List<StateListItem> phaseList;
    Context context;
    /**
     * Receives the tapped StateListItem. It has to be non-null for taps to work, because onClick
     * calls it without a check.
     */
    MainListingAdapter.getStateCallback getStateCallback;
    int electionselectedstateId;

    public RecyclerMultipleTallyStatePhasesAdapter(Context context, List<StateListItem> phaseList, int electionselectedstateId, MainListingAdapter.getStateCallback getStateCallback) {
        this.electionselectedstateId = electionselectedstateId;
        this.context = context;
        this.phaseList = phaseList;
        this.getStateCallback = getStateCallback;
    }

    @NonNull
    @Override
    public RecyclerMultipleTallyStatePhasesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //Inflate the layout, initialize the View Holder
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_phases, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables", "UseCompatLoadingForDrawables", "UseCompatLoadingForDrawables", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerMultipleTallyStatePhasesAdapter.ViewHolder viewHolder, int position) {

        if (phaseList.get(position) instanceof StateListItem) {
            viewHolder.tv_phase_item.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
            // Wrapping the name in u tags and parsing it with Html.fromHtml gives underlined text.
            // A null name becomes the text "null" inside the tags.
            if (Helper.isSelectedLanguageEnglish(context))
                viewHolder.tv_phase_item.setText(Html.fromHtml("<u>" + phaseList.get(position).getStateNameEn() + "</u>", Html.FROM_HTML_MODE_COMPACT));
            else
                viewHolder.tv_phase_item.setText(Html.fromHtml("<u>" + phaseList.get(position).getStateName() + "</u>", Html.FROM_HTML_MODE_COMPACT));

            // Sets an explicit 12sp on the same item_phases layout that
            // RecyclerConstituencyAdapter sizes at 16sp.
            viewHolder.tv_phase_item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // Zero elevation, colour 0 (fully transparent) and no compat padding flatten the card
            // so only the text shows.
            viewHolder.cvPhases.setElevation(0.0f);
            viewHolder.cvPhases.setCardBackgroundColor(0);
            viewHolder.cvPhases.setUseCompatPadding(false);
            viewHolder.itemView.setBackgroundColor(0);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap is ignored when the context is null or the Hindi state name is null or
                    // empty. This check applies even when the English name is the one on screen.
                    if (context != null && !TextUtils.isEmpty(phaseList.get(position).getStateName())) {
                        getStateCallback.getstateposition(phaseList.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return phaseList.size();
    }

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
