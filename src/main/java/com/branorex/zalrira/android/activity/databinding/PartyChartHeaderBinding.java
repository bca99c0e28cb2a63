/*
 * Binds the party chart header layout, a LinearLayout root holding three text views: party name,
 * seat and seat percentage. inflate builds the tree from party_chart_header and passes it to bind.
 * bind looks up the three views by id and throws if any is absent, so the finished object has all
 * fields set.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class PartyChartHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvPartySeat;

  @NonNull
  public final TextView tvPartySeatPercentage;

  private PartyChartHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPartyName,
      @NonNull TextView tvPartySeat, @NonNull TextView tvPartySeatPercentage) {
    this.rootView = rootView;
    this.tvPartyName = tvPartyName;
    this.tvPartySeat = tvPartySeat;
    this.tvPartySeatPercentage = tvPartySeatPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyChartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyChartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; adding to it happens by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.party_chart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyChartHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The lookups run in field order, and each stores its id before the search. A break therefore
    // reports the first of the three that was missing.
    missingId: {
      id = R.id.tvPartyName;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      id = R.id.tvPartySeat;
      TextView tvPartySeat = ViewBindings.findChildViewById(rootView, id);
      if (tvPartySeat == null) {
        break missingId;
      }

      id = R.id.tvPartySeatPercentage;
      TextView tvPartySeatPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPartySeatPercentage == null) {
        break missingId;
      }

      return new PartyChartHeaderBinding((LinearLayout) rootView, tvPartyName, tvPartySeat,
          tvPartySeatPercentage);
    }
    // Converts the failing id to its resource name so the NullPointerException message shows which
    // header view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
