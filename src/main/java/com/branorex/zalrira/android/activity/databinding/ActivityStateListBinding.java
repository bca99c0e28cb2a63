/*
 * Holds typed references to the views of the activity_state_list layout: an app bar with its
 * collapsing toolbar and toolbar, a title text view, a frame container, an ads LinearLayout and a
 * plain View. Inflating ends in bind, which searches for seven required children in field order
 * and builds the object around a LinearLayout root, or throws naming the first id not found. It
 * binds no included layout; every field is a view found directly.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class ActivityStateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarState;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout stateAdsContainer;

  @NonNull
  public final MontTextView textScreenTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewAdBottom;

  private ActivityStateListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarState,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout container,
      @NonNull LinearLayout stateAdsContainer, @NonNull MontTextView textScreenTitle,
      @NonNull Toolbar toolbar, @NonNull View viewAdBottom) {
    this.rootView = rootView;
    this.appbarState = appbarState;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.stateAdsContainer = stateAdsContainer;
    this.textScreenTitle = textScreenTitle;
    this.toolbar = toolbar;
    this.viewAdBottom = viewAdBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStateListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a parent; the caller attaches
    // getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, if given, only supplies layout params, and addView below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_state_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStateListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching so a break reports the exact id that failed; searches run
    // in field order, so with both toolbar and view_ad_bottom absent only toolbar is named and
    // view_ad_bottom is never searched.
    missingId: {
      id = R.id.appbar_state;
      AppBarLayout appbarState = ViewBindings.findChildViewById(rootView, id);
      if (appbarState == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.stateAds_Container;
      LinearLayout stateAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateAdsContainer == null) {
        break missingId;
      }

      id = R.id.text_screen_title;
      MontTextView textScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textScreenTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_ad_bottom;
      View viewAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAdBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityStateListBinding((LinearLayout) rootView, appbarState,
          collapsingToolbarLayout, container, stateAdsContainer, textScreenTitle, toolbar,
          viewAdBottom);
    }
    // getResourceName expands the failed int id into package:type/name form before it is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
