/*
 * Wraps the bookmark-listing screen layout, a CoordinatorLayout holding an app bar, toolbar, tab
 * strip and view pager, as typed fields for callers to use without their own id lookups. Callers
 * either inflate the layout through one of the two inflate methods or hand an existing root to
 * bind, and both paths end in the single private constructor. bind checks every expected child
 * before building the object, so any instance it returns has all four child fields set, and a
 * layout lacking one of them fails at once with that view's resource name.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;

public final class ActivityBookmarkListingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarBookmarks;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityBookmarkListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarBookmarks, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarBookmarks = appbarBookmarks;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attach set to false and added by hand below, so bind
    // receives the inflated root itself; when attachToParent is true the parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bookmark_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkListingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and the first null exits the block with id still naming that
    // view, so only the first missing view is reported.
    missingId: {
      id = R.id.appbar_bookmarks;
      AppBarLayout appbarBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (appbarBookmarks == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityBookmarkListingBinding((CoordinatorLayout) rootView, appbarBookmarks,
          tabLayout, toolbar, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
