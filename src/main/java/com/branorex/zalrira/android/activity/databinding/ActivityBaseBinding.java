/*
 * Wraps the activity_base layout, exposing its CoordinatorLayout root and one required
 * FrameLayout, layoutContainer. Both inflate overloads produce the tree and pass it to bind, which
 * finds the container or throws a NullPointerException naming its id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  private ActivityBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not the parent, is returned. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      // When the container is missing, id stays R.id.layout_container, so the message ends in
      // :id/layout_container.
      if (layoutContainer == null) {
        break missingId;
      }

      // Requires the layout root to be a CoordinatorLayout, or the cast throws ClassCastException.
      return new ActivityBaseBinding((CoordinatorLayout) rootView, layoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
