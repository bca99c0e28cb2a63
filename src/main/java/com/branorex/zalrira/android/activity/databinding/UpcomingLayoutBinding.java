/*
 * Binds a small LinearLayout layout with two text views. inflate produces the root and may attach
 * it, and bind looks up both children, throwing if either is absent.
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

public final class UpcomingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpcomingDate;

  @NonNull
  public final TextView tvUpcomingPlaces;

  private UpcomingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUpcomingDate,
      @NonNull TextView tvUpcomingPlaces) {
    this.rootView = rootView;
    this.tvUpcomingDate = tvUpcomingDate;
    this.tvUpcomingPlaces = tvUpcomingPlaces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while the attach below stays under the
    // caller's control; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.upcoming_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // The date view is checked before the places view. If both are missing, the exception names
      // only the date view's id.
      id = R.id.tvUpcomingDate;
      TextView tvUpcomingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingDate == null) {
        break missingId;
      }

      id = R.id.tvUpcomingPlaces;
      TextView tvUpcomingPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingPlaces == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new UpcomingLayoutBinding((LinearLayout) rootView, tvUpcomingDate, tvUpcomingPlaces);
    }
    // getResourceName turns the id left by the break into a readable resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
