/*
 * Binds the rate_app layout, a CardView root with a bottom layout, two AppCompatTextView buttons,
 * a RatingBar and two TextViews. bind looks each child up by ID in declaration order and builds
 * the binding only when all six are found. The first absent one aborts the search and becomes a
 * NullPointerException naming its resource. The inflate overloads build the tree and hand it to
 * bind.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class RateAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Declared as AppCompatTextView, so the layout element must be that class or a subclass.
   * findChildViewById returns a generic type, so a mismatch surfaces as ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final AppCompatTextView btnRateLater;

  @NonNull
  public final AppCompatTextView btnRateNow;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvRateUsMsg;

  private RateAppBinding(@NonNull CardView rootView, @NonNull RelativeLayout bottomLayout,
      @NonNull AppCompatTextView btnRateLater, @NonNull AppCompatTextView btnRateNow,
      @NonNull RatingBar ratingBar, @NonNull TextView tvRateUs, @NonNull TextView tvRateUsMsg) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnRateLater = btnRateLater;
    this.btnRateNow = btnRateNow;
    this.ratingBar = ratingBar;
    this.tvRateUs = tvRateUs;
    this.tvRateUsMsg = tvRateUsMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters; attachment happens through
    // addView, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing: bottom_layout is
      // checked first, tv_rate_us_msg last.
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_rate_later;
      AppCompatTextView btnRateLater = ViewBindings.findChildViewById(rootView, id);
      if (btnRateLater == null) {
        break missingId;
      }

      id = R.id.btn_rate_now;
      AppCompatTextView btnRateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRateNow == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_rate_us;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tv_rate_us_msg;
      TextView tvRateUsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUsMsg == null) {
        break missingId;
      }

      // The CardView cast runs last, so a root of another type passes every lookup before failing
      // with ClassCastException.
      return new RateAppBinding((CardView) rootView, bottomLayout, btnRateLater, btnRateNow,
          ratingBar, tvRateUs, tvRateUsMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
