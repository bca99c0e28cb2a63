/*
 * Binds the dialog_country_selection layout to typed view fields, so callers reach its payment,
 * coupon, region and subscription-result views without doing their own lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind can also be called directly on a tree
 * inflated elsewhere. It resolves every child by resource ID and only then builds the holder. The
 * root must be a RelativeLayout, and if any of the twenty-five children is absent, bind throws
 * instead of returning a partly filled object. Each field is assigned once, and instances share no
 * state.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.SearchableSpinner;
import com.robinhood.ticker.TickerView;

/**
 * Holds final references into one inflated tree; because the constructor is private, an instance
 * can only come from bind.
 */
public final class DialogCountrySelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so a tree with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final LottieAnimationView animationPaymentFailed;

  @Nullable
  public final LottieAnimationView animationPaymentSuccess;

  @Nullable
  public final LottieAnimationView animationView;

  @Nullable
  public final AppCompatButton btnCouponApply;

  @Nullable
  public final AppCompatButton btnStartPayment;

  @Nullable
  public final AppCompatEditText etCoupon;

  @Nullable
  public final AppCompatImageView ivClose;

  @Nullable
  public final LinearLayout llCountry;

  @Nullable
  public final LinearLayout llCoupon;

  @Nullable
  public final LinearLayout llParentDialog;

  @Nullable
  public final RelativeLayout llPaymentDialog;

  @Nullable
  public final LinearLayout llRegion;

  @Nullable
  public final LinearLayout llSubscriptionDone;

  @Nullable
  public final RecyclerView rvCoupons;

  @Nullable
  public final SearchableSpinner spnCityProfile;

  @Nullable
  public final SearchableSpinner spnCountryProfile;

  @Nullable
  public final SearchableSpinner spnStateProfile;

  @Nullable
  public final MontTextView subscriptionLogout;

  @Nullable
  public final AppCompatButton tvBackSubbscribe;

  @Nullable
  public final TickerView tvCheckoutPrice;

  @Nullable
  public final AppCompatTextView tvPackageName;

  @Nullable
  public final AppCompatTextView tvSubscribedNote;

  @Nullable
  public final AppCompatTextView tvSubscribedTitle;

  @Nullable
  public final AppCompatTextView tvSubscriptionTerms;

  @Nullable
  public final AppCompatButton tvSuccessSubbscribe;

  /**
   * Stores each argument in the field of the same name. Argument order in bind must match this
   * list exactly: several parameters of one type sit side by side, such as the three
   * LottieAnimationView or the four AppCompatTextView ones, so a swap would still compile.
   */
  private DialogCountrySelectionBinding(@NonNull RelativeLayout rootView,
      @Nullable LottieAnimationView animationPaymentFailed,
      @Nullable LottieAnimationView animationPaymentSuccess,
      @Nullable LottieAnimationView animationView, @Nullable AppCompatButton btnCouponApply,
      @Nullable AppCompatButton btnStartPayment, @Nullable AppCompatEditText etCoupon,
      @Nullable AppCompatImageView ivClose, @Nullable LinearLayout llCountry,
      @Nullable LinearLayout llCoupon, @Nullable LinearLayout llParentDialog,
      @Nullable RelativeLayout llPaymentDialog, @Nullable LinearLayout llRegion,
      @Nullable LinearLayout llSubscriptionDone, @Nullable RecyclerView rvCoupons,
      @Nullable SearchableSpinner spnCityProfile, @Nullable SearchableSpinner spnCountryProfile,
      @Nullable SearchableSpinner spnStateProfile, @Nullable MontTextView subscriptionLogout,
      @Nullable AppCompatButton tvBackSubbscribe, @Nullable TickerView tvCheckoutPrice,
      @Nullable AppCompatTextView tvPackageName, @Nullable AppCompatTextView tvSubscribedNote,
      @Nullable AppCompatTextView tvSubscribedTitle, @Nullable AppCompatTextView tvSubscriptionTerms,
      @Nullable AppCompatButton tvSuccessSubbscribe) {
    this.rootView = rootView;
    this.animationPaymentFailed = animationPaymentFailed;
    this.animationPaymentSuccess = animationPaymentSuccess;
    this.animationView = animationView;
    this.btnCouponApply = btnCouponApply;
    this.btnStartPayment = btnStartPayment;
    this.etCoupon = etCoupon;
    this.ivClose = ivClose;
    this.llCountry = llCountry;
    this.llCoupon = llCoupon;
    this.llParentDialog = llParentDialog;
    this.llPaymentDialog = llPaymentDialog;
    this.llRegion = llRegion;
    this.llSubscriptionDone = llSubscriptionDone;
    this.rvCoupons = rvCoupons;
    this.spnCityProfile = spnCityProfile;
    this.spnCountryProfile = spnCountryProfile;
    this.spnStateProfile = spnStateProfile;
    this.subscriptionLogout = subscriptionLogout;
    this.tvBackSubbscribe = tvBackSubbscribe;
    this.tvCheckoutPrice = tvCheckoutPrice;
    this.tvPackageName = tvPackageName;
    this.tvSubscribedNote = tvSubscribedNote;
    this.tvSubscribedTitle = tvSubscribedTitle;
    this.tvSubscriptionTerms = tvSubscriptionTerms;
    this.tvSuccessSubbscribe = tvSuccessSubbscribe;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a container;
   * a caller that adds it somewhere later must do so itself.
   */
  @NonNull
  public static DialogCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the root's layout attributes become LayoutParams for that parent. The inflater
    // then returns the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_country_selection, parent, false);
    // Attachment is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child is still reported even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout containing all twenty-five IDs; it never
   * inflates anything itself.
   */
  @NonNull
  public static DialogCountrySelectionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // throw below, with id still holding the resource ID that was just searched.
    missingId: {
      // id is set before each lookup, not after, so at a break it names the view that was not
      // found. For example, if et_coupon is absent, the first five lookups succeed and the message
      // reports et_coupon.
      id = R.id.animation_payment_failed;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. The result is assigned to the declared type unchecked, so a view with the right ID
      // but a different class fails here with ClassCastException, not with the
      // NullPointerException below.
      LottieAnimationView animationPaymentFailed = ViewBindings.findChildViewById(rootView, id);
      if (animationPaymentFailed == null) {
        break missingId;
      }

      id = R.id.animation_payment_success;
      LottieAnimationView animationPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (animationPaymentSuccess == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_coupon_apply;
      AppCompatButton btnCouponApply = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponApply == null) {
        break missingId;
      }

      id = R.id.btn_start_payment;
      AppCompatButton btnStartPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnStartPayment == null) {
        break missingId;
      }

      id = R.id.et_coupon;
      AppCompatEditText etCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_parent_dialog;
      LinearLayout llParentDialog = ViewBindings.findChildViewById(rootView, id);
      if (llParentDialog == null) {
        break missingId;
      }

      // Unlike the other ll_ views, ll_payment_dialog is taken as a RelativeLayout, so the layout
      // must declare it as one or the assignment fails.
      id = R.id.ll_payment_dialog;
      RelativeLayout llPaymentDialog = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentDialog == null) {
        break missingId;
      }

      id = R.id.ll_region;
      LinearLayout llRegion = ViewBindings.findChildViewById(rootView, id);
      if (llRegion == null) {
        break missingId;
      }

      id = R.id.ll_subscription_done;
      LinearLayout llSubscriptionDone = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionDone == null) {
        break missingId;
      }

      id = R.id.rv_coupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.spn_city_profile;
      SearchableSpinner spnCityProfile = ViewBindings.findChildViewById(rootView, id);
      if (spnCityProfile == null) {
        break missingId;
      }

      id = R.id.spn_country_profile;
      SearchableSpinner spnCountryProfile = ViewBindings.findChildViewById(rootView, id);
      if (spnCountryProfile == null) {
        break missingId;
      }

      id = R.id.spn_state_profile;
      SearchableSpinner spnStateProfile = ViewBindings.findChildViewById(rootView, id);
      if (spnStateProfile == null) {
        break missingId;
      }

      id = R.id.subscription_logout;
      MontTextView subscriptionLogout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLogout == null) {
        break missingId;
      }

      id = R.id.tv_back_subbscribe;
      AppCompatButton tvBackSubbscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvBackSubbscribe == null) {
        break missingId;
      }

      id = R.id.tv_checkout_price;
      TickerView tvCheckoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      AppCompatTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_note;
      AppCompatTextView tvSubscribedNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedNote == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_title;
      AppCompatTextView tvSubscribedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_terms;
      AppCompatTextView tvSubscriptionTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTerms == null) {
        break missingId;
      }

      id = R.id.tv_success_subbscribe;
      AppCompatButton tvSuccessSubbscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessSubbscribe == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null views; the cast of rootView
      // assumes the layout's root is a RelativeLayout.
      return new DialogCountrySelectionBinding((RelativeLayout) rootView, animationPaymentFailed,
          animationPaymentSuccess, animationView, btnCouponApply, btnStartPayment, etCoupon, ivClose,
          llCountry, llCoupon, llParentDialog, llPaymentDialog, llRegion, llSubscriptionDone,
          rvCoupons, spnCityProfile, spnCountryProfile, spnStateProfile, subscriptionLogout,
          tvBackSubbscribe, tvCheckoutPrice, tvPackageName, tvSubscribedNote, tvSubscribedTitle,
          tvSubscriptionTerms, tvSuccessSubbscribe);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object; nothing in this class catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
