package com.branorex.zalrira.android.activity.subscription.adapter;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.subscription.model.PackageListItem;
import com.branorex.zalrira.android.activity.subscription.model.PackagesItem;
import com.branorex.zalrira.android.activity.subscription.payu.ActivitySubscriptionPayU;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;

/**
 * Binds subscription packages to selectable cards, one row per PackageListItem. A selected row
 * shows the package at packagesItemPos, while any other row shows its first package. Colors follow
 * the selection and Helper.getTheme. Feature lists are rebuilt on each bind from '|'-separated
 * strings. User actions go back to the owner through IProductClickListener with the row position.
 * The owner changes selection or packagesItemPos in the data, then calls updateDataItem to redraw.
 */
public class AdapterSubscriptionPayu extends RecyclerView.Adapter<AdapterSubscriptionPayu.MyViewHolder> {

    /**
     * Used as the Context for inflating rows, building TextViews and resolving colors.
     */
    private ActivitySubscriptionPayU activitySubscription;
    /**
     * Read at bind time by position; replaced as a whole by updateDataItem.
     */
    private ArrayList<PackageListItem> subscriptionItems;
    private IProductClickListener listener;
    /**
     * Index into the packages list of every selected row, so it must be below that list's size or
     * get throws IndexOutOfBoundsException.
     */
    private int packagesItemPos;
    private String mstrFrom;

