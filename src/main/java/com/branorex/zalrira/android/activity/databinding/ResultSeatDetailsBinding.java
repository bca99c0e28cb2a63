/*
 * Binds the six views of the result_seat_details layout, which sits inside a CardView root, to
 * typed final fields. The views are an image, a LinearLayout and four text views, two of them of
 * custom or AppCompat types. inflate creates the layout from the inflater and passes the root to
 * bind. bind resolves each id in turn, and the first absent id ends the search with a
 * NullPointerException that names it. Only a full set of found views reaches the private
 * constructor, and getRoot hands back the CardView that was bound.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.util.CircularImageView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class ResultSeatDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircularImageView ivpartyLogo;

  @NonNull
  public final LinearLayout llWinnloss;

  @NonNull
  public final TextView tvpartyLeadingSeat;

  @NonNull
  public final MontTextView tvpartyName;

  /**
   * Declared as AppCompatTextView, while the won-seat and leading-seat fields are plain TextView,
   * so only this one is constrained to that subclass.
   */
  @NonNull
  public final AppCompatTextView tvpartySeat;

  @NonNull
  public final TextView tvpartyWonSeat;

  private ResultSeatDetailsBinding(@NonNull CardView rootView,
      @NonNull CircularImageView ivpartyLogo, @NonNull LinearLayout llWinnloss,
      @NonNull TextView tvpartyLeadingSeat, @NonNull MontTextView tvpartyName,
      @NonNull AppCompatTextView tvpartySeat, @NonNull TextView tvpartyWonSeat) {
    this.rootView = rootView;
    this.ivpartyLogo = ivpartyLogo;
    this.llWinnloss = llWinnloss;
    this.tvpartyLeadingSeat = tvpartyLeadingSeat;
    this.tvpartyName = tvpartyName;
    this.tvpartySeat = tvpartySeat;
    this.tvpartyWonSeat = tvpartyWonSeat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultSeatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultSeatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.result_seat_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultSeatDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivparty_logo;
      // The found view is cast to CircularImageView by the generic return type; a view of another
      // class with this id throws ClassCastException here rather than the missing-view exception.
      CircularImageView ivpartyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivpartyLogo == null) {
        break missingId;
      }

      id = R.id.ll_winnloss;
      LinearLayout llWinnloss = ViewBindings.findChildViewById(rootView, id);
      if (llWinnloss == null) {
        break missingId;
      }

      id = R.id.tvparty_leading_seat;
      TextView tvpartyLeadingSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvpartyLeadingSeat == null) {
        break missingId;
      }

      id = R.id.tvparty_name;
      // Same unchecked cast as above: the view with this id must be a MontTextView or a subclass
      // of it.
      MontTextView tvpartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvpartyName == null) {
        break missingId;
      }

      id = R.id.tvparty_seat;
      AppCompatTextView tvpartySeat = ViewBindings.findChildViewById(rootView, id);
      if (tvpartySeat == null) {
        break missingId;
      }

      id = R.id.tvparty_won_seat;
      TextView tvpartyWonSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvpartyWonSeat == null) {
        break missingId;
      }

      // The root is cast to CardView only after all six lookups pass, so a root of another type
      // throws ClassCastException at this point.
      return new ResultSeatDetailsBinding((CardView) rootView, ivpartyLogo, llWinnloss,
          tvpartyLeadingSeat, tvpartyName, tvpartySeat, tvpartyWonSeat);
    }
    // If, for example, the second lookup fails, id still holds R.id.ll_winnloss, and that name is
    // reported; views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
