/*
 * Binds the item_subsciption_package layout, a CardView root with three text views, to typed
 * fields. Inflation goes through the inflate overloads into bind. bind casts the root, looks up
 * the duration, per-month and price views in that order, and throws naming the first missing one.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class ItemSubsciptionPackageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root CardView itself, exposed publicly; getRoot returns the same object.
   */
  @NonNull
  public final CardView cvPackageSuggestion;

  @NonNull
  public final MontTextView tvPackageSuggestionDuration;

  @NonNull
  public final MontTextView tvPackageSuggestionPermonth;

  @NonNull
  public final AppCompatTextView tvPackageSuggestionPrice;

  private ItemSubsciptionPackageBinding(@NonNull CardView rootView,
      @NonNull CardView cvPackageSuggestion,
      @NonNull MontTextView tvPackageSuggestionDuration,
      @NonNull MontTextView tvPackageSuggestionPermonth,
      @NonNull AppCompatTextView tvPackageSuggestionPrice) {
    this.rootView = rootView;
    this.cvPackageSuggestion = cvPackageSuggestion;
    this.tvPackageSuggestionDuration = tvPackageSuggestionDuration;
    this.tvPackageSuggestionPermonth = tvPackageSuggestionPermonth;
    this.tvPackageSuggestionPrice = tvPackageSuggestionPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsciptionPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsciptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of parent, so the inflater returns the layout's own
    // root rather than the parent. That root is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_subsciption_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsciptionPackageBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    CardView cvPackageSuggestion = (CardView) rootView;

    // The root cast above has already succeeded or thrown, so only the three text views below can
    // lead to the missing-id exception.
    int id;
    missingId: {
      id = R.id.tv_package_suggestion_duration;
      MontTextView tvPackageSuggestionDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageSuggestionDuration == null) {
        break missingId;
      }

      id = R.id.tv_package_suggestion_permonth;
      MontTextView tvPackageSuggestionPermonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageSuggestionPermonth == null) {
        break missingId;
      }

      id = R.id.tv_package_suggestion_price;
      AppCompatTextView tvPackageSuggestionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageSuggestionPrice == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which keeps the NonNull annotations
      // on the fields true.
      return new ItemSubsciptionPackageBinding((CardView) rootView, cvPackageSuggestion,
          tvPackageSuggestionDuration, tvPackageSuggestionPermonth, tvPackageSuggestionPrice);
    }
    // id still holds the last value assigned, so if only the price view is missing, the message
    // names tv_package_suggestion_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
