/*
 * Binds the ctn_layout_container layout, rooted at a LinearLayout, to fields for a grid container
 * and two label text views. inflate creates the views and delegates to bind, which looks up the
 * three required children and throws if any of them is missing.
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

public final class CtnLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout colambiaGrid;

  @NonNull
  public final TextView tvLabelFromTheWeb;

  @NonNull
  public final TextView tvLabelSponsoredByColombia;

  private CtnLayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colambiaGrid, @NonNull TextView tvLabelFromTheWeb,
      @NonNull TextView tvLabelSponsoredByColombia) {
    this.rootView = rootView;
    this.colambiaGrid = colambiaGrid;
    this.tvLabelFromTheWeb = tvLabelFromTheWeb;
    this.tvLabelSponsoredByColombia = tvLabelSponsoredByColombia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtnLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtnLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.ctn_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtnLayoutContainerBinding bind(@NonNull View rootView) {
    // No field here refers to the root, so all three public fields come from child lookups.
    int id;
    missingId: {
      LinearLayout colambiaGrid = ViewBindings.findChildViewById(rootView, R.id.colambia_grid);
      if (colambiaGrid == null) {
        id = R.id.colambia_grid;
        break missingId;
      }

      TextView tvLabelFromTheWeb = ViewBindings.findChildViewById(rootView, R.id.tv_label_from_the_web);
      if (tvLabelFromTheWeb == null) {
        id = R.id.tv_label_from_the_web;
        break missingId;
      }

      TextView tvLabelSponsoredByColombia = ViewBindings.findChildViewById(rootView,
          R.id.tv_label_sponsored_by_colombia);
      if (tvLabelSponsoredByColombia == null) {
        id = R.id.tv_label_sponsored_by_colombia;
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeds, so a root of
      // another type passes the id checks and then throws ClassCastException.
      return new CtnLayoutContainerBinding((LinearLayout) rootView, colambiaGrid, tvLabelFromTheWeb,
          tvLabelSponsoredByColombia);
    }
    // For example, a missing tv_label_from_the_web sets id at that check.
    // tv_label_sponsored_by_colombia is then never looked up, and the message names only the first
    // absence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
