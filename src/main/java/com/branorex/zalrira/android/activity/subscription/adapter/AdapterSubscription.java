/*
 * Shows one row per billing product, each with a price-and-title label and a radio button, and
 * keeps at most one radio button checked. Binding tags each radio button with its row position and
 * attaches one shared checked-change listener. Tapping a row first reports the tapped position to
 * the supplied click listener, then checks that row's button. That lets the shared listener
 * uncheck the button it remembered before.
 */
package com.branorex.zalrira.android.activity.subscription.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.activity.ActivitySubscription;

import java.util.List;

public class AdapterSubscription extends RecyclerView.Adapter<AdapterSubscription.MyViewHolder> {

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView productName;
        RadioButton rbProductSelected;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.tvProductNameWithPrice);
            rbProductSelected = itemView.findViewById(R.id.rbProductSelected);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reports before checking, so the callback runs while the previous row's button is
            // still checked.
            listener.onProductClickListener(view,getLayoutPosition());
            // Checking fires the shared listener, which reads the position tag set in
            // onBindViewHolder.
            rbProductSelected.setChecked(true);
        }
    }

    private ActivitySubscription activitySubscription;
    private List<SkuDetails> skuDetailsList;
    private IProductClickListener listener;
    /**
     * Button last seen by the shared listener; null until the first checked change.
     */
    private CompoundButton lastCheckedRB = null;
    /**
     * Acts on any checked change and ignores isChecked. Example: row 0 is checked first and
     * remembered; checking row 2 then sees tag 2 differ from 0, unchecks row 0 and remembers row
     * 2. The unchecking re-enters this listener for row 0, but its tag equals the remembered one,
     * so nothing more happens.
     */
    private  CompoundButton.OnCheckedChangeListener ls = new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {



            // Row position of the radio button that changed
            int pos = (int) buttonView.getTag();


            // Remember the first radio button that changes
            if(lastCheckedRB == null)
            {
                lastCheckedRB = buttonView;
            }
            else
            {
                // Getting the row number of Old Radio Button
                int old = (int) lastCheckedRB.getTag();
                if(pos != old)
                {
                    // unchecking old rb
                    lastCheckedRB.setChecked(false);
                    lastCheckedRB = buttonView; // and here we set the new checked
                }
            }
        }
    };


    public AdapterSubscription(ActivitySubscription activitySubscription, List<SkuDetails> skuDetailsList, IProductClickListener listener) {
        this.activitySubscription = activitySubscription;
        this.skuDetailsList = skuDetailsList;
        this.listener = listener;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subscription_item, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,  int position) {
        final SkuDetails skuDetails = skuDetailsList.get(position);
        // Label is the price, then " @", then the title with a fixed suffix text removed; getTitle
        // must not return null here.
        String productLabel = skuDetails.getPrice()+" @"+skuDetails.getTitle().replace("(Hindi News Dainik Zalrira India News Zalrira Epaper)","");
        holder.productName.setText(productLabel);
        holder.rbProductSelected.setOnCheckedChangeListener(ls);
        // Row position, read back by the checked-change listener
        holder.rbProductSelected.setTag(position);
    }


    @Override
    public int getItemCount() {
        return skuDetailsList.size();
    }

    public interface IProductClickListener {

        void onProductClickListener(View view, int position);
    }
}
