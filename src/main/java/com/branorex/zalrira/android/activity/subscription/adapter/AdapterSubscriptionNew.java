/*
 * Binds one subscription package per row: its title, a price with currency, lists of included and
 * excluded features, an image, and a buy button. The button's label and enabled state depend on
 * subscription status and on how the screen was opened. Package data and prices come from two
 * lists read at the same position, so the price list must be at least as long as the package list.
 * Feature rows are built as TextViews at bind time and tagged, so each rebind first removes the
 * rows a recycled holder kept from before. Only taps on the buy button reach the click listener,
 * which receives the row's layout position.
 */
package com.branorex.zalrira.android.activity.subscription.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.subscription.SubscriptionPackageItem;
import com.branorex.zalrira.android.activity.subscription.model.PriceWithProductId;
import com.branorex.zalrira.android.activity.subscription.ui.ActivitySubscriptionNew;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterSubscriptionNew extends RecyclerView.Adapter<AdapterSubscriptionNew.MyViewHolder> {

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_subscribe_item;
        TextView tv_subscribe_title_item, tv_subscribe_price_item, tv_subscribe_price_tax;
        Button btn_buy_subscription_item;
        LinearLayout ll_packages_item;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_subscribe_item = itemView.findViewById(R.id.iv_subscribe_item);
            tv_subscribe_title_item = itemView.findViewById(R.id.tv_subscribe_title_item);
            tv_subscribe_price_item = itemView.findViewById(R.id.tv_subscribe_price_item);
            tv_subscribe_price_tax = itemView.findViewById(R.id.tv_subscribe_price_tax);
            btn_buy_subscription_item = itemView.findViewById(R.id.btn_buy_subscription_item);
            ll_packages_item = itemView.findViewById(R.id.ll_packages_item);
            // Only the buy button gets a click handler; while it is disabled for a subscribed
            // package, taps produce no callback.
            btn_buy_subscription_item.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onProductClickListener(view, getLayoutPosition());
        }
    }

    private ActivitySubscriptionNew activitySubscription;
    private List<PriceWithProductId> priceWithProductIds;
    private List<SubscriptionPackageItem> skuDetailsList;
    private IProductClickListener listener;
    private CompoundButton lastCheckedRB = null;
    /**
     * Marks rows added in onBindViewHolder so later binds can tell them apart from children
     * inflated from the layout.
     */
    private static final String FEATURE_ROW_TAG = "feature_row";
    /**
     * mstrFrom is compared against Constant.RENEW_PACKAGE_CONSTANT in onBindViewHolder and must
     * not be null by then.
     */
    private String mstrFrom = "", countrycode = "";
    private CompoundButton.OnCheckedChangeListener ls = new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // Row position of the radio button that changed
            int pos = (int) buttonView.getTag();

            // Remember the first radio button that changes
            if (lastCheckedRB == null) {
                lastCheckedRB = buttonView;
            } else {
                // Getting the row number of Old Radio Button
                int old = (int) lastCheckedRB.getTag();
                if (pos != old)
                {
                    // unchecking old rb
                    lastCheckedRB.setChecked(false);
                    lastCheckedRB = buttonView; // and here we set the new checked
                }
            }
        }
    };


    public AdapterSubscriptionNew(ActivitySubscriptionNew activitySubscription, String a_countary_code, List<SubscriptionPackageItem> a_skuDetailsList, List<PriceWithProductId> a_price, String a_streFrom, IProductClickListener listener) {
        this.activitySubscription = activitySubscription;
        this.skuDetailsList = a_skuDetailsList;
        this.priceWithProductIds = a_price;
        this.listener = listener;
        this.mstrFrom = a_streFrom;
        this.countrycode = a_countary_code;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity as context rather than the parent's; the activity is also the
        // context for the feature TextViews created during binding.
        View mView = LayoutInflater.from(activitySubscription).inflate(R.layout.row_subscribe_packages, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final SubscriptionPackageItem skuDetails = skuDetailsList.get(position);
        // Same index into the price list. A shorter list throws IndexOutOfBoundsException, and a
        // null entry skips all binding below, leaving a recycled holder showing its previous row's
        // content.
        PriceWithProductId productPrice = priceWithProductIds.get(position);
        if (productPrice != null) {
            if (productPrice.getPrice() != null && !TextUtils.isEmpty(productPrice.getPrice())) {
                // Example: currency "USD" and price "5" show "USD 5"; with an empty price the
                // previous text stays.
                holder.tv_subscribe_price_item.setText(productPrice.getCurrency() +" "+ productPrice.getPrice());
            }
            if (skuDetails.getTax() != null && !TextUtils.isEmpty(skuDetails.getTax())) {
                // Example: tax "18" gives "( Inclusive 18% GST )"; both branches leave the view
                // GONE.
                holder.tv_subscribe_price_tax.setText("( Inclusive " + skuDetails.getTax() + "% GST )");
                holder.tv_subscribe_price_tax.setVisibility(View.GONE);
            } else {
                holder.tv_subscribe_price_tax.setText("");
                holder.tv_subscribe_price_tax.setVisibility(View.GONE);
            }
            if (skuDetails.getPackage_name() != null && !TextUtils.isEmpty(skuDetails.getPackage_name())) {
                holder.tv_subscribe_title_item.setText(skuDetails.getPackage_name());
            }


            // Walks backwards so that removing a child does not shift the indices still to visit.
            // Without this step, a recycled holder would keep appending feature rows on every
            // bind.
            for (int c = holder.ll_packages_item.getChildCount() - 1; c >= 0; c--) {
                if (FEATURE_ROW_TAG.equals(holder.ll_packages_item.getChildAt(c).getTag())) {
                    holder.ll_packages_item.removeViewAt(c);
                }
            }
            if (skuDetails.getDescription_include() != null && !TextUtils.isEmpty(skuDetails.getDescription_include())) {
                // split takes a regex, so the pipe is escaped to be literal. Example: "Ads
                // free|Offline" gives two rows. Trailing empty pieces are dropped by split, but an
                // empty piece in the middle still yields a blank row.
                String[] l_strInclude = skuDetails.getDescription_include().trim().split("\\|");
                if (l_strInclude != null && l_strInclude.length > 0) {
                    // One text row per included feature
                    for (int i = 0; i < l_strInclude.length; i++) {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        TextView tv = new TextView(activitySubscription);
                        tv.setLayoutParams(lp);
                        tv.setText(l_strInclude[i]);
                        tv.setPadding(20, 10, 20, 10);
                        tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0);
                        tv.setTag(FEATURE_ROW_TAG);
                        // Add it to existing / XML layout.
                        holder.ll_packages_item.addView(tv);
                    }
                }
            }
            if (skuDetails.getDescription_Notinclude() != null && !TextUtils.isEmpty(skuDetails.getDescription_Notinclude())) {
                // Same pipe split as above but without trim, so leading or trailing spaces stay in
                // the first and last rows; these rows get a cross icon instead of a check.
                String[] l_strInclude = skuDetails.getDescription_Notinclude().split("\\|");
                if (l_strInclude != null && l_strInclude.length > 0) {
                    // One text row per excluded feature
                    for (int i = 0; i < l_strInclude.length; i++) {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        TextView tv = new TextView(activitySubscription);
                        tv.setLayoutParams(lp);
                        tv.setText(l_strInclude[i]);
                        tv.setPadding(20, 10, 20, 10);
                        tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cross, 0, 0, 0);
                        tv.setTag(FEATURE_ROW_TAG);
                        holder.ll_packages_item.addView(tv);
                    }
                }
            }

            if (skuDetails.getPackage_image_url() != null && !TextUtils.isEmpty(skuDetails.getPackage_image_url())) {

                try {
                    // The memory and network policies make Picasso bypass its caches, so the image
                    // is fetched again on each bind; if loading fails, the launcher icon is shown.
                    // The catch only covers exceptions thrown synchronously by this call.
                    Picasso.get().load(skuDetails.getPackage_image_url())
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_STORE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_STORE)
                            .error(R.mipmap.ic_launcher)
                            .into(holder.iv_subscribe_item);
                } catch (Exception e) {
                    // image load failures are ignored
                }
            }


            // There are three button states. A subscribed package opened for renewal gives an
            // enabled "Renew", any other subscribed package gives a disabled, half-transparent
            // "Subscribed", and an unsubscribed one gives an enabled "Buy Now". Each branch sets
            // all four properties because a recycled holder keeps the last row's state.
            if (skuDetails.is_subscribed()) {

                // The comparison ignores case, so the value passed in as a_streFrom only has to
                // match the constant's letters.
                if (mstrFrom.equalsIgnoreCase(Constant.RENEW_PACKAGE_CONSTANT)) {
                    holder.btn_buy_subscription_item.setText("Renew");
                    holder.btn_buy_subscription_item.setEnabled(true);
                    holder.btn_buy_subscription_item.setClickable(true);
                    holder.btn_buy_subscription_item.setFocusable(true);
                    holder.btn_buy_subscription_item.setAlpha(1.0f);
                } else {

                    holder.btn_buy_subscription_item.setText("Subscribed");
                    holder.btn_buy_subscription_item.setEnabled(false);
                    holder.btn_buy_subscription_item.setClickable(false);
                    holder.btn_buy_subscription_item.setFocusable(false);
                    holder.btn_buy_subscription_item.setAlpha(0.5f);
                }

            } else {
                holder.btn_buy_subscription_item.setText("Buy Now");
                holder.btn_buy_subscription_item.setEnabled(true);
                holder.btn_buy_subscription_item.setClickable(true);
                holder.btn_buy_subscription_item.setFocusable(true);
                holder.btn_buy_subscription_item.setAlpha(1.0f);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the package list alone; the price list is not checked against
        // it.
        return skuDetailsList.size();
    }

    public interface IProductClickListener {

        void onProductClickListener(View view, int position);
    }
}
