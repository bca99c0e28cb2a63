/*
 * Gives typed, ready-made references to the views of the content_main layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the tree from that layout and pass
 * its root to bind. bind looks up each required child by ID in a fixed order and wraps the player
 * area in a PodcastPlayerBootomBinding. The constructor is private and only bind calls it, after
 * every lookup has returned non-null, so each public field of an instance is set once and is
 * non-null.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerFooterViews;

  @NonNull
  public final ViewPager contentMainViewpager;

  @NonNull
  public final LinearLayout flFooterBottomview;

  @NonNull
  public final View footerAdLine;

  @NonNull
  public final LinearLayout footerViewsAds;

  @NonNull
  public final TabLayout homeCategoryTabs;

  @NonNull
  public final AppCompatImageView ivChnageTabs;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final PodcastPlayerBootomBinding playerView;

  @NonNull
  public final RelativeLayout rlHometabs;

  @NonNull
  public final View viewSepratorTabViewpaer;

  /**
   * Private so that instances come only from bind, once every argument has been found.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerFooterViews, @NonNull ViewPager contentMainViewpager,
      @NonNull LinearLayout flFooterBottomview, @NonNull View footerAdLine,
      @NonNull LinearLayout footerViewsAds, @NonNull TabLayout homeCategoryTabs,
      @NonNull AppCompatImageView ivChnageTabs, @NonNull TextView noInternetLabel,
      @NonNull PodcastPlayerBootomBinding playerView, @NonNull RelativeLayout rlHometabs,
      @NonNull View viewSepratorTabViewpaer) {
    this.rootView = rootView;
    this.containerFooterViews = containerFooterViews;
    this.contentMainViewpager = contentMainViewpager;
    this.flFooterBottomview = flFooterBottomview;
    this.footerAdLine = footerAdLine;
    this.footerViewsAds = footerViewsAds;
    this.homeCategoryTabs = homeCategoryTabs;
    this.ivChnageTabs = ivChnageTabs;
    this.noInternetLabel = noInternetLabel;
    this.playerView = playerView;
    this.rlHometabs = rlHometabs;
    this.viewSepratorTabViewpaer = viewSepratorTabViewpaer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no parent layout params and attaches nothing;
    // the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the inflater then uses the parent only
    // to build matching layout params for the root, and attaching happens below. Passing true for
    // attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name.
    int id;
    // Every lookup sets id first and, on null, breaks out of this block to the throw, so the
    // remaining lookups are skipped and only the first absent view in this order is reported.
    missingId: {
      id = R.id.container_footer_views;
      FrameLayout containerFooterViews = ViewBindings.findChildViewById(rootView, id);
      if (containerFooterViews == null) {
        break missingId;
      }

      id = R.id.content_main_viewpager;
      ViewPager contentMainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (contentMainViewpager == null) {
        break missingId;
      }

      id = R.id.fl_footer_bottomview;
      LinearLayout flFooterBottomview = ViewBindings.findChildViewById(rootView, id);
      if (flFooterBottomview == null) {
        break missingId;
      }

      id = R.id.footer_ad_line;
      View footerAdLine = ViewBindings.findChildViewById(rootView, id);
      if (footerAdLine == null) {
        break missingId;
      }

      id = R.id.footer_views_ads;
      LinearLayout footerViewsAds = ViewBindings.findChildViewById(rootView, id);
      if (footerViewsAds == null) {
        break missingId;
      }

      id = R.id.home_category_tabs;
      TabLayout homeCategoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoryTabs == null) {
        break missingId;
      }

      id = R.id.iv_chnage_tabs;
      AppCompatImageView ivChnageTabs = ViewBindings.findChildViewById(rootView, id);
      if (ivChnageTabs == null) {
        break missingId;
      }

      id = R.id.no_internet_label;
      TextView noInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel == null) {
        break missingId;
      }

      id = R.id.playerView;
      View playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }
      // The found view is handed to that binding's own bind before rl_hometabs is searched, and id
      // still holds R.id.playerView while that call runs.
      PodcastPlayerBootomBinding binding_playerView = PodcastPlayerBootomBinding.bind(playerView);

      id = R.id.rl_hometabs;
      RelativeLayout rlHometabs = ViewBindings.findChildViewById(rootView, id);
      if (rlHometabs == null) {
        break missingId;
      }

      id = R.id.view_seprator_tab_viewpaer;
      View viewSepratorTabViewpaer = ViewBindings.findChildViewById(rootView, id);
      if (viewSepratorTabViewpaer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException even after every child was found.
      return new ContentMainBinding((ConstraintLayout) rootView, containerFooterViews,
          contentMainViewpager, flFooterBottomview, footerAdLine, footerViewsAds, homeCategoryTabs,
          ivChnageTabs, noInternetLabel, binding_playerView, rlHometabs, viewSepratorTabViewpaer);
    }
    // Worked case: if footer_ad_line is absent, the three earlier lookups succeed and id equals
    // R.id.footer_ad_line at the break. The message then ends with a resource name ending in
    // id/footer_ad_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
