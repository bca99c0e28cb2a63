/*
 * Exposes the item_coupon layout as typed fields: a ShadowView root and five text views. The
 * inflate overloads build the tree and defer to bind, which requires every text view to be
 * present. bind turns the first absent one into an exception naming its resource. The root is
 * reachable both through getRoot and through the public cv field.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.ShadowView;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  /**
   * This is the same object as rootView, because bind assigns it by casting the root rather than
   * by searching for it.
   */
  @NonNull
  public final ShadowView cv;

  @NonNull
  public final AppCompatTextView tvCouponApply;

  @NonNull
  public final AppCompatTextView tvCouponDiscription;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvCouponValidity;

  @NonNull
  public final AppCompatTextView tvDiscountMessageCoupon;

  private ItemCouponBinding(@NonNull ShadowView rootView, @NonNull ShadowView cv,
      @NonNull AppCompatTextView tvCouponApply, @NonNull AppCompatTextView tvCouponDiscription,
      @NonNull AppCompatTextView tvCouponName, @NonNull AppCompatTextView tvCouponValidity,
      @NonNull AppCompatTextView tvDiscountMessageCoupon) {
    this.rootView = rootView;
    this.cv = cv;
    this.tvCouponApply = tvCouponApply;
    this.tvCouponDiscription = tvCouponDiscription;
    this.tvCouponName = tvCouponName;
    this.tvCouponValidity = tvCouponValidity;
    this.tvDiscountMessageCoupon = tvDiscountMessageCoupon;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned view
    // the inflated root rather than the parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast is used rather than a lookup because the root is the view itself. A root of any
      // other class throws ClassCastException here, before any child is checked.
      ShadowView cv = (ShadowView) rootView;

      // Lookups run in this order and the block exits at the first null. With several IDs absent,
      // only the earliest, e.g. tv_coupon_apply, is named.
      id = R.id.tv_coupon_apply;
      AppCompatTextView tvCouponApply = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponApply == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discription;
      AppCompatTextView tvCouponDiscription = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscription == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      AppCompatTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_validity;
      AppCompatTextView tvCouponValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValidity == null) {
        break missingId;
      }

      id = R.id.tv_discount_message_coupon;
      AppCompatTextView tvDiscountMessageCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMessageCoupon == null) {
        break missingId;
      }

      return new ItemCouponBinding((ShadowView) rootView, cv, tvCouponApply, tvCouponDiscription,
          tvCouponName, tvCouponValidity, tvDiscountMessageCoupon);
    }
    // This is reached only by a break, and id still holds the ID of the failing lookup.
    // getResourceName turns that number into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
