/*
 * Binds the activity_video_home layout, whose CoordinatorLayout root holds an AppBarLayout, a
 * collapsing toolbar layout, a toolbar, a FrameLayout container, a progress bar and an included
 * video header. inflate creates the layout and passes its root to bind, which resolves the six ids
 * in order and builds the object only after all of them are found. The video header is wrapped in
 * its own VideoHeaderBinding rather than kept as a plain view. A missing id ends in a
 * NullPointerException carrying that id's resource name.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.branorex.zalrira.android.activity.R;

public final class ActivityVideoHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppBarLayout headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Binding for the included header layout; the header's inner views are reached through that
   * binding's fields.
   */
  @NonNull
  public final VideoHeaderBinding videoHeader;

  private ActivityVideoHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout container,
      @NonNull AppBarLayout headerLayout, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull VideoHeaderBinding videoHeader) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.videoHeader = videoHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so that inflate returns the new root rather than the parent; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step stores the id before searching, so the code after this block can report which view
    // was absent.
    missingId: {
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

      id = R.id.header_layout;
      AppBarLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_header;
      // The included header is first found as a plain View. Only after the null check is it handed
      // to VideoHeaderBinding.bind, and any exception from that call propagates from here.
      View videoHeader = ViewBindings.findChildViewById(rootView, id);
      if (videoHeader == null) {
        break missingId;
      }
      VideoHeaderBinding binding_videoHeader = VideoHeaderBinding.bind(videoHeader);

      // The cast requires the layout root to be a CoordinatorLayout.
      return new ActivityVideoHomeBinding((CoordinatorLayout) rootView, collapsingToolbarLayout,
          container, headerLayout, progressBar, toolbar, binding_videoHeader);
    }
    // Reached only through a break, with id holding the last id searched: for example R.id.toolbar
    // when the first four views exist but the toolbar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
