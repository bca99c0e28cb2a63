/*
 * Binds the activity_video_new_home layout: a CoordinatorLayout root with an AppBarLayout, a
 * collapsing toolbar layout, a toolbar, a TabLayout, a ViewPager2, a RelativeLayout, a progress
 * bar, a plain view_ad_bottom view, and two included layouts, a bottom ad block and a video
 * header. inflate builds the layout and hands its root to bind. bind resolves ten ids in order and
 * wraps each included layout in its own binding as soon as it is found. The object is built only
 * when every lookup succeeds; otherwise a NullPointerException names the first absent id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;

public final class ActivityVideoNewHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the included layout found under adview_bottom. It is separate from viewAdBottom, which
   * is held as a plain View.
   */
  @NonNull
  public final FwBottomAdPlusCtnBinding adviewBottom;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppBarLayout headerLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlVideoContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoHeaderBinding videoHeader;

  /**
   * Typed only as View, so callers get nothing beyond the generic View methods.
   */
  @NonNull
  public final View viewAdBottom;

  /**
   * Private so that an instance exists only after bind has found every view.
   */
  private ActivityVideoNewHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FwBottomAdPlusCtnBinding adviewBottom,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull AppBarLayout headerLayout,
      @NonNull ViewPager2 pager, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlVideoContent, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull VideoHeaderBinding videoHeader,
      @NonNull View viewAdBottom) {
    this.rootView = rootView;
    this.adviewBottom = adviewBottom;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerLayout = headerLayout;
    this.pager = pager;
    this.progressBar = progressBar;
    this.rlVideoContent = rlVideoContent;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.videoHeader = videoHeader;
    this.viewAdBottom = viewAdBottom;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root tag's layout_* attributes unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root for bind; addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.activity_video_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoNewHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // adview_bottom is searched first, so if it is absent the error names it even when later
      // views are also missing.
      id = R.id.adview_bottom;
      View adviewBottom = ViewBindings.findChildViewById(rootView, id);
      if (adviewBottom == null) {
        break missingId;
      }
      // Bound immediately after its null check, so an exception from FwBottomAdPlusCtnBinding.bind
      // propagates before the remaining nine ids are searched.
      FwBottomAdPlusCtnBinding binding_adviewBottom = FwBottomAdPlusCtnBinding.bind(adviewBottom);

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      AppBarLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_video_content;
      RelativeLayout rlVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoContent == null) {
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

      id = R.id.video_header;
      View videoHeader = ViewBindings.findChildViewById(rootView, id);
      if (videoHeader == null) {
        break missingId;
      }
      // The header follows the same pattern of find, check and then bind, and it is bound before
      // view_ad_bottom is searched.
      VideoHeaderBinding binding_videoHeader = VideoHeaderBinding.bind(videoHeader);

      id = R.id.view_ad_bottom;
      View viewAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAdBottom == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type fails with a
      // ClassCastException.
      return new ActivityVideoNewHomeBinding((CoordinatorLayout) rootView, binding_adviewBottom,
          collapsingToolbarLayout, headerLayout, pager, progressBar, rlVideoContent, tabLayout,
          toolbar, binding_videoHeader, viewAdBottom);
    }
    // Example: when every view except tabLayout is present, the break leaves id as R.id.tabLayout,
    // and getResourceName gives its package:id/tabLayout name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
