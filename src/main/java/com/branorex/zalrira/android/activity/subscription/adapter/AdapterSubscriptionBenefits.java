/*
 * Shows subscription benefit rows in a RecyclerView, one per FeaturesItem in the list given to the
 * constructor. Each row gets a title, a summary and an optional image. The text comes from the
 * English getters when Helper reports English as the selected language, and from the Hi-suffixed
 * getters otherwise. Glide loads the image from the item's image URL into the row's image view.
 */
package com.branorex.zalrira.android.activity.subscription.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.subscription.model.FeaturesItem;
import com.branorex.zalrira.android.activity.subscription.ui.ActivitySubscriptionListing;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;

public class AdapterSubscriptionBenefits extends RecyclerView.Adapter<AdapterSubscriptionBenefits.MyViewHolder> {

    private ActivitySubscriptionListing activitySubscription;
    private ArrayList<FeaturesItem> packageItems;

    public AdapterSubscriptionBenefits(ActivitySubscriptionListing activity, ArrayList<FeaturesItem> subscriptionPackages) {

        this.activitySubscription=activity;
        this.packageItems=subscriptionPackages;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title_subs_benefits,tv_summary_subs_benefits;
        AppCompatImageView iv_sub_benefits;
        MyViewHolder(View itemView) {
            super(itemView);

            tv_title_subs_benefits = (TextView) itemView.findViewById(R.id.tv_title_subs_benefits);
            tv_summary_subs_benefits= (TextView)itemView.findViewById(R.id.tv_summary_subs_benefits);
            iv_sub_benefits=(AppCompatImageView) itemView.findViewById(R.id.iv_sub_benefits);
        }
    }


    @Override
    public AdapterSubscriptionBenefits.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Uses the activity as the inflation context and passes attachToRoot false, because
        // RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(activitySubscription).inflate(R.layout.row_subscription_benefits, parent, false);

        return new AdapterSubscriptionBenefits.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // When the list entry at this position is null, no view in the holder is set, so the row
        // keeps what it showed before.
        final FeaturesItem packageItemList = packageItems.get(position);


        if (packageItemList != null) {

           // The language check runs on every bind, so a change of language shows up as rows are
           // bound again.
           if(Helper.isSelectedLanguageEnglish(activitySubscription)){
               // A null or empty description or feature text skips setText, leaving the view's
               // current text in place.
               if (packageItemList!=null && packageItemList.getDescription()!= null && !TextUtils.isEmpty(packageItemList.getDescription())) {
                   holder.tv_summary_subs_benefits.setText(packageItemList.getDescription());
               }

               if (packageItemList!=null && packageItemList.getFeatureText()!= null && !TextUtils.isEmpty(packageItemList.getFeatureText())) {
                   holder.tv_title_subs_benefits.setText(packageItemList.getFeatureText());
               }
           }
           else{
               // The same empty checks apply to the Hi-suffixed fields; when they are empty, no
               // English text is used in their place.
               if (packageItemList!=null && packageItemList.getDescriptionHi()!= null && !TextUtils.isEmpty(packageItemList.getDescriptionHi())) {
                   holder.tv_summary_subs_benefits.setText(packageItemList.getDescriptionHi());
               }

               if (packageItemList!=null && packageItemList.getFeatureTextHi()!= null && !TextUtils.isEmpty(packageItemList.getFeatureTextHi())) {
                   holder.tv_title_subs_benefits.setText(packageItemList.getFeatureTextHi());
               }

           }

            // Glide is started only for a non-empty URL, with the activity as the lifecycle it
            // loads under; fitCenter scales the image to fit inside the view.
            if (packageItemList.getMwebAppImage()!=null && !TextUtils.isEmpty(packageItemList.getMwebAppImage()))
                Glide.with(activitySubscription).load(packageItemList.getMwebAppImage()).fitCenter().into(holder.iv_sub_benefits);

        }
    }

    @Override
    public int getItemCount() {


        // Returns the current size of the list passed to the constructor, so items added to that
        // list appear only after the adapter is notified of the change.
        return packageItems.size();
    }
}
