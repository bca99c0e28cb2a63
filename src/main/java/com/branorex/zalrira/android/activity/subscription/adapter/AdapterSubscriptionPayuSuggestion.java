/*
 * Shows a list of PackagesItem entries as clickable cards and reports which one was tapped.
 * Binding writes the package duration into the card's text view when it is non-empty. A click on
 * the card passes the view and the bound position to SuggestionClickListener, which decides what
 * the choice does.
 */
package com.branorex.zalrira.android.activity.subscription.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.subscription.model.PackagesItem;
import com.branorex.zalrira.android.activity.subscription.payu.ActivitySubscriptionPayU;

import java.util.ArrayList;

public class AdapterSubscriptionPayuSuggestion extends RecyclerView.Adapter<AdapterSubscriptionPayuSuggestion.MyViewHolder> {
    private ActivitySubscriptionPayU activitySubscription;
    private ArrayList<PackagesItem> packageItems;
    private SuggestionClickListener listener;

    public AdapterSubscriptionPayuSuggestion(ActivitySubscriptionPayU activitySubscription, ArrayList<PackagesItem> packageItems, SuggestionClickListener listener) {
        this.activitySubscription = activitySubscription;
        this.packageItems = packageItems;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each card is inflated from item_subsciption_package without attaching, since
        // RecyclerView adds it.
        View view = LayoutInflater.from(activitySubscription).inflate(R.layout.item_subsciption_package, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        PackagesItem productItem = packageItems.get(position);
        if (productItem != null) {

            // The duration string is written into tv_package_suggestion_price. A null or empty
            // duration leaves that view's text unchanged.
            if (productItem != null && productItem.getPackageDuration() != null &&
                    !TextUtils.isEmpty(productItem.getPackageDuration())) {
                holder.tv_package_suggestion_price.setText(productItem.getPackageDuration());
            }

            // The listener is replaced on each bind, so a recycled card reports the position it
            // was last bound to.
            holder.cv_package_suggestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSuggestionClickListener(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor, which must be non-null.
        return packageItems.size();
    }

    /**
     * Finds the three text views and the card once per inflated card, for reuse across binds.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_package_suggestion_duration, tv_package_suggestion_price, tv_package_suggestion_permonth;
        CardView cv_package_suggestion;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_package_suggestion_duration = itemView.findViewById(R.id.tv_package_suggestion_duration);
            tv_package_suggestion_price = itemView.findViewById(R.id.tv_package_suggestion_price);
            tv_package_suggestion_permonth = itemView.findViewById(R.id.tv_package_suggestion_permonth);
            cv_package_suggestion = itemView.findViewById(R.id.cv_package_suggestion);
        }
    }

    /**
     * Called with the tapped card view and its position in packageItems.
     */
    public interface SuggestionClickListener {
        void onSuggestionClickListener(View view, int position);
    }
}
