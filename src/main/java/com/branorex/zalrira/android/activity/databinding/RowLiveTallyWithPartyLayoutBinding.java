/*
 * Binds the row_live_tally_with_party_layout layout, a ConstraintLayout row with three
 * AppCompatTextViews, to typed fields. inflate creates the view tree and passes its root to bind,
 * which can also be called on an existing root. bind looks the three text views up in a fixed
 * order. It builds the binding only if all three exist and otherwise throws, naming the first one
 * that is absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class RowLiveTallyWithPartyLayoutBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; the three public text views sit beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPartyName;

  @NonNull
  public final AppCompatTextView tvPartyTotalSeat;

  @NonNull
  public final AppCompatTextView tvPartyWonSeat;

  private RowLiveTallyWithPartyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPartyName, @NonNull AppCompatTextView tvPartyTotalSeat,
      @NonNull AppCompatTextView tvPartyWonSeat) {
    this.rootView = rootView;
    this.tvPartyName = tvPartyName;
    this.tvPartyTotalSeat = tvPartyTotalSeat;
    this.tvPartyWonSeat = tvPartyWonSeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveTallyWithPartyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveTallyWithPartyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the row root rather than the parent, so bind receives
    // the right view; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.row_live_tally_with_party_layout, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveTallyWithPartyLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // Order matters for the error report: with the name and the won-seat view both missing, the
      // name's id is the one reported.
      id = R.id.tvPartyName;
      AppCompatTextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so id always holds the view being checked when
      // a break happens.
      id = R.id.tvPartyTotalSeat;
      AppCompatTextView tvPartyTotalSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyTotalSeat == null) {
        break missingId;
      }

      id = R.id.tvPartyWonSeat;
      AppCompatTextView tvPartyWonSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyWonSeat == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise this throws ClassCastException after
      // all lookups succeed.
      return new RowLiveTallyWithPartyLayoutBinding((ConstraintLayout) rootView, tvPartyName,
          tvPartyTotalSeat, tvPartyWonSeat);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
