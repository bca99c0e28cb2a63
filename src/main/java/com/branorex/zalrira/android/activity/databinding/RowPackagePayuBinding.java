/*
 * Binds the row_package_payu layout, a CardView row with a radio button, six AppCompatTextViews, a
 * linear layout and a plain view, to typed fields. inflate builds the tree and passes its root to
 * bind, which can also be given an existing root. bind first takes the root itself as one bound
 * view, then looks up eight children below it in a fixed order. It returns a binding only when all
 * eight exist and otherwise throws, naming the first one it could not find. Every public field is
 * final and non-null once a binding exists.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class RowPackagePayuBinding implements ViewBinding {
  /**
   * Row root returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView object as rootView, because bind assigns the root here instead of
   * searching. Changes made through either field affect one view.
   */
  @NonNull
  public final CardView cvProductItemPayu;

  @NonNull
  public final LinearLayout llPackagesPayuItem;

  @NonNull
  public final AppCompatRadioButton rbProductListPayu;

  @NonNull
  public final AppCompatTextView tvDiscountPercentage;

  @NonNull
  public final AppCompatTextView tvProductDuration;

  @NonNull
  public final AppCompatTextView tvProductNamePayu;

  @NonNull
  public final AppCompatTextView tvProductOffer;

  @NonNull
  public final AppCompatTextView tvProductOrgPrice;

  @NonNull
  public final AppCompatTextView tvProductPricePayu;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewlineSubscription;

  /**
   * Private, so instances come from bind, which passes only non-null views.
   */
  private RowPackagePayuBinding(@NonNull CardView rootView, @NonNull CardView cvProductItemPayu,
      @NonNull LinearLayout llPackagesPayuItem,
      @NonNull AppCompatRadioButton rbProductListPayu,
      @NonNull AppCompatTextView tvDiscountPercentage,
      @NonNull AppCompatTextView tvProductDuration,
      @NonNull AppCompatTextView tvProductNamePayu,
      @NonNull AppCompatTextView tvProductOffer,
      @NonNull AppCompatTextView tvProductOrgPrice,
      @NonNull AppCompatTextView tvProductPricePayu,
      @NonNull View viewlineSubscription) {
    this.rootView = rootView;
    this.cvProductItemPayu = cvProductItemPayu;
    this.llPackagesPayuItem = llPackagesPayuItem;
    this.rbProductListPayu = rbProductListPayu;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvProductDuration = tvProductDuration;
    this.tvProductNamePayu = tvProductNamePayu;
    this.tvProductOffer = tvProductOffer;
    this.tvProductOrgPrice = tvProductOrgPrice;
    this.tvProductPricePayu = tvProductPricePayu;
    this.viewlineSubscription = viewlineSubscription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPackagePayuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent layout params are applied and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPackagePayuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root instead of the parent, which bind needs, while a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.row_package_payu, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPackagePayuBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The root is used directly because findChildViewById searches only below the root and would
      // not return the root itself. This cast runs before any lookup, so a root that is not a
      // CardView throws ClassCastException before any missing-view check.
      CardView cvProductItemPayu = (CardView) rootView;

      // Lookups follow this order; with both the linear layout and the price view missing, the
      // linear layout's id is the one reported.
      id = R.id.ll_packages_payu_item;
      LinearLayout llPackagesPayuItem = ViewBindings.findChildViewById(rootView, id);
      if (llPackagesPayuItem == null) {
        break missingId;
      }

      id = R.id.rb_productList_payu;
      AppCompatRadioButton rbProductListPayu = ViewBindings.findChildViewById(rootView, id);
      if (rbProductListPayu == null) {
        break missingId;
      }

      id = R.id.tv_discount_percentage;
      AppCompatTextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tv_product_duration;
      AppCompatTextView tvProductDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDuration == null) {
        break missingId;
      }

      id = R.id.tv_productName_payu;
      AppCompatTextView tvProductNamePayu = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNamePayu == null) {
        break missingId;
      }

      id = R.id.tv_product_offer;
      AppCompatTextView tvProductOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOffer == null) {
        break missingId;
      }

      id = R.id.tv_product_org_price;
      AppCompatTextView tvProductOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price_payu;
      AppCompatTextView tvProductPricePayu = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPricePayu == null) {
        break missingId;
      }

      // This is the last lookup; any View type matches, so it checks only that a view with this id
      // exists.
      id = R.id.viewline_subscription;
      View viewlineSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewlineSubscription == null) {
        break missingId;
      }

      // This cast repeats the one that already succeeded above, so it cannot fail at this point.
      return new RowPackagePayuBinding((CardView) rootView, cvProductItemPayu, llPackagesPayuItem,
          rbProductListPayu, tvDiscountPercentage, tvProductDuration, tvProductNamePayu,
          tvProductOffer, tvProductOrgPrice, tvProductPricePayu, viewlineSubscription);
    }
    // id holds the lookup that broke out, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
