/*
 * Gives typed access to every view of the payment-start dialog layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout detached and pass it to bind, and bind
 * can also be called on a root inflated elsewhere. bind resolves the children one id at a time in
 * a fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * An instance therefore only exists when every view was found. The private constructor only stores
 * what bind hands it, and the final fields never change afterwards.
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
import com.branorex.zalrira.android.activity.utils.ShadowView;
import com.robinhood.ticker.TickerView;

public final class DialogPaymentStartBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it, and scrollView holds this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationPaymentFailed;

  @NonNull
  public final LottieAnimationView animationPaymentSuccess;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnCouponApply;

  @NonNull
  public final AppCompatButton btnStartPayment;

  @NonNull
  public final ShadowView cvNoCoupons;

  @NonNull
  public final AppCompatEditText etCoupon;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDownArrowCity;

  @NonNull
  public final AppCompatImageView ivDownArrowCountry;

  @NonNull
  public final AppCompatImageView ivDownArrowState;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llFreeTrial;

  @NonNull
  public final LinearLayout llParentDialog;

  @NonNull
  public final RelativeLayout llPaymentDialog;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final LinearLayout llSubscriptionDone;

  @NonNull
  public final RecyclerView rvCoupons;

  /**
   * Not looked up by id: bind assigns the root itself here, so scrollView and getRoot() are always
   * the same view.
   */
  @NonNull
  public final RelativeLayout scrollView;

  @NonNull
  public final SearchableSpinner spnCityProfile;

  @NonNull
  public final SearchableSpinner spnCountryProfile;

  @NonNull
  public final SearchableSpinner spnStateProfile;

  @NonNull
  public final MontTextView subscriptionLogout;

  @NonNull
  public final AppCompatButton tvBackSubbscribe;

  @NonNull
  public final TickerView tvCheckoutPrice;

  @NonNull
  public final AppCompatTextView tvFreetrialMesssage;

  @NonNull
  public final AppCompatTextView tvNoCoupons;

  @NonNull
  public final AppCompatTextView tvNoCouponsMessage;

  @NonNull
  public final AppCompatTextView tvPackageName;

  @NonNull
  public final AppCompatTextView tvSubscribedNote;

  @NonNull
  public final AppCompatTextView tvSubscribedTitle;

  @NonNull
  public final AppCompatTextView tvSubscriptionTerms;

  @NonNull
  public final AppCompatButton tvSuccessSubbscribe;

  /**
   * Reached only from bind, which has already null-checked every view it passes. Many parameters
   * share a type, so swapping two of them in the call at the end of bind would still compile and
   * bind fields to the wrong views; keep that call's order in step with this list.
   */
  private DialogPaymentStartBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationPaymentFailed,
      @NonNull LottieAnimationView animationPaymentSuccess,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnCouponApply,
      @NonNull AppCompatButton btnStartPayment, @NonNull ShadowView cvNoCoupons,
      @NonNull AppCompatEditText etCoupon, @NonNull AppCompatEditText etUserName,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivDownArrowCity,
      @NonNull AppCompatImageView ivDownArrowCountry, @NonNull AppCompatImageView ivDownArrowState,
      @NonNull LinearLayout llCountry, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llFreeTrial, @NonNull LinearLayout llParentDialog,
      @NonNull RelativeLayout llPaymentDialog, @NonNull LinearLayout llRegion,
      @NonNull LinearLayout llSubscriptionDone, @NonNull RecyclerView rvCoupons,
      @NonNull RelativeLayout scrollView, @NonNull SearchableSpinner spnCityProfile,
      @NonNull SearchableSpinner spnCountryProfile, @NonNull SearchableSpinner spnStateProfile,
      @NonNull MontTextView subscriptionLogout, @NonNull AppCompatButton tvBackSubbscribe,
      @NonNull TickerView tvCheckoutPrice, @NonNull AppCompatTextView tvFreetrialMesssage,
      @NonNull AppCompatTextView tvNoCoupons, @NonNull AppCompatTextView tvNoCouponsMessage,
      @NonNull AppCompatTextView tvPackageName, @NonNull AppCompatTextView tvSubscribedNote,
      @NonNull AppCompatTextView tvSubscribedTitle, @NonNull AppCompatTextView tvSubscriptionTerms,
      @NonNull AppCompatButton tvSuccessSubbscribe) {
    this.rootView = rootView;
    this.animationPaymentFailed = animationPaymentFailed;
    this.animationPaymentSuccess = animationPaymentSuccess;
    this.animationView = animationView;
    this.btnCouponApply = btnCouponApply;
    this.btnStartPayment = btnStartPayment;
    this.cvNoCoupons = cvNoCoupons;
    this.etCoupon = etCoupon;
    this.etUserName = etUserName;
    this.ivClose = ivClose;
    this.ivDownArrowCity = ivDownArrowCity;
    this.ivDownArrowCountry = ivDownArrowCountry;
    this.ivDownArrowState = ivDownArrowState;
    this.llCountry = llCountry;
    this.llCoupon = llCoupon;
    this.llFreeTrial = llFreeTrial;
    this.llParentDialog = llParentDialog;
    this.llPaymentDialog = llPaymentDialog;
    this.llRegion = llRegion;
    this.llSubscriptionDone = llSubscriptionDone;
    this.rvCoupons = rvCoupons;
    this.scrollView = scrollView;
    this.spnCityProfile = spnCityProfile;
    this.spnCountryProfile = spnCountryProfile;
    this.spnStateProfile = spnStateProfile;
    this.subscriptionLogout = subscriptionLogout;
    this.tvBackSubbscribe = tvBackSubbscribe;
    this.tvCheckoutPrice = tvCheckoutPrice;
    this.tvFreetrialMesssage = tvFreetrialMesssage;
    this.tvNoCoupons = tvNoCoupons;
    this.tvNoCouponsMessage = tvNoCouponsMessage;
    this.tvPackageName = tvPackageName;
    this.tvSubscribedNote = tvSubscribedNote;
    this.tvSubscribedTitle = tvSubscribedTitle;
    this.tvSubscriptionTerms = tvSubscriptionTerms;
    this.tvSuccessSubbscribe = tvSuccessSubbscribe;
  }

  /**
   * Returns the RelativeLayout passed to bind, narrowed from the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which is what bind expects. parent, when given, only supplies layout params, and attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_payment_start, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from dialog_payment_start. A root of another class fails with
   * ClassCastException at the scrollView cast, provided the lookups before it succeed.
   */
  @NonNull
  public static DialogPaymentStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the first
      // in this sequence. E.g. with both et_coupon and rv_coupons gone, the exception names
      // et_coupon.
      id = R.id.animation_payment_failed;
      // findChildViewById's result is cast to the variable's type. An id that belongs to a view of
      // another class therefore throws ClassCastException here rather than taking the missing-id
      // path.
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

      id = R.id.cv_no_coupons;
      ShadowView cvNoCoupons = ViewBindings.findChildViewById(rootView, id);
      if (cvNoCoupons == null) {
        break missingId;
      }

      id = R.id.et_coupon;
      AppCompatEditText etCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      AppCompatEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow_city;
      AppCompatImageView ivDownArrowCity = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrowCity == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow_country;
      AppCompatImageView ivDownArrowCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrowCountry == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow_state;
      AppCompatImageView ivDownArrowState = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrowState == null) {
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

      id = R.id.ll_free_trial;
      LinearLayout llFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (llFreeTrial == null) {
        break missingId;
      }

      id = R.id.ll_parent_dialog;
      LinearLayout llParentDialog = ViewBindings.findChildViewById(rootView, id);
      if (llParentDialog == null) {
        break missingId;
      }

      // ll_payment_dialog must resolve to a RelativeLayout or a subclass; if its class in the
      // layout changes, this variable and the field must change with it.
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

      // No lookup is done here. id keeps R.id.rv_coupons, which does no harm because no break can
      // happen before id is set again on the next line.
      RelativeLayout scrollView = (RelativeLayout) rootView;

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

      // subscription_logout must be a MontTextView or a subclass of it, or the cast on this line
      // fails.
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

      id = R.id.tv_freetrial_messsage;
      AppCompatTextView tvFreetrialMesssage = ViewBindings.findChildViewById(rootView, id);
      if (tvFreetrialMesssage == null) {
        break missingId;
      }

      id = R.id.tv_no_coupons;
      AppCompatTextView tvNoCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCoupons == null) {
        break missingId;
      }

      id = R.id.tv_no_coupons_message;
      AppCompatTextView tvNoCouponsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCouponsMessage == null) {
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

      // Last lookup; reaching the return below means every required child was found.
      id = R.id.tv_success_subbscribe;
      AppCompatButton tvSuccessSubbscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessSubbscribe == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object as scrollView, so
      // both fields refer to one view.
      return new DialogPaymentStartBinding((RelativeLayout) rootView, animationPaymentFailed,
          animationPaymentSuccess, animationView, btnCouponApply, btnStartPayment, cvNoCoupons,
          etCoupon, etUserName, ivClose, ivDownArrowCity, ivDownArrowCountry, ivDownArrowState,
          llCountry, llCoupon, llFreeTrial, llParentDialog, llPaymentDialog, llRegion,
          llSubscriptionDone, rvCoupons, scrollView, spnCityProfile, spnCountryProfile,
          spnStateProfile, subscriptionLogout, tvBackSubbscribe, tvCheckoutPrice,
          tvFreetrialMesssage, tvNoCoupons, tvNoCouponsMessage, tvPackageName, tvSubscribedNote,
          tvSubscribedTitle, tvSubscriptionTerms, tvSuccessSubbscribe);
    }
    // Only reached through a break, so id holds the resource id of the first view not found.
    // getResourceName turns it into the package:type/name form, e.g.
    // "<package>:id/tv_package_name".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
