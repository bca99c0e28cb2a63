/*
 * Binds a selectable product card: a CardView root holding a radio button and a text view for the
 * product name and price. Both inflate methods end in bind, which finds the two children by id and
 * throws at the first one that is missing. Any instance it returns therefore has both fields set.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class RowSubscriptionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatRadioButton rbProductSelected;

  @NonNull
  public final TextView tvProductNameWithPrice;

  private RowSubscriptionItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatRadioButton rbProductSelected, @NonNull TextView tvProductNameWithPrice) {
    this.rootView = rootView;
    this.rbProductSelected = rbProductSelected;
    this.tvProductNameWithPrice = tvProductNameWithPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card takes no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters but is not attached by the inflater, and addView
    // attaches the card afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_subscription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubscriptionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rbProductSelected;
      // If the radio button is missing, id still holds R.id.rbProductSelected at the break, so the
      // exception names it.
      AppCompatRadioButton rbProductSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbProductSelected == null) {
        break missingId;
      }

      id = R.id.tvProductNameWithPrice;
      TextView tvProductNameWithPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameWithPrice == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a card whose top view is not a
      // CardView fails here with ClassCastException.
      return new RowSubscriptionItemBinding((CardView) rootView, rbProductSelected,
          tvProductNameWithPrice);
    }
    // Turns the missing view's numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
