/*
 * Binds the views of the jokes_shayari_main layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind, which finds seven required children by id and
 * passes them, with the root, to the private constructor. Callers get either a fully populated
 * object or an exception, never one with some views missing. The root must be a CoordinatorLayout,
 * and getRoot returns that same object for use as the screen's content view.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;

/**
 * Holds view references only and keeps no other state, so each field refers to a view inside the
 * one tree that bind was given.
 */
public final class JokesShayariMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout smartBannerAdContainer;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private JokesShayariMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppBarLayout layoutAppbar,
      @NonNull LinearLayout layoutBottom, @NonNull ViewPager pager,
      @NonNull RelativeLayout smartBannerAdContainer, @NonNull TabLayout tablayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.layoutAppbar = layoutAppbar;
    this.layoutBottom = layoutBottom;
    this.pager = pager;
    this.smartBannerAdContainer = smartBannerAdContainer;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JokesShayariMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_* attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JokesShayariMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent, while a non-null parent still supplies layout params. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.jokes_shayari_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JokesShayariMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks to the code after it while id still holds the id
    // being searched. For example, if the pager is absent, id is R.id.pager when the block exits,
    // and the toolbar is never looked up.
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.layoutAppbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.smartBannerAdContainer;
      RelativeLayout smartBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout, for
      // example when bind is called on some other view.
      return new JokesShayariMainBinding((CoordinatorLayout) rootView, collapsingToolbar,
          layoutAppbar, layoutBottom, pager, smartBannerAdContainer, tablayout, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
