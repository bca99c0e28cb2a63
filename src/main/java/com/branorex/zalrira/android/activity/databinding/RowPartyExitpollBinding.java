/*
 * Inflates or wraps the row_party_exitpoll layout and exposes its two LinearLayout children,
 * llAgencyData and llPartyData, with the LinearLayout root returned by getRoot. Both inflate
 * overloads funnel into bind. bind throws NullPointerException naming the first absent id, so a
 * constructed binding always has both fields set.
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

public final class RowPartyExitpollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAgencyData;

  @NonNull
  public final LinearLayout llPartyData;

  private RowPartyExitpollBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAgencyData, @NonNull LinearLayout llPartyData) {
    this.rootView = rootView;
    this.llAgencyData = llAgencyData;
    this.llPartyData = llPartyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPartyExitpollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPartyExitpollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_party_exitpoll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPartyExitpollBinding bind(@NonNull View rootView) {
    int id;
    // The agency container is checked before the party container, so if both are absent the
    // message names ll_agency_data.
    missingId: {
      id = R.id.ll_agency_data;
      LinearLayout llAgencyData = ViewBindings.findChildViewById(rootView, id);
      if (llAgencyData == null) {
        break missingId;
      }

      id = R.id.ll_party_data;
      LinearLayout llPartyData = ViewBindings.findChildViewById(rootView, id);
      if (llPartyData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException even after both children were found.
      return new RowPartyExitpollBinding((LinearLayout) rootView, llAgencyData, llPartyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
