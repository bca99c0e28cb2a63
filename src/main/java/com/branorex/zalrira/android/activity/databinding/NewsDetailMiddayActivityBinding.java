/*
 * Binds news_detail_midday_activity, a CoordinatorLayout screen with a ViewPager, a progress bar,
 * a toolbar and two RelativeLayout containers. bind finds five children by id in order, treats the
 * root itself as mainContent, and hands them all to the private constructor. A missing child ends
 * binding with an exception that names its id.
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
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;

public final class NewsDetailMiddayActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under the id container and cast to ViewPager, so a view of another type under that id
   * fails the cast rather than the null check.
   */
  @NonNull
  public final ViewPager container;

  /**
   * Same object as rootView, so getRoot and mainContent give the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout smartBannerAdContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout webViewContainer;

  private NewsDetailMiddayActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager container, @NonNull CoordinatorLayout mainContent,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout smartBannerAdContainer,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout webViewContainer) {
    this.rootView = rootView;
    this.container = container;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.smartBannerAdContainer = smartBannerAdContainer;
    this.toolbar = toolbar;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailMiddayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailMiddayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens just below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.news_detail_midday_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailMiddayActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is reused here, so this step cannot reach the
      // missing-view error, though the cast fails for a non-CoordinatorLayout root.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smartBannerAdContainer;
      RelativeLayout smartBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      RelativeLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Constructor arguments follow the field order. mainContent and the first argument are the
      // same root object.
      return new NewsDetailMiddayActivityBinding((CoordinatorLayout) rootView, container,
          mainContent, progressBar, smartBannerAdContainer, toolbar, webViewContainer);
    }
    // For example, if webViewContainer is absent, every earlier lookup has passed, id is
    // R.id.webViewContainer, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
