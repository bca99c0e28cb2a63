/*
 * Binds a list of subscription plan items into selectable card rows in a RecyclerView. Each row
 * shows the sell price with a currency symbol, a per-month or daily price line, the struck-through
 * original price with a rounded-down saving percentage, an optional free-trial label, an optional
 * highlight badge and up to two feature lines. Styling, the radio button, the benefits link and
 * the feature list all follow the item's isSelected flag, which the adapter reads but never sets.
 * Taps on the card, the benefits link or the radio button are passed to IProductClickListener with
 * the bound position and item, so whoever implements it must update the selection and refresh the
 * list.
 */
package com.branorex.zalrira.android.activity.subscription.adapter;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.subscription.model.SubscriptionPlanDataItem;
import com.branorex.zalrira.android.activity.subscription.ui.ActivitySubscriptionListing;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;

public class AdapterSubscriptionPackage extends RecyclerView.Adapter<AdapterSubscriptionPackage.MyViewHolder> {
    /**
     * The activity serves as the Context for inflating rows, reading strings, colors and
     * drawables, reading preferences and loading the font asset.
     */
    private ActivitySubscriptionListing activitySubscription;
    private ArrayList<SubscriptionPlanDataItem> subscriptionItems;
    private IProductClickListener listener;
    private String mstrFrom;
    private boolean isCheckedPackage = false;

    /**
     * Stores the given list reference without copying it, so later changes the caller makes to the
     * list show up once the adapter is notified.
     */
    public AdapterSubscriptionPackage(ActivitySubscriptionListing activitySubscription,
                                      ArrayList<SubscriptionPlanDataItem> subscriptionItems,
                                      String strFrom, IProductClickListener clickListener) {
        this.activitySubscription = activitySubscription;
        this.subscriptionItems = subscriptionItems;
        this.listener = clickListener;
        this.mstrFrom = strFrom;
    }