    public AdapterSubscriptionPayu(ActivitySubscriptionPayU activitySubscription, ArrayList<PackageListItem> subscriptionItems, String strFrom, IProductClickListener listener, int packagesItemPos) {
        this.activitySubscription = activitySubscription;
        this.subscriptionItems = subscriptionItems;
        this.listener = listener;
        this.mstrFrom = strFrom;
        this.packagesItemPos = packagesItemPos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(activitySubscription).inflate(R.layout.row_package_payu, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        PackageListItem productItem = subscriptionItems.get(position);
        // Further null checks on productItem below repeat this one and never change the outcome.
        if (productItem != null) {

            PackagesItem packageItem = null;
            // Only the selected row uses packagesItemPos. For example, with packagesItemPos 2, a
            // selected row shows packages[2] and every other row shows packages[0].
            if (productItem != null && productItem.isSelected()) {
                packageItem = productItem.getPackages().get(packagesItemPos);
                // The tenure control is enabled, clickable and fully opaque only on the selected
                // row. Elsewhere it is disabled and drawn at 30% alpha.
                holder.tv_product_tenures.setEnabled(true);
                holder.tv_product_tenures.setClickable(true);
                holder.tv_product_tenures.setAlpha(1f);
            } else {
                // An unselected row needs at least one package, or get(0) throws.
                packageItem = productItem.getPackages().get(0);
                holder.tv_product_tenures.setEnabled(false);
                holder.tv_product_tenures.setClickable(false);
                holder.tv_product_tenures.setAlpha(.3f);

            }

            // Each text below is set only when its source string is non-null and non-empty, so the
            // view keeps its prior text otherwise.
            if (packageItem != null && packageItem.getDiscountMessage() != null &&
                    !TextUtils.isEmpty(packageItem.getDiscountMessage())) {
                holder.tv_product_offer.setText("( " + packageItem.getDiscountMessage() + " )");
            }

            if (packageItem != null && packageItem.getPackageDiscountPrice() != null &&
                    !TextUtils.isEmpty(packageItem.getPackageDiscountPrice())) {
                // The discounted price is shown as the current price, prefixed with the rupee
                // sign.
                holder.tv_product_price_payu.setText("₹ " + packageItem.getPackageDiscountPrice());
            }

            if (productItem.getPackageName() != null &&
                    !TextUtils.isEmpty(productItem.getPackageName())) {
                holder.tv_productName_payu.setText(productItem.getPackageName());
            }

            if (packageItem != null && packageItem.getPackageDuration() != null &&
                    !TextUtils.isEmpty(packageItem.getPackageDuration())) {
                holder.tv_product_duration.setText(packageItem.getPackageDuration());
            }

            if (packageItem != null && packageItem.getDiscountPercentage() != null &&
                    !TextUtils.isEmpty(packageItem.getDiscountPercentage())) {
                holder.tv_discount_percentage.setText(packageItem.getDiscountPercentage() + "% OFF");
            }

            // The selected card always uses black text on the lighter red background, whatever the
            // theme.
            if (productItem != null && productItem.isSelected()) {
                holder.rb_productList_payu.setChecked(true);
                holder.tv_product_price_payu.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                holder.tv_productName_payu.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                holder.tv_product_duration.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                holder.tv_product_org_price.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                holder.tv_discount_percentage.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                holder.cv_product_item_payu.setCardBackgroundColor(ContextCompat.getColor(activitySubscription, R.color.election_red_lighter_bg));
            } else {
                holder.rb_productList_payu.setChecked(false);
                // When Helper.getTheme returns true, unselected rows get white text on the dark
                // background color; otherwise they get black text on white.
                if (Helper.getTheme(activitySubscription)) {
                    holder.tv_product_price_payu.setTextColor(ContextCompat.getColor(activitySubscription, R.color.white));
                    holder.tv_productName_payu.setTextColor(ContextCompat.getColor(activitySubscription, R.color.white));
                    holder.tv_product_duration.setTextColor(ContextCompat.getColor(activitySubscription, R.color.white));
                    holder.tv_product_org_price.setTextColor(ContextCompat.getColor(activitySubscription, R.color.white));
                    holder.tv_discount_percentage.setTextColor(ContextCompat.getColor(activitySubscription, R.color.white));
                    holder.cv_product_item_payu.setCardBackgroundColor(ContextCompat.getColor(activitySubscription, R.color.dark_dark_background));
                } else {
                    holder.tv_product_price_payu.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                    holder.tv_productName_payu.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                    holder.tv_product_duration.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                    holder.tv_product_org_price.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                    holder.tv_discount_percentage.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                    holder.cv_product_item_payu.setCardBackgroundColor(ContextCompat.getColor(activitySubscription, R.color.white));
                }
            }

            if (packageItem != null && packageItem.getPackagePrice() != null &&
                    !TextUtils.isEmpty(packageItem.getPackagePrice())) {
                // A plain price gets a strike-through and the rupee sign, because it is shown
                // beside the discounted price. A value containing "offer" is shown as given,
                // without a prefix. The flag is OR-ed into the existing paint flags.
                if (!packageItem.getPackagePrice().contains("offer")) {
                    holder.tv_product_org_price.setPaintFlags(holder.tv_product_org_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tv_product_org_price.setText("₹ " + packageItem.getPackagePrice());
                } else {
                    holder.tv_product_org_price.setText(packageItem.getPackagePrice());
                }
            }

            if (productItem.getDescriptionInclude() != null &&
                    !TextUtils.isEmpty(productItem.getDescriptionInclude())) {
                // The pipe is escaped because split takes a regex. For example, "Ad free|Offline"
                // trimmed and split gives two rows. Here the trim applies to the whole string
                // only, not to each piece.
                String[] values = productItem.getDescriptionInclude().trim().split("\\|");
                // The container is cleared only in this branch, before the included features are
                // added, so a recycled row drops its earlier list.
                holder.ll_packages_item.removeAllViews();
                if (values != null && values.length > 0) {
                    for (int i = 0; i < values.length; i++) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView textView = new TextView(activitySubscription);
                        textView.setLayoutParams(params);
                        textView.setText(values[i]);
                        textView.setPadding(20, 0, 20, 0);
                        // A tick icon at the start marks an included feature. The drawable tint
                        // below repeats the text color so the icon matches.
                        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_payu, 0, 0, 0);
                        textView.setCompoundDrawablePadding(20);
                        if (productItem != null && productItem.isSelected()) {
                            textView.setTextColor(this.activitySubscription.getResources().getColor(R.color.black));
                            textView.setCompoundDrawableTintList(ColorStateList.valueOf(this.activitySubscription.getResources().getColor(R.color.black)));
                        } else {
                            if (Helper.getTheme(activitySubscription)) {
                                textView.setTextColor(this.activitySubscription.getResources().getColor(R.color.white));
                                textView.setCompoundDrawableTintList(ColorStateList.valueOf(this.activitySubscription.getResources().getColor(R.color.white)));
                            } else {
                                textView.setTextColor(this.activitySubscription.getResources().getColor(R.color.black));
                                textView.setCompoundDrawableTintList(ColorStateList.valueOf(this.activitySubscription.getResources().getColor(R.color.black)));
                            }
                        }
                        holder.ll_packages_item.addView(textView);
                    }
                }
            }

            if (productItem.getDescriptionNotinclude() != null &&
                    !TextUtils.isEmpty(productItem.getDescriptionNotinclude())) {
                // Excluded features are appended after the included ones in the same container,
                // each with a cross icon. This string is split without trim.
                String[] values = productItem.getDescriptionNotinclude().split("\\|");
                if (values != null && values.length > 0) {
                    for (int i = 0; i < values.length; i++) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView textView = new TextView(activitySubscription);
                        textView.setLayoutParams(params);
                        textView.setText(values[i]);
                        textView.setPadding(20, 0, 20, 0);
                        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cross_payu, 0, 0, 0);
                        textView.setCompoundDrawablePadding(20);
                        if (productItem != null && productItem.isSelected()) {
                            textView.setTextColor(this.activitySubscription.getResources().getColor(R.color.black));
                            textView.setCompoundDrawableTintList(ColorStateList.valueOf(this.activitySubscription.getResources().getColor(R.color.black)));
                        } else {
                            if (Helper.getTheme(activitySubscription)) {
                                textView.setTextColor(this.activitySubscription.getResources().getColor(R.color.white));
                                textView.setCompoundDrawableTintList(ColorStateList.valueOf(this.activitySubscription.getResources().getColor(R.color.white)));
                            } else {
                                textView.setTextColor(this.activitySubscription.getResources().getColor(R.color.black));
                                textView.setCompoundDrawableTintList(ColorStateList.valueOf(this.activitySubscription.getResources().getColor(R.color.black)));
                            }
                        }
                        holder.ll_packages_item.addView(textView);
                    }
                }
            }

