/*
 * Builds or wraps a tree rooted at a RelativeLayout and exposes two children: a FrameLayout
 * container and a LinearLayout for state ads. inflate creates the tree, optionally adds it to a
 * parent, and passes it to bind. bind looks each child up once and stops at the first absent one
 * with a NullPointerException naming its id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityFavStateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout stateAdsContainer;

  private ActivityFavStateListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout stateAdsContainer) {
    this.rootView = rootView;
    this.container = container;
    this.stateAdsContainer = stateAdsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavStateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Adding to it happens in the next step
    // so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_fav_state_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavStateListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Lookup order decides the message: if both views are absent, the break above already fired
      // with container's id, so stateAds_Container is never reported.
      id = R.id.stateAds_Container;
      LinearLayout stateAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateAdsContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException instead of the
      // NullPointerException below.
      return new ActivityFavStateListBinding((RelativeLayout) rootView, container,
          stateAdsContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
