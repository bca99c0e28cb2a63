/*
 * Binds the row_live_tally_with_party_header layout, a ConstraintLayout row with a single
 * AppCompatTextView, to a typed field. inflate builds the tree and passes its root to bind. bind
 * finds the text view by id and throws with its resource name if it is absent.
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

public final class RowLiveTallyWithPartyHeaderBinding implements ViewBinding {
  /**
   * Row root, returned by getRoot for adding to a list or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAllianceName;

  private RowLiveTallyWithPartyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAllianceName) {
    this.rootView = rootView;
    this.tvAllianceName = tvAllianceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveTallyWithPartyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveTallyWithPartyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the row root needed by bind instead of the parent. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.row_live_tally_with_party_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveTallyWithPartyHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The only required child, so it is the only id this method can report as missing.
      id = R.id.tvAllianceName;
      AppCompatTextView tvAllianceName = ViewBindings.findChildViewById(rootView, id);
      if (tvAllianceName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RowLiveTallyWithPartyHeaderBinding((ConstraintLayout) rootView, tvAllianceName);
    }
    // Reached only after the lookup above returned null; the message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