    @Override
    public AdapterSubscriptionPackage.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView, which adds
        // the view itself.
        View root = LayoutInflater.from(activitySubscription).inflate(R.layout.row_packages_subscription, parent, false);
        return new MyViewHolder(root);
    }

    @Override
    public void onBindViewHolder(AdapterSubscriptionPackage.MyViewHolder holder, final int position) {
        // A null entry skips all of the binding below and leaves the holder as it was.
        SubscriptionPlanDataItem subscriptionPackageItem = subscriptionItems.get(position);
        String extraText = "";
        if (subscriptionPackageItem != null) {
            // The feature list container is shown only for the selected plan, so unselected cards
            // stay compact.
            if (subscriptionPackageItem.isSelected())
                holder.ll_packages_item.setVisibility(View.VISIBLE);
            else
                holder.ll_packages_item.setVisibility(View.GONE);
            // Picks the currency prefix: "usd" in any case gives "$", "INR" or a null or empty
            // currency gives the rupee sign, and any other code is used as written, e.g. "EUR" and
            // 499 give "EUR499".
            if (subscriptionPackageItem != null && !TextUtils.isEmpty(subscriptionPackageItem.getCurrency())) {
                if (!subscriptionPackageItem.getCurrency().equalsIgnoreCase("INR")) {
                    if (subscriptionPackageItem.getCurrency().equalsIgnoreCase("usd"))
                        extraText = "$";
                    else
                        extraText = subscriptionPackageItem.getCurrency();
                } else {
                    extraText = "\u20B9";
                }
            } else {
                extraText = "\u20B9";
            }
            if (subscriptionPackageItem != null && subscriptionPackageItem.getSellPrice() != null &&
                    !TextUtils.isEmpty(subscriptionPackageItem.getSellPrice())) {
                // The price string is parsed as a double and truncated, e.g. "499.99" shows as
                // 499; a non-numeric string makes parseDouble throw NumberFormatException.
                int sellPrice = (int) Double.parseDouble(subscriptionPackageItem.getSellPrice());
                holder.tv_product_price_sso.setText(extraText + sellPrice);
            }
            // English uses getSubscriptionName; any other language uses getSubscriptionNameHi, and
            // the name view is left untouched when the chosen value is empty.
            if (Helper.isSelectedLanguageEnglish(activitySubscription)) {
                if (subscriptionPackageItem.getSubscriptionName() != null
                        && !TextUtils.isEmpty(subscriptionPackageItem.getSubscriptionName())) {
                    holder.tv_productName_sso.setText(subscriptionPackageItem.getSubscriptionName());
                }
            } else {
                if (subscriptionPackageItem.getSubscriptionName() != null
                        && !TextUtils.isEmpty(subscriptionPackageItem.getSubscriptionNameHi())) {
                    holder.tv_productName_sso.setText(subscriptionPackageItem.getSubscriptionNameHi());
                }
            }
            if (subscriptionPackageItem != null && subscriptionPackageItem.getSubscriptionDuration() != null && subscriptionPackageItem.getSubscriptionDuration() > 0) {
                if (subscriptionPackageItem.getDurationType() != null) {
                    double sellPrice = Double.parseDouble(subscriptionPackageItem.getSellPrice());
                    // The stored country code decides the format: "in" in any case shows a whole
                    // number, and anything else shows two decimals.
                    String countryCode = Helper.getStringValuefromPrefs(activitySubscription, "countryCode");
                    // Price per month; outside India it is shown with two decimals
                    String durationText;
                    // A yearly plan is shown as a monthly amount, e.g. 999 / 12 = 83.25, which
                    // shows as "₹83/month" for India and "$83.25/month" elsewhere; String.format
                    // uses the device's default locale, so the decimal separator follows it.
                    if (subscriptionPackageItem.getDurationType().equalsIgnoreCase("yearly")) {
                        double price = sellPrice / 12;
                        if (!countryCode.equalsIgnoreCase("in"))
                            durationText = extraText + String.format("%.2f", price) + "/" + activitySubscription.getString(R.string.month);
                        else {
                            durationText = extraText + (int) price + "/" + activitySubscription.getString(R.string.month);
                        }
                    } else if (subscriptionPackageItem.getDurationType().equalsIgnoreCase("half_yearly")) {
                        // Half-yearly divides by 6, e.g. 599 / 6 = 99.833 gives 99 when truncated
                        // or "99.83" when formatted.
                        double price = sellPrice / 6;
                        if (!countryCode.equalsIgnoreCase("in"))
                            durationText = extraText + String.format("%.2f", price) + "/" + activitySubscription.getString(R.string.month);
                        else {
                            durationText = extraText + (int) price + "/" + activitySubscription.getString(R.string.month);
                        }
                    } else if (subscriptionPackageItem.getDurationType().equalsIgnoreCase("quarterly")) {
                        // Quarterly divides by 3, e.g. 299 / 3 = 99.67 gives 99 when truncated or
                        // "99.67" when formatted.
                        double price = sellPrice / 3;
                        if (!countryCode.equalsIgnoreCase("in"))
                            durationText = extraText + String.format("%.2f", price) + "/" + activitySubscription.getString(R.string.month);
                        else {
                            durationText = extraText + (int) price + "/" + activitySubscription.getString(R.string.month);
                        }
                    } else if (subscriptionPackageItem.getDurationType().equalsIgnoreCase("monthly")) {
                        // A monthly price is already per month, so it is only truncated and gets
                        // no country-based decimals.
                        int price = (int) sellPrice;
                        durationText = extraText + price + "/" + activitySubscription.getString(R.string.month);
                    } else {
                        // Any other duration type shows the full truncated price with the daily
                        // label and no division.
                        int price = (int) sellPrice;
                        durationText = extraText + price + "/" + activitySubscription.getString(R.string.daily);
                    }

                    holder.tv_product_duration.setText(durationText);
                }
            }
            // The trial label appears only when a trial type is set and is not "none" in any case;
            // other types leave the label visible with its previous text.
            if (subscriptionPackageItem != null && subscriptionPackageItem.getFreeTrialType() != null
                    && !subscriptionPackageItem.getFreeTrialType().isEmpty() && !subscriptionPackageItem.getFreeTrialType().equalsIgnoreCase("none")) {
                holder.tv_product_freetrial.setVisibility(View.VISIBLE);
                // One-time plans use the "extra" strings, which add time to the purchase, while
                // every other subscription type uses the "free trial" strings.
                if (subscriptionPackageItem.getSubscriptionType().equalsIgnoreCase("one_time")) {
                    if (subscriptionPackageItem.getFreeTrialType().equalsIgnoreCase("days")) {
                        // Durations of 0 or 1 take the singular string and anything above 1 takes
                        // the plural, e.g. 7 gives the days_extra text after "7".
                        if (subscriptionPackageItem.getFreeTrialDuration() <= 1)
                            holder.tv_product_freetrial.setText(subscriptionPackageItem.getFreeTrialDuration() + activitySubscription.getString(R.string.day_extra));
                        else
                            holder.tv_product_freetrial.setText(subscriptionPackageItem.getFreeTrialDuration() + activitySubscription.getString(R.string.days_extra));
                    } else if (subscriptionPackageItem.getFreeTrialType().equalsIgnoreCase("month")) {
                        if (subscriptionPackageItem.getFreeTrialDuration() <= 1)
                            holder.tv_product_freetrial.setText(subscriptionPackageItem.getFreeTrialDuration() + activitySubscription.getString(R.string.month_extra));
                        else
                            holder.tv_product_freetrial.setText(subscriptionPackageItem.getFreeTrialDuration() + activitySubscription.getString(R.string.months_extra));
                    }
                } else {
                    if (subscriptionPackageItem.getFreeTrialType().equalsIgnoreCase("days")) {
                        if (subscriptionPackageItem.getFreeTrialDuration() <= 1)
                            holder.tv_product_freetrial.setText(subscriptionPackageItem.getFreeTrialDuration() + activitySubscription.getString(R.string.day_free_trial));
                        else
                            holder.tv_product_freetrial.setText(subscriptionPackageItem.getFreeTrialDuration() + activitySubscription.getString(R.string.days_free_trial));
                    } else if (subscriptionPackageItem.getFreeTrialType().equalsIgnoreCase("month")) {
                        if (subscriptionPackageItem.getFreeTrialDuration() <= 1)
                            holder.tv_product_freetrial.setText(subscriptionPackageItem.getFreeTrialDuration() + activitySubscription.getString(R.string.month_free_trial));
                        else
                            holder.tv_product_freetrial.setText(subscriptionPackageItem.getFreeTrialDuration() + activitySubscription.getString(R.string.months_free_trial));
                    }
                }
            } else {
                holder.tv_product_freetrial.setVisibility(View.GONE);
            }

            // ORing the flag keeps the paint flags the view already has and adds underlining to
            // the benefits link.
            holder.tv_viewall_benefits.setPaintFlags(holder.tv_viewall_benefits.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // Both prices must be present before anything is parsed, because the discount needs
            // the original price and the sell price.
            if (subscriptionPackageItem.getMrpPrice() != null && subscriptionPackageItem.getSellPrice() != null &&
                    !TextUtils.isEmpty(subscriptionPackageItem.getMrpPrice()) && !TextUtils.isEmpty(subscriptionPackageItem.getSellPrice())) {
                double mrp = Double.parseDouble(subscriptionPackageItem.getMrpPrice());
                double sell = Double.parseDouble(subscriptionPackageItem.getSellPrice());
                // The saving is the share of the original price removed, truncated toward zero,
                // e.g. mrp 1000 and sell 749 give 25.1, shown as "SAVE 25%"; equal prices give
                // "SAVE 0%".
                double offpercentage = (mrp - sell) / mrp * 100;
                int offPercentage = (int) offpercentage;
                holder.tv_discount_percentage.setText("SAVE " + offPercentage + "%");
                // The original price is struck through to set it off against the sell price, and
                // its decimals are dropped as well.
                holder.tv_product_org_price.setPaintFlags(holder.tv_product_org_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                int mrpPrice = (int) mrp;
                holder.tv_product_org_price.setText(extraText + mrpPrice);
            }

            // The selected row gets a checked radio button, the benefits link and a red-bordered
            // background drawable; the text colors are set on every bind because recycled holders
            // keep the colors of their previous item.
            if (subscriptionPackageItem != null && subscriptionPackageItem.isSelected()) {
                holder.rb_productList_sso.setChecked(true);
                holder.tv_product_price_sso.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                holder.tv_productName_sso.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                holder.tv_product_duration.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                holder.tv_product_org_price.setTextColor(ContextCompat.getColor(activitySubscription, R.color.dark_grey));
                holder.tv_discount_percentage.setTextColor(ContextCompat.getColor(activitySubscription, R.color.election_green));
                holder.tv_viewall_benefits.setVisibility(View.VISIBLE);

                // The selected card replaces its background with a drawable, while unselected
                // cards set a card background color instead.
                holder.cv_product_item_sso.setBackgroundResource(R.drawable.background_red_border);

            } else {
                // An unselected row unchecks the radio button and hides the benefits link, so a
                // recycled holder does not keep the selected look.
                holder.rb_productList_sso.setChecked(false);
                holder.tv_viewall_benefits.setVisibility(View.GONE);
                // Helper.getTheme picks between two color blocks for the unselected card.
                if (Helper.getTheme(activitySubscription)) {
                    holder.tv_product_price_sso.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                    holder.tv_productName_sso.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                    holder.tv_product_duration.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                    holder.tv_product_org_price.setTextColor(ContextCompat.getColor(activitySubscription, R.color.dark_grey));
                    holder.tv_discount_percentage.setTextColor(ContextCompat.getColor(activitySubscription, R.color.election_green));
                    holder.cv_product_item_sso.setCardBackgroundColor(ContextCompat.getColor(activitySubscription, R.color.package_bg));
                } else {
                    holder.tv_product_price_sso.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                    holder.tv_productName_sso.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                    holder.tv_product_duration.setTextColor(ContextCompat.getColor(activitySubscription, R.color.black));
                    holder.tv_product_org_price.setTextColor(ContextCompat.getColor(activitySubscription, R.color.dark_grey));
                    holder.tv_discount_percentage.setTextColor(ContextCompat.getColor(activitySubscription, R.color.election_green));
                    holder.cv_product_item_sso.setCardBackgroundColor(ContextCompat.getColor(activitySubscription, R.color.package_bg));
                }

            }
            // The badge text follows the same language choice as the name, using getHighlightText
            // or getHighlightTextHi, and the badge is hidden when the chosen text is empty.
            if (Helper.isSelectedLanguageEnglish(activitySubscription)) {
                if (subscriptionPackageItem != null && subscriptionPackageItem.getHighlightText() != null && !TextUtils.isEmpty(subscriptionPackageItem.getHighlightText())) {
                    holder.tv_best_package_flag.setVisibility(View.VISIBLE);
                    holder.tv_best_package_flag.setText(subscriptionPackageItem.getHighlightText());
                } else
                    holder.tv_best_package_flag.setVisibility(View.GONE);
            } else {
                if (subscriptionPackageItem != null && subscriptionPackageItem.getHighlightTextHi() != null && !TextUtils.isEmpty(subscriptionPackageItem.getHighlightTextHi())) {
                    holder.tv_best_package_flag.setVisibility(View.VISIBLE);
                    holder.tv_best_package_flag.setText(subscriptionPackageItem.getHighlightTextHi());
                } else
                    holder.tv_best_package_flag.setVisibility(View.GONE);
            }

            // The lambda captures the position given at bind time, so the listener gets that index
            // and item even if the list shifts before the tap.
            holder.tv_viewall_benefits.setOnClickListener(view -> listener.onProductClickListener(view, position,
                    subscriptionPackageItem));

            // Feature lines are built as plain TextViews in code rather than inflated.
            if (subscriptionPackageItem.getFeatures() != null && subscriptionPackageItem.getFeatures().size() > 0) {
                // Clearing first matters because holders are recycled, and without it the lines
                // from earlier binds would pile up under the new ones.
                holder.ll_packages_item.removeAllViews();
                // At most two features are shown, e.g. five features give 2 lines and one feature
                // gives 1.
                int feature_size = subscriptionPackageItem.getFeatures().size() < 2 ? subscriptionPackageItem.getFeatures().size() : 2;
                for (int i = 0; i < feature_size; i++) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView textView = new TextView(activitySubscription);
                    textView.setLayoutParams(params);
                    if (Helper.isSelectedLanguageEnglish(activitySubscription))
                        textView.setText(subscriptionPackageItem.getFeatures().get(i).getFeatureText());
                    else
                        textView.setText(subscriptionPackageItem.getFeatures().get(i).getFeatureTextHi());
                    // Padding here is in raw pixels, while the icon size below is converted from
                    // dp.
                    textView.setPadding(10, 0, 10, 0);
                    Drawable leftDrawable = activitySubscription.getDrawable(R.drawable.ic_check_circle);
                    // Converts 10dp to pixels for the current density, e.g. a density of 3.0 gives
                    // 30px; the float result is truncated to an int.
                    int drawableSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            10, activitySubscription.getResources().getDisplayMetrics());
                    // setCompoundDrawables draws the icon using its existing bounds, so the bounds
                    // must be set here or the check icon would not get its 10dp size.
                    if (leftDrawable != null)
                        leftDrawable.setBounds(0, 0, drawableSize, drawableSize);
                    textView.setCompoundDrawables(leftDrawable, null, null, null);
                    textView.setCompoundDrawablePadding(20);
                    // Feature text and the tinted icon are black on a selected card; on unselected
                    // cards the color follows Helper.getTheme, white when it is true and black
                    // otherwise.
                    if (subscriptionPackageItem != null && subscriptionPackageItem.isSelected()) {
                        textView.setTextColor(activitySubscription.getResources().getColor(R.color.black));
                        textView.setCompoundDrawableTintList(ColorStateList.valueOf(activitySubscription.getResources().getColor(R.color.black)));
                    } else if (Helper.getTheme(activitySubscription)) {
                        textView.setTextColor(activitySubscription.getResources().getColor(R.color.white));
                        textView.setCompoundDrawableTintList(ColorStateList.valueOf(activitySubscription.getResources().getColor(R.color.white)));
                    } else {
                        textView.setTextColor(activitySubscription.getResources().getColor(R.color.black));
                        textView.setCompoundDrawableTintList(ColorStateList.valueOf(activitySubscription.getResources().getColor(R.color.black)));
                    }
                    // The typeface is created from the asset for each feature line on every bind.
                    textView.setTypeface(Typeface.createFromAsset(activitySubscription.getAssets(),
                            "fonts/djheaduni.ttf"));

                    holder.ll_packages_item.addView(textView);
                }
            }
            // A tap anywhere on the card sends the card view, the bound position and the item to
            // the listener.
            holder.cv_product_item_sso.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onProductClickListener(view, position, subscriptionPackageItem);
                }
            });
            // The radio button reports every checked-state change, whether on or off, to the same
            // listener with the button as the view.
            holder.rb_productList_sso.setOnCheckedChangeListener((compoundButton, b) -> listener.onProductClickListener(compoundButton, position, subscriptionPackageItem));


        }
    }

    @Override
    public int getItemCount() {
        // The count follows the held list, so a null entry still takes a row slot but is bound as
        // blank.
        return subscriptionItems.size();
    }

    /**
     * Looks up each row view once when the holder is created, so binding does not search the
     * layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CardView cv_product_item_sso;
        TextView tv_productName_sso;
        TextView tv_product_duration;
        TextView tv_product_price_sso;
        TextView tv_product_org_price;
        TextView tv_discount_percentage;
        TextView tv_product_offer;
        TextView tv_viewall_benefits;
        LinearLayout ll_packages_item;
        AppCompatRadioButton rb_productList_sso;
        AppCompatTextView tv_best_package_flag;
        AppCompatTextView tv_product_freetrial;

        MyViewHolder(View view) {
            super(view);
            cv_product_item_sso = view.findViewById(R.id.cv_product_item_sso);
            tv_productName_sso = view.findViewById(R.id.tv_productName_sso);
            tv_product_duration = view.findViewById(R.id.tv_product_duration);
            tv_product_price_sso = view.findViewById(R.id.tv_product_price_sso);
            tv_product_org_price = view.findViewById(R.id.tv_product_org_price);
            tv_discount_percentage = view.findViewById(R.id.tv_discount_percentage);
            tv_product_offer = view.findViewById(R.id.tv_product_offer);
            // The field name tv_viewall_benefits maps to the layout id tv_view_benefits.
            tv_viewall_benefits = view.findViewById(R.id.tv_view_benefits);
            // ll_packages_item holds the feature lines added during binding and maps to the layout
            // id ll_packages_sso_item.
            ll_packages_item = view.findViewById(R.id.ll_packages_sso_item);
            rb_productList_sso = view.findViewById(R.id.rb_productList_sso);
            tv_best_package_flag = view.findViewById(R.id.tv_best_package_flag);
            tv_product_freetrial = view.findViewById(R.id.tv_product_freetrial);
        }
    }

    /**
     * Callback for taps on a row: it receives the view that was tapped (card, benefits link or
     * radio button), the adapter position captured at bind time, and the SubscriptionPlanDataItem
     * passed as an Object, which the receiver must cast back.
     */
    public interface IProductClickListener {
        void onProductClickListener(View view, int position, Object object);
    }

}
