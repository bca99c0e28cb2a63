/*
 * Lists election phases as underlined text links and opens the tapped phase's URL in WebViewGCM.
 * It shares the item_phases layout with the other phase and constituency adapters, but styles
 * every row flat and transparent at 12sp. A phase with no URL does nothing when tapped.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.branorex.zalrira.android.activity.data.model.electionnative.PhasesItem;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCM;

import java.util.List;

public class RecyclerPhasesAdapter extends RecyclerView.Adapter<RecyclerPhasesAdapter.ViewHolder> {

    private final List<PhasesItem> phaseList;
    Context context;

    public RecyclerPhasesAdapter(Context context, List<PhasesItem> phaseList) {
        this.context = context;
        this.phaseList = phaseList;
    }

    @NonNull
    @Override
    public RecyclerPhasesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //Inflate the layout, initialize the View Holder
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_phases, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables", "UseCompatLoadingForDrawables", "UseCompatLoadingForDrawables", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerPhasesAdapter.ViewHolder viewHolder, int position) {

        if (phaseList.get(position) instanceof PhasesItem) {
            viewHolder.tv_phase_item.setTextColor(ContextCompat.getColor(context,R.color.dark_gray));
            // The phase name is wrapped in u tags and parsed as HTML so it draws underlined. A
            // null name would appear as the text "null".
            viewHolder.tv_phase_item.setText(Html.fromHtml("<u>" + phaseList.get(position).getPhaseName() + "</u>", Html.FROM_HTML_MODE_COMPACT));

            viewHolder.tv_phase_item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // Clearing elevation, background colour and compat padding means the card draws
            // nothing of its own around the text.
            viewHolder.cvPhases.setElevation(0.0f);
            viewHolder.cvPhases.setCardBackgroundColor(0);
            viewHolder.cvPhases.setUseCompatPadding(false);
            viewHolder.itemView.setBackgroundColor(0);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // TextUtils.isEmpty covers both null and empty URLs, so a phase with either
                    // one ignores taps.
                    if (context != null && !TextUtils.isEmpty(phaseList.get(position).getPhaseURL())) {
                        Intent intent = new Intent(context, WebViewGCM.class);
                        // WebViewGCM receives the address as the intent action, not as an extra.
                        intent.setAction(phaseList.get(position).getPhaseURL());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return phaseList.size();
    }

    /**
     * Keeps the label and card views that are looked up once per inflated row.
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
