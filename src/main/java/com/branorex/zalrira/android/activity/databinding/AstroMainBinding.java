/*
 * Binds the main tabbed screen: a CoordinatorLayout root holding a collapsing toolbar layout, an
 * app bar, a toolbar, tabs, a ViewPager, a bottom layout and a banner container. The inflate
 * overloads create R.layout.astro_main and route through bind, which checks all seven children in
 * declaration order and throws a NullPointerException naming the first absent id. Callers with an
 * existing root can call bind directly. The result's fields are final and non-null.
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

public final class AstroMainBinding implements ViewBinding {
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
   * Private, so only bind constructs this, after each lookup has returned a view.
   */
  private AstroMainBinding(@NonNull CoordinatorLayout rootView,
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
  public static AstroMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AstroMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root; the parent still informs
    // the layout params it creates.
    View root = inflater.inflate(R.layout.astro_main, parent, false);
    if (attachToParent) {
      // This attaches manually, and a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AstroMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With collapsing_toolbar present but layoutAppbar missing, the block breaks at the second
    // check and id keeps R.id.layoutAppbar for the message.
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

      // toolbar is checked last, so it is named only when every other view was found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups; the cast requires a CoordinatorLayout root.
      return new AstroMainBinding((CoordinatorLayout) rootView, collapsingToolbar, layoutAppbar,
          layoutBottom, pager, smartBannerAdContainer, tablayout, toolbar);
    }
    // The same id variable reports whichever lookup failed, as a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
