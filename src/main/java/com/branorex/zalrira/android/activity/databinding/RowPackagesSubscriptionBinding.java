/*
 * Inflates or wraps the row_packages_subscription layout and returns an object whose twelve public
 * final fields point at its child views, with the FrameLayout root kept privately and returned by
 * getRoot. Both inflate overloads end in bind. bind looks up every required child and is the only
 * caller of the private constructor, so an instance exists only when every view was found. Nothing
 * is reassigned after construction, so the fields keep the same view objects for the life of the
 * binding.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class RowPackagesSubscriptionBinding implements ViewBinding {
  /**
   * Kept out of the public fields and reached only through getRoot, which meets the ViewBinding
   * contract with the narrower FrameLayout return type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvProductItemSso;

  @NonNull
  public final LinearLayout llPackagesSsoItem;

  @NonNull
  public final AppCompatRadioButton rbProductListSso;

  @NonNull
  public final AppCompatTextView tvBestPackageFlag;

  @NonNull
  public final AppCompatTextView tvDiscountPercentage;

  @NonNull
  public final MontTextViewBig tvProductDuration;

  @NonNull
  public final AppCompatTextView tvProductFreetrial;

  @NonNull
  public final MontTextViewBig tvProductNameSso;

  @NonNull
  public final MontTextViewBig tvProductOffer;

  @NonNull
  public final MontTextViewBig tvProductOrgPrice;

  @NonNull
  public final MontTextViewBig tvProductPriceSso;

  @NonNull
  public final MontTextViewBig tvViewBenefits;

  private RowPackagesSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvProductItemSso, @NonNull LinearLayout llPackagesSsoItem,
      @NonNull AppCompatRadioButton rbProductListSso,
      @NonNull AppCompatTextView tvBestPackageFlag,
      @NonNull AppCompatTextView tvDiscountPercentage,
      @NonNull MontTextViewBig tvProductDuration, @NonNull AppCompatTextView tvProductFreetrial,
      @NonNull MontTextViewBig tvProductNameSso, @NonNull MontTextViewBig tvProductOffer,
      @NonNull MontTextViewBig tvProductOrgPrice, @NonNull MontTextViewBig tvProductPriceSso,
      @NonNull MontTextViewBig tvViewBenefits) {
    this.rootView = rootView;
    this.cvProductItemSso = cvProductItemSso;
    this.llPackagesSsoItem = llPackagesSsoItem;
    this.rbProductListSso = rbProductListSso;
    this.tvBestPackageFlag = tvBestPackageFlag;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvProductDuration = tvProductDuration;
    this.tvProductFreetrial = tvProductFreetrial;
    this.tvProductNameSso = tvProductNameSso;
    this.tvProductOffer = tvProductOffer;
    this.tvProductOrgPrice = tvProductOrgPrice;
    this.tvProductPriceSso = tvProductPriceSso;
    this.tvViewBenefits = tvViewBenefits;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPackagesSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are created for the inflated root and nothing is
    // attached, so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPackagesSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies LayoutParams.
    // Attaching is done by hand below so that this call returns the row's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.row_packages_subscription, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPackagesSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so a break leaves id naming the
    // missing view for the code after the block. The lookups run in the fixed order below, so when
    // several views are absent only the first one in this order is reported.
    missingId: {
      id = R.id.cv_product_item_sso;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      CardView cvProductItemSso = ViewBindings.findChildViewById(rootView, id);
      if (cvProductItemSso == null) {
        break missingId;
      }

      id = R.id.ll_packages_sso_item;
      LinearLayout llPackagesSsoItem = ViewBindings.findChildViewById(rootView, id);
      if (llPackagesSsoItem == null) {
        break missingId;
      }

      id = R.id.rb_productList_sso;
      AppCompatRadioButton rbProductListSso = ViewBindings.findChildViewById(rootView, id);
      if (rbProductListSso == null) {
        break missingId;
      }

      id = R.id.tv_best_package_flag;
      AppCompatTextView tvBestPackageFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvBestPackageFlag == null) {
        break missingId;
      }

      id = R.id.tv_discount_percentage;
      AppCompatTextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tv_product_duration;
      MontTextViewBig tvProductDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDuration == null) {
        break missingId;
      }

      id = R.id.tv_product_freetrial;
      AppCompatTextView tvProductFreetrial = ViewBindings.findChildViewById(rootView, id);
      if (tvProductFreetrial == null) {
        break missingId;
      }

      id = R.id.tv_productName_sso;
      MontTextViewBig tvProductNameSso = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameSso == null) {
        break missingId;
      }

      id = R.id.tv_product_offer;
      MontTextViewBig tvProductOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOffer == null) {
        break missingId;
      }

      id = R.id.tv_product_org_price;
      MontTextViewBig tvProductOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price_sso;
      MontTextViewBig tvProductPriceSso = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceSso == null) {
        break missingId;
      }

      id = R.id.tv_view_benefits;
      MontTextViewBig tvViewBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBenefits == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout's root to be
      // a FrameLayout; any other root type throws ClassCastException here.
      return new RowPackagesSubscriptionBinding((FrameLayout) rootView, cvProductItemSso,
          llPackagesSsoItem, rbProductListSso, tvBestPackageFlag, tvDiscountPercentage,
          tvProductDuration, tvProductFreetrial, tvProductNameSso, tvProductOffer,
          tvProductOrgPrice, tvProductPriceSso, tvViewBenefits);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException at bind time, so a layout edited
    // to drop or rename one of these ids never yields a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
