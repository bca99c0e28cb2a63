/*
 * Turns the activity_notification_center__lb layout into an object whose public fields point at
 * its required views. inflate creates the tree from the layout resource. bind searches it for each
 * child in a fixed order and builds the instance only when all are present. The root
 * RelativeLayout is kept privately and returned by getRoot, and mainContent refers to that same
 * root.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.zalrira.android.activity.R;

public final class ActivityNotificationCenterLbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomLayoutNotificationCenter;

  /**
   * The same object as rootView: bind obtains it by casting the root, not by looking up a child.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final FrameLayout noticationAlertContainer;

  @NonNull
  public final RelativeLayout rlBottomad;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNotificationCenterLbBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout bottomLayoutNotificationCenter,
      @NonNull RelativeLayout mainContent, @NonNull FrameLayout noticationAlertContainer,
      @NonNull RelativeLayout rlBottomad, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomLayoutNotificationCenter = bottomLayoutNotificationCenter;
    this.mainContent = mainContent;
    this.noticationAlertContainer = noticationAlertContainer;
    this.rlBottomad = rlBottomad;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationCenterLbBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must add getRoot to a window or container before the views are
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationCenterLbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attach decision stays with attachToParent. The
    // parent, when given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_notification_center__lb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationCenterLbBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order appbar, bottomLayout_notification_center,
      // notication_alert_container, rl_bottomad, toolbar. Only the first missing one is reported.
      // For example, if both appbar and toolbar are absent, the message names appbar.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout_notification_center;
      LinearLayout bottomLayoutNotificationCenter = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutNotificationCenter == null) {
        break missingId;
      }

      // Casting the root happens between lookups. A root that is not a RelativeLayout throws
      // ClassCastException only after appbar and the bottom layout have been found.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.notication_alert_container;
      FrameLayout noticationAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticationAlertContainer == null) {
        break missingId;
      }

      id = R.id.rl_bottomad;
      RelativeLayout rlBottomad = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and mainContent are the same view.
      return new ActivityNotificationCenterLbBinding((RelativeLayout) rootView, appbar,
          bottomLayoutNotificationCenter, mainContent, noticationAlertContainer, rlBottomad,
          toolbar);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message shows which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
