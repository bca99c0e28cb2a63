/*
 * Binds a subscription package card whose top view is a CardView, with a buy button, a circular
 * image, a package layout and three text views for title, price and tax. Both inflate methods end
 * in bind, which finds all six children by id in a fixed order and stops at the first one that is
 * absent. Unlike the list rows, no field here is the root itself, so every child must exist for
 * bind to return.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.util.CircularImageView;

public final class RowSubscribePackagesBinding implements ViewBinding {
  /**
   * Typed by the cast in bind, which runs only after all six lookups succeed. A card whose top
   * view is not a CardView fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBuySubscriptionItem;

  @NonNull
  public final CircularImageView ivSubscribeItem;

  @NonNull
  public final LinearLayout llPackagesItem;

  @NonNull
  public final TextView tvSubscribePriceItem;

  @NonNull
  public final TextView tvSubscribePriceTax;

  @NonNull
  public final TextView tvSubscribeTitleItem;

  private RowSubscribePackagesBinding(@NonNull CardView rootView,
      @NonNull Button btnBuySubscriptionItem, @NonNull CircularImageView ivSubscribeItem,
      @NonNull LinearLayout llPackagesItem, @NonNull TextView tvSubscribePriceItem,
      @NonNull TextView tvSubscribePriceTax, @NonNull TextView tvSubscribeTitleItem) {
    this.rootView = rootView;
    this.btnBuySubscriptionItem = btnBuySubscriptionItem;
    this.ivSubscribeItem = ivSubscribeItem;
    this.llPackagesItem = llPackagesItem;
    this.tvSubscribePriceItem = tvSubscribePriceItem;
    this.tvSubscribePriceTax = tvSubscribePriceTax;
    this.tvSubscribeTitleItem = tvSubscribeTitleItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscribePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscribePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while the inflater still returns the card itself. When
    // attachToParent is true the card is added by hand, so parent must not be null then.
    View root = inflater.inflate(R.layout.row_subscribe_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubscribePackagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_buy_subscription_item;
      // The order matters for the message: if the button is found but iv_subscribe_item is not, id
      // still holds R.id.iv_subscribe_item when the block breaks, and that name is reported.
      Button btnBuySubscriptionItem = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySubscriptionItem == null) {
        break missingId;
      }

      id = R.id.iv_subscribe_item;
      CircularImageView ivSubscribeItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeItem == null) {
        break missingId;
      }

      id = R.id.ll_packages_item;
      LinearLayout llPackagesItem = ViewBindings.findChildViewById(rootView, id);
      if (llPackagesItem == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_price_item;
      TextView tvSubscribePriceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribePriceItem == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_price_tax;
      // A missing tax view is reported as a failure just like the others; there is no optional
      // child in this binding.
      TextView tvSubscribePriceTax = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribePriceTax == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_title_item;
      TextView tvSubscribeTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTitleItem == null) {
        break missingId;
      }

      return new RowSubscribePackagesBinding((CardView) rootView, btnBuySubscriptionItem,
          ivSubscribeItem, llPackagesItem, tvSubscribePriceItem, tvSubscribePriceTax,
          tvSubscribeTitleItem);
    }
    // Reached only through a break; the numeric id of the first missing view becomes its full
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
