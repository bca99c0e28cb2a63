/*
 * Gives typed access to the item_group_party_name layout, a LinearLayout root with four
 * MontTextView children. inflate creates the view tree and calls bind. bind looks up the four
 * children by ID and either returns a complete binding or throws, naming the first ID it could not
 * find.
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

public final class ItemGroupPartyNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontTextView tvLeading;

  @NonNull
  public final MontTextView tvParty;

  @NonNull
  public final MontTextView tvTotalSeat;

  @NonNull
  public final MontTextView tvWon;

  /**
   * Private, so the only way to obtain an instance is bind, which passes a non-null view for every
   * argument.
   */
  private ItemGroupPartyNameBinding(@NonNull LinearLayout rootView,
      @NonNull MontTextView tvLeading, @NonNull MontTextView tvParty,
      @NonNull MontTextView tvTotalSeat, @NonNull MontTextView tvWon) {
    this.rootView = rootView;
    this.tvLeading = tvLeading;
    this.tvParty = tvParty;
    this.tvTotalSeat = tvTotalSeat;
    this.tvWon = tvWon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupPartyNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupPartyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_party_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupPartyNameBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID in id before searching, and a null result jumps past the return to
    // the code that reports that ID. Checks run tv_leading, tv_party, tv_total_seat, tv_won, so
    // with tv_party and tv_won both absent, tv_party is the one named.
    missingId: {
      id = R.id.tv_leading;
      MontTextView tvLeading = ViewBindings.findChildViewById(rootView, id);
      if (tvLeading == null) {
        break missingId;
      }

      id = R.id.tv_party;
      MontTextView tvParty = ViewBindings.findChildViewById(rootView, id);
      if (tvParty == null) {
        break missingId;
      }

      id = R.id.tv_total_seat;
      MontTextView tvTotalSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSeat == null) {
        break missingId;
      }

      id = R.id.tv_won;
      MontTextView tvWon = ViewBindings.findChildViewById(rootView, id);
      if (tvWon == null) {
        break missingId;
      }

      return new ItemGroupPartyNameBinding((LinearLayout) rootView, tvLeading, tvParty, tvTotalSeat,
          tvWon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
