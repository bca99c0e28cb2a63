/*
 * Binds the item_previous_year layout, a LinearLayout root with three MontTextView children, to
 * typed fields. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing view to bind. Both routes end in bind, which looks up the three children in a fixed
 * order and constructs the binding only once all are found.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class ItemPreviousYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontTextView tvLastYearCandidate;

  @NonNull
  public final MontTextView tvLastYearParty;

  @NonNull
  public final MontTextView tvLastYearVote;

  private ItemPreviousYearBinding(@NonNull LinearLayout rootView,
      @NonNull MontTextView tvLastYearCandidate, @NonNull MontTextView tvLastYearParty,
      @NonNull MontTextView tvLastYearVote) {
    this.rootView = rootView;
    this.tvLastYearCandidate = tvLastYearCandidate;
    this.tvLastYearParty = tvLastYearParty;
    this.tvLastYearVote = tvLastYearVote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView fails, so callers that pass true must
    // also supply the parent.
    View root = inflater.inflate(R.layout.item_previous_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousYearBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // Each break leaves this block with id still holding the id that failed. When several children
    // are missing, only the first in the order candidate, party, vote is named.
    missingId: {
      id = R.id.tvLastYearCandidate;
      MontTextView tvLastYearCandidate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYearCandidate == null) {
        break missingId;
      }

      id = R.id.tvLastYearParty;
      MontTextView tvLastYearParty = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYearParty == null) {
        break missingId;
      }

      id = R.id.tvLastYearVote;
      MontTextView tvLastYearVote = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYearVote == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ItemPreviousYearBinding((LinearLayout) rootView, tvLastYearCandidate,
          tvLastYearParty, tvLastYearVote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
