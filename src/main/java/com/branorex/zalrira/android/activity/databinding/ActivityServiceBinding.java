/*
 * Binds the service screen layout, a RelativeLayout root with an app bar, a GridView, a title, a
 * Toolbar and a divider view, to public final fields. inflate builds the tree from
 * R.layout.activity_service and hands the root to bind, which checks the five ids in order and
 * throws a NullPointerException naming the first one it cannot find. The grid is exposed without
 * an adapter; filling it is not done here.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.zalrira.android.activity.R;

public final class ActivityServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarState;

  @NonNull
  public final GridView serviceGrid;

  @NonNull
  public final AppCompatTextView textScreenTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so any view class under viewLine passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private ActivityServiceBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbarState,
      @NonNull GridView serviceGrid, @NonNull AppCompatTextView textScreenTitle,
      @NonNull Toolbar toolbar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.appbarState = appbarState;
    this.serviceGrid = serviceGrid;
    this.textScreenTitle = textScreenTitle;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    missingId: {
      // Each id is stored before its search, so a break leaves the failing id for the message
      // below.
      id = R.id.appbar_state;
      AppBarLayout appbarState = ViewBindings.findChildViewById(rootView, id);
      if (appbarState == null) {
        break missingId;
      }

      id = R.id.service_grid;
      GridView serviceGrid = ViewBindings.findChildViewById(rootView, id);
      if (serviceGrid == null) {
        break missingId;
      }

      id = R.id.text_screen_title;
      AppCompatTextView textScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textScreenTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, not the LinearLayout used by the other
      // screens, or this cast throws ClassCastException.
      return new ActivityServiceBinding((RelativeLayout) rootView, appbarState, serviceGrid,
          textScreenTitle, toolbar, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