            // Only a change to checked notifies the owner; unchecking reports nothing. The
            // position is the one captured at this bind.
            holder.rb_productList_payu.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (buttonView, isChecked) -> {
                if (isChecked) {
                    listener.onProductClickListener(buttonView, position);
                }
            });

            // The tenure control reports through the same listener method as the radio button; the
            // owner can tell them apart by the view passed in.
            holder.tv_product_tenures.setOnClickListener(view -> listener.onProductClickListener(view, position));
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return subscriptionItems.size();
    }

    /**
     * Holds the row's views, looked up once per inflated row so binding does not search the layout
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_product_duration, tv_productName_payu;
        TextView tv_product_price_payu, tv_product_org_price, tv_discount_percentage, tv_product_tenures, tv_product_offer;
        AppCompatRadioButton rb_productList_payu;
        CardView cv_product_item_payu;
        LinearLayout ll_packages_item;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            cv_product_item_payu = itemView.findViewById(R.id.cv_product_item_payu);
            tv_productName_payu = itemView.findViewById(R.id.tv_productName_payu);
            tv_product_duration = itemView.findViewById(R.id.tv_product_duration);
            tv_product_price_payu = itemView.findViewById(R.id.tv_product_price_payu);
            tv_product_org_price = itemView.findViewById(R.id.tv_product_org_price);
            tv_discount_percentage = itemView.findViewById(R.id.tv_discount_percentage);
            tv_product_tenures = itemView.findViewById(R.id.tv_product_tenures);
            tv_product_offer = itemView.findViewById(R.id.tv_product_offer);
            ll_packages_item = itemView.findViewById(R.id.ll_packages_payu_item);
            rb_productList_payu = itemView.findViewById(R.id.rb_productList_payu);
        }
    }

    /**
     * Swaps in the new list reference and redraws every row. This picks up changes to selection
     * and packagesItemPos.
     */
    public void updateDataItem(ArrayList<PackageListItem> packageItems) {
        this.subscriptionItems = packageItems;
        notifyDataSetChanged();
    }

    /**
     * Receives the clicked view and the adapter position of its row.
     */
    public interface IProductClickListener {
        void onProductClickListener(View view, int position);
    }
}
